/*
 * Exposes, through the fragment-level Hilt component, one method that injects members into a
 * LiveReplayDetailVideoDotsFragment. The originating-element annotation links this entry point to
 * that fragment class.
 */
package org.melvotro.geekTimeKtx.project.live.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LiveReplayDetailVideoDotsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LiveReplayDetailVideoDotsFragment_GeneratedInjector {
  void injectLiveReplayDetailVideoDotsFragment(
      LiveReplayDetailVideoDotsFragment liveReplayDetailVideoDotsFragment);
}
