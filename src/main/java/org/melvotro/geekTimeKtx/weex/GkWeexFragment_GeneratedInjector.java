/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * GkWeexFragment instance receives its injected fields.
 */
package org.melvotro.geekTimeKtx.weex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GkWeexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GkWeexFragment_GeneratedInjector {
  void injectGkWeexFragment(GkWeexFragment gkWeexFragment);
}
