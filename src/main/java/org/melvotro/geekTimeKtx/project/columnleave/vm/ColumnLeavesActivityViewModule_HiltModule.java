/*
 * Hilt module, installed in the activity-retained component, that adds the view model's assisted
 * factory to a string-keyed map of ViewModelAssistedFactory bindings.
 */
package org.melvotro.geekTimeKtx.project.columnleave.vm;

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
    topLevelClass = ColumnLeavesActivityViewModule.class
)
public interface ColumnLeavesActivityViewModule_HiltModule {
  /**
   * The key is the view model's fully qualified class name; a second binding with the same key
   * would fail Dagger's graph validation.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule")
  ViewModelAssistedFactory<? extends ViewModel> bind(
          ColumnLeavesActivityViewModule_AssistedFactory factory);
}
