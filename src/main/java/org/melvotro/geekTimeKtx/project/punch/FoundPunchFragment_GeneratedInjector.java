/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component fill the injected members of a FoundPunchFragment.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundPunchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundPunchFragment_GeneratedInjector {
  void injectFoundPunchFragment(FoundPunchFragment foundPunchFragment);
}
