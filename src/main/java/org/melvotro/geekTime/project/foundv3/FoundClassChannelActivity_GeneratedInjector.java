/*
 * Hilt entry point installed in ActivityComponent, tied by OriginatingElement to
 * FoundClassChannelActivity, that declares the method for injecting dependencies into that
 * activity.
 */
package org.melvotro.geekTime.project.foundv3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundClassChannelActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoundClassChannelActivity_GeneratedInjector {
  void injectFoundClassChannelActivity(FoundClassChannelActivity foundClassChannelActivity);
}
