/*
 * Registers IntroductionEditViewModel_AssistedFactory under a string key in the map of
 * ViewModelAssistedFactory bindings installed in the ActivityRetainedComponent.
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
 * This module is declared, with a Binds method for {@link IntroductionEditViewModel_AssistedFactory}.
 */
@OriginatingElement(
    topLevelClass = IntroductionEditViewModel.class
)
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface IntroductionEditViewModel_HiltModule {
  /**
   * The key spells out IntroductionEditViewModel's fully qualified name and has to be changed with
   * it if that class is moved or renamed.
   */
  @StringKey("org.melvotro.geekTimeKtx.project.mine.info.vm.IntroductionEditViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(IntroductionEditViewModel_AssistedFactory factory);
}
