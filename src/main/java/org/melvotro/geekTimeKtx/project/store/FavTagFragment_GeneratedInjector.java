/*
 * Fragment-component entry point exposing injectFavTagFragment, which delivers dependencies into
 * the FavTagFragment passed to it after the component is cast to this type.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavTagFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavTagFragment_GeneratedInjector {
  void injectFavTagFragment(FavTagFragment favTagFragment);
}
