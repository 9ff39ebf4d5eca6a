/*
 * Dagger module for the activity-retained component that binds
 * QualifyingProgressVM_AssistedFactory into the multibound map of view model assisted factories.
 * The key is the view model's fully qualified class name, and a lookup has to use that name to
 * reach this factory.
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
@OriginatingElement(topLevelClass = QualifyingProgressVM.class)
public interface QualifyingProgressVM_HiltModule {
  /**
   * Keep this in step with the view model's class name; a mismatch means the factory is never
   * found.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingProgressVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(QualifyingProgressVM_AssistedFactory factory);
}
