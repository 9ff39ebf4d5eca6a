/*
 * Hilt entry point, installed in the fragment component, through which FoundMainFragment receives
 * its injected dependencies.
 */
package org.melvotro.geekTime.project.foundv3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FoundMainFragment.class
)
@GeneratedEntryPoint
public interface FoundMainFragment_GeneratedInjector {

  /**
   * Injects dependencies into the {@link FoundMainFragment} fragment.
   */
  void injectFoundMainFragment(FoundMainFragment arg0);
}
