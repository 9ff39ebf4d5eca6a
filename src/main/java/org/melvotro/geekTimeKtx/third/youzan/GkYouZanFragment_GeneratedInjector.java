/*
 * Declares the entry point that Hilt's FragmentComponent uses to inject a GkYouZanFragment through
 * injectGkYouZanFragment.
 */
package org.melvotro.geekTimeKtx.third.youzan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GkYouZanFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GkYouZanFragment_GeneratedInjector {
  void injectGkYouZanFragment(GkYouZanFragment gkYouZanFragment);
}
