/*
 * Hilt entry point, installed in the fragment component, through which FoundRecommendFragment
 * receives its injected dependencies.
 */
package org.melvotro.geekTime.project.foundv3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FoundRecommendFragment.class
)
@GeneratedEntryPoint
public interface FoundRecommendFragment_GeneratedInjector {

  /**
   * Injects dependencies into the {@link FoundRecommendFragment} fragment.
   */
  void injectFoundRecommendFragment(FoundRecommendFragment arg0);
}
