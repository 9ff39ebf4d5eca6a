/*
 * Adds the CandyViewModel assisted factory to the string-keyed ViewModel factory map, installed in
 * ActivityRetainedComponent so it is available across the retained activity scope.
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
    topLevelClass = CandyViewModel.class
)
public interface CandyViewModel_HiltModule {
  /**
   * The map key must stay equal to the view model's fully qualified class name, since the Hilt
   * ViewModel factory finds entries by that name.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.candy.vm.CandyViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CandyViewModel_AssistedFactory factory);
}
