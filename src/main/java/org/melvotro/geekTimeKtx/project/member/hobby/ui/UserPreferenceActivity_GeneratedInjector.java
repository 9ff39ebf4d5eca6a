/*
 * Entry point installed in Hilt's ActivityComponent declaring the injection method for
 * UserPreferenceActivity; Hilt_UserPreferenceActivity.inject() casts its component to this type
 * and calls it.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserPreferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserPreferenceActivity_GeneratedInjector {
  void injectUserPreferenceActivity(UserPreferenceActivity userPreferenceActivity);
}
