package org.melvotro.geekTime.fuction.live.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GkLivePlayActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GkLivePlayActivity_GeneratedInjector {
  /**
   * Hilt_GkLivePlayActivity.inject casts the activity component to this interface and calls this to
   * fill GkLivePlayActivity's fields.
   */
  void injectGkLivePlayActivity(GkLivePlayActivity gkLivePlayActivity);
}
