/*
 * Declares the Hilt entry point, installed in the fragment component, whose one method supplies
 * dependencies to a FoundHandpickListContentFragment instance.
 */
package org.melvotro.geekTime.project.foundv3.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundHandpickListContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundHandpickListContentFragment_GeneratedInjector {
  void injectFoundHandpickListContentFragment(
      FoundHandpickListContentFragment foundHandpickListContentFragment);
}
