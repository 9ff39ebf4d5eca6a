/*
 * Registers MessageSetViewModel_AssistedFactory in the string-keyed ViewModelAssistedFactory map
 * installed in ActivityRetainedComponent.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.vm;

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
    topLevelClass = MessageSetViewModel.class
)
public interface MessageSetViewModel_HiltModule {
  /**
   * The entry is keyed by MessageSetViewModel's full class name, which the map is looked up by.
   * Dagger rejects a duplicate key.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MessageSetViewModel_AssistedFactory factory);
}
