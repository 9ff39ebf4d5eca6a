/*
 * Declares the entry point, installed in the activity component, that
 * Hilt_LiveListActivity.inject() calls to fill a LiveListActivity's injected fields.
 */
package org.melvotro.geekTimeKtx.project.lives.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LiveListActivity_GeneratedInjector {
  void injectLiveListActivity(LiveListActivity liveListActivity);
}
