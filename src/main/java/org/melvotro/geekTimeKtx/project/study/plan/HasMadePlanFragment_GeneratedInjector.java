/*
 * Declares the method through which the fragment-level Hilt component fills the injected members
 * of HasMadePlanFragment, by installing this interface into FragmentComponent.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HasMadePlanFragment.class
)
@GeneratedEntryPoint
public interface HasMadePlanFragment_GeneratedInjector {
  /**
   * Called with the fragment whose fields are to be set, and fills them from the fragment's
   * component.
   */
  void injectHasMadePlanFragment(HasMadePlanFragment hasMadePlanFragment);

}
