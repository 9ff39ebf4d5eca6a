/*
 * Declares a Hilt entry point in the fragment component; its single method lets that component
 * fill the injected members of a PunchGroupInterestListFragment instance.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PunchGroupInterestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PunchGroupInterestListFragment_GeneratedInjector {
  void injectPunchGroupInterestListFragment(
      PunchGroupInterestListFragment punchGroupInterestListFragment);
}
