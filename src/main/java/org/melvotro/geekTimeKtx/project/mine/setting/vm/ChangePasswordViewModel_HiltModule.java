/*
 * Puts ChangePasswordViewModel_AssistedFactory into the string-keyed ViewModelAssistedFactory map
 * of ActivityRetainedComponent.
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
    topLevelClass = ChangePasswordViewModel.class
)
public interface ChangePasswordViewModel_HiltModule {
  /**
   * The map key must equal ChangePasswordViewModel's fully qualified name, because the map is
   * looked up by that name. Dagger rejects repeated keys.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ChangePasswordViewModel_AssistedFactory factory);
}
