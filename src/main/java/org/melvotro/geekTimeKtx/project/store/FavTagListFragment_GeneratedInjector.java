/*
 * Installed in the fragment component, this entry point lets a caller holding that component
 * inject a FavTagListFragment through injectFavTagListFragment.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavTagListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavTagListFragment_GeneratedInjector {
  void injectFavTagListFragment(FavTagListFragment favTagListFragment);
}
