/*
 * Entry point installed in Hilt's FragmentComponent declaring the injection method for
 * UserPreferenceChoice2Fragment; the fragment component is cast to this interface to inject that
 * fragment.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserPreferenceChoice2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserPreferenceChoice2Fragment_GeneratedInjector {
  void injectUserPreferenceChoice2Fragment(
      UserPreferenceChoice2Fragment userPreferenceChoice2Fragment);
}
