/*
 * Declares the method through which a FragmentComponent fills the injected members of an
 * InfoQWriteBlockFragment; @InstallIn attaches this entry point to that component.
 */
package org.melvotro.geekTimeKtx.project.infoq.childfr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InfoQWriteBlockFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InfoQWriteBlockFragment_GeneratedInjector {
  void injectInfoQWriteBlockFragment(InfoQWriteBlockFragment infoQWriteBlockFragment);
}
