/*
 * Dagger module installed in the activity-retained component. It adds
 * HasPlanForCourseFtViewModel_AssistedFactory to a multibound map of view model assisted
 * factories, keyed by the view model's fully qualified class name, so a lookup under that name
 * yields this factory.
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
@OriginatingElement(topLevelClass = HasPlanForCourseFtViewModel.class)
public interface HasPlanForCourseFtViewModel_HiltModule {
  /**
   * The key must equal the view model class name exactly; moving or renaming the class without
   * updating it breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      HasPlanForCourseFtViewModel_AssistedFactory factory);
}
