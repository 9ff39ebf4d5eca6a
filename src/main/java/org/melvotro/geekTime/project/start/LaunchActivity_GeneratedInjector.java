/*
 * Declares the injection method Hilt installs on the activity component; Hilt_LaunchActivity casts
 * its component to this interface and calls it to fill LaunchActivity's fields.
 */
package org.melvotro.geekTime.project.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaunchActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
