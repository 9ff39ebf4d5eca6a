/*
 * Registers MineFragmentViewModel_AssistedFactory in a string-keyed Dagger map of
 * ViewModelAssistedFactory, installed in ActivityRetainedComponent.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm;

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
    topLevelClass = MineFragmentViewModel.class
)
public interface MineFragmentViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified class name, which is the name the map is looked up
   * by. Dagger rejects a second entry under the same key as a duplicate.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.mine.minefragment.vm.MineFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MineFragmentViewModel_AssistedFactory factory);
}
