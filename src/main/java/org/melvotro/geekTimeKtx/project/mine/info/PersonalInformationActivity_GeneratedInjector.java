/*
 * Hilt entry point installed in the activity component. Its single method is how
 * PersonalInformationActivity receives injected members, and OriginatingElement links it to that
 * activity class.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PersonalInformationActivity.class
)
@GeneratedEntryPoint
public interface PersonalInformationActivity_GeneratedInjector {
  void injectPersonalInformationActivity(
      PersonalInformationActivity personalInformationActivity);
}
