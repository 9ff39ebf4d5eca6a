/*
 * Declares the method through which a FragmentComponent fills the injected members of a
 * FoundInfoQFragment; @InstallIn attaches this entry point to that component.
 */
package org.melvotro.geekTimeKtx.project.infoq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FoundInfoQFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FoundInfoQFragment_GeneratedInjector {
  void injectFoundInfoQFragment(FoundInfoQFragment foundInfoQFragment);
}
