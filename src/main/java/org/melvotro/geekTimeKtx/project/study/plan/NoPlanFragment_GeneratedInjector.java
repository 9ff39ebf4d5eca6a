/*
 * Fragment-level entry point installed into FragmentComponent; the component implements it to
 * inject the members of NoPlanFragment.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NoPlanFragment.class
)
@GeneratedEntryPoint
public interface NoPlanFragment_GeneratedInjector {
  /**
   * Takes the fragment whose fields get set.
   */
  void injectNoPlanFragment(NoPlanFragment noPlanFragment);

}
