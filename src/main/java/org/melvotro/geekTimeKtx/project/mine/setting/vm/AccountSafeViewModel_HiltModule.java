/*
 * Adds AccountSafeViewModel_AssistedFactory to the string-keyed ViewModelAssistedFactory map in
 * ActivityRetainedComponent.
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
    topLevelClass = AccountSafeViewModel.class
)
public interface AccountSafeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AccountSafeViewModel_AssistedFactory factory);
}
