/*
 * Hilt entry point, installed in the activity component, through which
 * Hilt_LiveReplayDetailActivity injects dependencies into a LiveReplayDetailActivity.
 */
package org.melvotro.geekTime.fuction.live.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveReplayDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveReplayDetailActivity_GeneratedInjector {
  void injectLiveReplayDetailActivity(LiveReplayDetailActivity liveReplayDetailActivity);
}
