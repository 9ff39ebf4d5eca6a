/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method supplies
 * dependencies to a FoundMainNavigationFragment instance.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundMainNavigationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundMainNavigationFragment_GeneratedInjector {
  void injectFoundMainNavigationFragment(FoundMainNavigationFragment foundMainNavigationFragment);
}
