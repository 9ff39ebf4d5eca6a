/*
 * Injection method for LaunchGIFActivity, installed on the activity component;
 * Hilt_LaunchGIFActivity casts its component to this interface and calls injectLaunchGIFActivity
 * once.
 */
package org.melvotro.geekTime.project.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchGIFActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LaunchGIFActivity_GeneratedInjector {
  void injectLaunchGIFActivity(LaunchGIFActivity launchGIFActivity);
}
