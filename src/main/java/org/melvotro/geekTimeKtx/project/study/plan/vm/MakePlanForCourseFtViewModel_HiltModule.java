/*
 * Binds the assisted factory into a string-keyed map of ViewModel factories, installed in
 * ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = MakePlanForCourseFtViewModel.class)
@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public abstract interface MakePlanForCourseFtViewModel_HiltModule {
  // The key equals the view model's fully qualified class name, so moving or renaming that class
  // means updating this string.
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.plan.vm.MakePlanForCourseFtViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bindAssistedFactory(MakePlanForCourseFtViewModel_AssistedFactory paramMakePlanForCourseFtViewModel_AssistedFactory);
}
