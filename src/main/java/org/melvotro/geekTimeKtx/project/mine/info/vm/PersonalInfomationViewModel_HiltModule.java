/*
 * Binds PersonalInfomationViewModel_AssistedFactory into the string-keyed ViewModelAssistedFactory
 * map of the ActivityRetainedComponent.
 */
package org.melvotro.geekTimeKtx.project.mine.info.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module is declared, with a Binds method for {@link PersonalInfomationViewModel_AssistedFactory}.
 */
@OriginatingElement(
    topLevelClass = PersonalInfomationViewModel.class
)
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface PersonalInfomationViewModel_HiltModule {
  /**
   * The key reproduces PersonalInfomationViewModel's fully qualified name, spelling included; if
   * that class is moved or renamed without editing this string, the binding stays under the old
   * key.
   */
  @StringKey("org.melvotro.geekTimeKtx.project.mine.info.vm.PersonalInfomationViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(PersonalInfomationViewModel_AssistedFactory factory);
}
