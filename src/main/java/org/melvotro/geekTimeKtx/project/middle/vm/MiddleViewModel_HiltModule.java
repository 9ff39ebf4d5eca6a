/*
 * Binds MiddleViewModel_AssistedFactory into a string-keyed map of ViewModelAssistedFactory
 * entries installed in the ActivityRetainedComponent.
 */
package org.melvotro.geekTimeKtx.project.middle.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module is declared, with a Binds method for {@link MiddleViewModel_AssistedFactory}.
 */
@OriginatingElement(
    topLevelClass = MiddleViewModel.class
)
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface MiddleViewModel_HiltModule {
  /**
   * The key is the fully qualified MiddleViewModel name; if that class moves or is renamed without
   * changing this string, the entry stays under the old key.
   */
  @StringKey("org.melvotro.geekTimeKtx.project.middle.vm.MiddleViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(MiddleViewModel_AssistedFactory factory);
}
