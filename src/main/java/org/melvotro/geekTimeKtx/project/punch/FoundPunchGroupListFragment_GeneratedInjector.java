/*
 * Declares a Hilt entry point installed in the fragment component; its one method lets that
 * component fill the injected members of a FoundPunchGroupListFragment.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundPunchGroupListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundPunchGroupListFragment_GeneratedInjector {
  void injectFoundPunchGroupListFragment(
      FoundPunchGroupListFragment foundPunchGroupListFragment);
}
