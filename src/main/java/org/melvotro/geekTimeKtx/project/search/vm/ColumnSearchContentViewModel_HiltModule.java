/*
 * Adds ColumnSearchContentViewModel_AssistedFactory to a string-keyed Dagger map of ViewModel
 * factories, installed in the activity-retained component.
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
    topLevelClass = ColumnSearchContentViewModel.class
)
public interface ColumnSearchContentViewModel_HiltModule {
  /**
   * The map key must equal the ViewModel's fully qualified class name, because lookups use that
   * name; a mismatched key leaves the ViewModel with no factory.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ColumnSearchContentViewModel_AssistedFactory factory);
}
