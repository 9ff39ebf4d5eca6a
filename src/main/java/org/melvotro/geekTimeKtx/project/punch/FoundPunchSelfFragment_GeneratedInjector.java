/*
 * Declares a Hilt entry point installed in the fragment component, with one method through which
 * the component fills the injected members of FoundPunchSelfFragment.
 */
package org.melvotro.geekTimeKtx.project.punch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundPunchSelfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundPunchSelfFragment_GeneratedInjector {
  void injectFoundPunchSelfFragment(FoundPunchSelfFragment foundPunchSelfFragment);
}
