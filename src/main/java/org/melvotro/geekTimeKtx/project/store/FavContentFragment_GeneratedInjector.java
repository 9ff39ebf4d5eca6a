/*
 * Entry point in the fragment component. Once the component is cast to this interface, its
 * injectFavContentFragment method fills a FavContentFragment's injected fields.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavContentFragment_GeneratedInjector {
  void injectFavContentFragment(FavContentFragment favContentFragment);
}
