/*
 * Entry point installed in Hilt's FragmentComponent that declares the method for injecting a
 * UserPreferenceChoice1Fragment; a component implementing it is cast to this type to inject the
 * fragment.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserPreferenceChoice1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserPreferenceChoice1Fragment_GeneratedInjector {
  void injectUserPreferenceChoice1Fragment(
      UserPreferenceChoice1Fragment userPreferenceChoice1Fragment);
}
