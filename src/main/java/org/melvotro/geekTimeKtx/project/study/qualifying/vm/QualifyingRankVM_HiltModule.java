/*
 * Registers the ranking view model's assisted factory with Hilt in the activity-retained
 * component, so that the factory can be found in a string-keyed map of view model factories.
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
 * 排行榜 vm 注入
 */
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
@OriginatingElement(
    topLevelClass = QualifyingRankVM.class
)
public interface QualifyingRankVM_HiltModule {
  /**
   * The key is the view model's fully qualified class name; if that string is wrong, no factory is
   * found under that name.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingRankVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(QualifyingRankVM_AssistedFactory factory);
}
