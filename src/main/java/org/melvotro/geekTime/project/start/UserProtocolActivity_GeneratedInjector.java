/*
 * Entry-point interface installed in the activity component; Hilt_UserProtocolActivity casts its
 * component to it and calls injectUserProtocolActivity to fill the activity's members.
 */
package org.melvotro.geekTime.project.start;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserProtocolActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserProtocolActivity_GeneratedInjector {
  void injectUserProtocolActivity(UserProtocolActivity userProtocolActivity);
}
