/*
 * Registers the CandyResultViewModel assisted factory in a string-keyed map of ViewModel
 * factories, installed in ActivityRetainedComponent so the binding lives as long as the retained
 * activity scope.
 */
package org.melvotro.geekTimeKtx.project.candy.vm;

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
    topLevelClass = CandyResultViewModel.class
)
public interface CandyResultViewModel_HiltModule {
  /**
   * The key is the fully qualified class name, the lookup form the Hilt ViewModel factory uses;
   * moving or renaming the view model class requires changing this string too.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CandyResultViewModel_AssistedFactory factory);
}
