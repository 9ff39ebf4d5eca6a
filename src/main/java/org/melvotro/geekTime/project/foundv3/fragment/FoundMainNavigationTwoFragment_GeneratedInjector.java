/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method supplies
 * dependencies to a FoundMainNavigationTwoFragment instance.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundMainNavigationTwoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundMainNavigationTwoFragment_GeneratedInjector {
  void injectFoundMainNavigationTwoFragment(
      FoundMainNavigationTwoFragment foundMainNavigationTwoFragment);
}
