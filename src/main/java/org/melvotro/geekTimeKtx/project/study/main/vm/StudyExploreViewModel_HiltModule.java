/*
 * Registers StudyExploreViewModel's assisted factory in the ActivityRetainedComponent factory map.
 * The map key is the view model's full class name, so the key string must change if that class is
 * moved or renamed.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm;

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
    topLevelClass = StudyExploreViewModel.class
)
public interface StudyExploreViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudyExploreViewModel_AssistedFactory factory);
}
