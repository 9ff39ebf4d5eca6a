/*
 * Registers ToolbarViewModel_AssistedFactory in the activity-retained component's map of view
 * model factories. The map key is ToolbarViewModel's fully qualified class name.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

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
    topLevelClass = ToolbarViewModel.class
)
public interface ToolbarViewModel_HiltModule {
  /**
   * Binds only retypes the factory as a ViewModelAssistedFactory of a wildcard view model, so that
   * it fits the shared map's value type.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ToolbarViewModel_AssistedFactory factory);
}
