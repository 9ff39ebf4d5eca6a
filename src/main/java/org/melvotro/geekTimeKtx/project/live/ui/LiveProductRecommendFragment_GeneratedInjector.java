/*
 * Declares a Hilt entry point in the fragment component with one method that injects members into
 * a LiveProductRecommendFragment. The originating-element annotation ties it to that class.
 */
package org.melvotro.geekTimeKtx.project.live.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveProductRecommendFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveProductRecommendFragment_GeneratedInjector {
  void injectLiveProductRecommendFragment(LiveProductRecommendFragment liveProductRecommendFragment);
}
