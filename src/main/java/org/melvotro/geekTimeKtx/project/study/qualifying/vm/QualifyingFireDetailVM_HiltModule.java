/*
 * Dagger module for the activity-retained component that adds
 * QualifyingFireDetailVM_AssistedFactory to the multibound map of view model assisted factories.
 * The entry's key is the view model's fully qualified class name, which is what a lookup for that
 * class uses.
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
@OriginatingElement(topLevelClass = QualifyingFireDetailVM.class)
public interface QualifyingFireDetailVM_HiltModule {
  /**
   * The key has to match the view model's class name; a rename or package move must update it too.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM")
  ViewModelAssistedFactory<? extends ViewModel> bind(QualifyingFireDetailVM_AssistedFactory factory);
}
