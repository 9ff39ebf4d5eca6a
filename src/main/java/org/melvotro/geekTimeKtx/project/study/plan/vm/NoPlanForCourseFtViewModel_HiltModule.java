/*
 * Dagger module for the activity-retained component that contributes
 * NoPlanForCourseFtViewModel_AssistedFactory to the map of view model assisted factories. The
 * entry is keyed by the view model's fully qualified class name, which is how a request for that
 * class finds this factory.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * 用于ActivityRetainedComponent作用域的hilt的vmAssistedFactory模板
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(topLevelClass = NoPlanForCourseFtViewModel.class)
public interface NoPlanForCourseFtViewModel_HiltModule {
  /**
   * This string has to match the view model's class name; a rename or package move that skips it
   * leaves the factory unreachable.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NoPlanForCourseFtViewModel_AssistedFactory factory);
}
