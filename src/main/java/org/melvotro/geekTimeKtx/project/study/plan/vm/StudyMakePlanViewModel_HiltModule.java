/*
 * Dagger module for the activity-retained component that binds
 * StudyMakePlanViewModel_AssistedFactory into the multibound map of view model assisted factories.
 * Its key is the view model's fully qualified class name, so only a request made under that exact
 * name resolves to this factory.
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
@OriginatingElement(topLevelClass = StudyMakePlanViewModel.class)
public interface StudyMakePlanViewModel_HiltModule {
  /**
   * If the view model class is renamed or moved, this key must change with it or the map lookup
   * misses.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudyMakePlanViewModel_AssistedFactory factory);
}
