/*
 * Adds the YouZan view model's assisted factory to Hilt's string-keyed map of view model factories
 * in the activity-retained component.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm;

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
    topLevelClass = GkYouZanViewModel.class
)
public interface GkYouZanViewModel_HiltModule {
  /**
   * The key must match the view model's fully qualified class name exactly, because the map is
   * looked up by that string.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.third.youzan.vm.GkYouZanViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GkYouZanViewModel_AssistedFactory factory);
}
