/*
 * Declares a Hilt entry point, installed in the fragment component, whose single method performs
 * member injection into a LiveNavHostFragment.
 */
package org.melvotro.geekTimeKtx.project.live.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveNavHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveNavHostFragment_GeneratedInjector {
  void injectLiveNavHostFragment(LiveNavHostFragment liveNavHostFragment);
}
