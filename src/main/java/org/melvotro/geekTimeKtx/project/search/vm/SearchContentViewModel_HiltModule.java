/*
 * Adds SearchContentViewModel_AssistedFactory to the string-keyed map of ViewModel factories held
 * by the activity-retained component.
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
    topLevelClass = SearchContentViewModel.class
)
public interface SearchContentViewModel_HiltModule {
  /**
   * The key string must match SearchContentViewModel's fully qualified name, since the factory map
   * is searched by class name; a typo leaves the ViewModel unresolvable.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SearchContentViewModel_AssistedFactory factory);
}
