/*
 * Dagger module installed in the activity-retained component that contributes
 * QualifyingHistoryScoreVM_AssistedFactory to the map of view model assisted factories. It is
 * keyed by the view model's fully qualified class name, so lookups under that name resolve here.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm;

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
@OriginatingElement(topLevelClass = QualifyingHistoryScoreVM.class)
public interface QualifyingHistoryScoreVM_HiltModule {
  /**
   * This must match the view model class name exactly; renaming or moving the class without
   * changing it breaks the lookup.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingHistoryScoreVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(QualifyingHistoryScoreVM_AssistedFactory factory);
}
