/*
 * Puts SearchMainViewModel_AssistedFactory into the activity-retained component's string-keyed map
 * of ViewModel factories.
 */
package org.melvotro.geekTimeKtx.project.search.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = SearchMainViewModel.class
)
public interface SearchMainViewModel_HiltModule {
  /**
   * The key must equal SearchMainViewModel's fully qualified class name, because the map is looked
   * up by that name when the ViewModel is requested.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchMainViewModel_AssistedFactory factory);
}
