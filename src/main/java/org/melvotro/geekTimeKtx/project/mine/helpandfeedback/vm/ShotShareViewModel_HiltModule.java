/*
 * Places ShotShareViewModel_AssistedFactory into the string-keyed multibound map of
 * ViewModelAssistedFactory entries held by the ActivityRetainedComponent.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module is declared, with a Binds method for {@link ShotShareViewModel_AssistedFactory}.
 */
@OriginatingElement(
    topLevelClass = ShotShareViewModel.class
)
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface ShotShareViewModel_HiltModule {
  /**
   * The key is ShotShareViewModel's fully qualified name; if that class is moved or renamed
   * without changing this string, the entry stays filed under the stale name.
   */
  @StringKey("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.ShotShareViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(ShotShareViewModel_AssistedFactory factory);
}
