/*
 * Registers BasicViewModel_AssistedFactory in the activity-retained component's map of view model
 * factories. It is keyed by BasicViewModel's fully qualified name.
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
    topLevelClass = BasicViewModel.class
)
public interface BasicViewModel_HiltModule {
  /**
   * A view model looked up by class name finds this factory only if this string key matches that
   * name exactly.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.framework.mvvm.vm.BasicViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(BasicViewModel_AssistedFactory factory);
}
