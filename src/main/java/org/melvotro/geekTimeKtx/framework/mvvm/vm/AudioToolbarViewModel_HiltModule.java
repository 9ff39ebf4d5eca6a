/*
 * Registers AudioToolbarViewModel_AssistedFactory in a Dagger multibound map of view model
 * factories within the activity-retained component. The map key is the view model's fully
 * qualified class name.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm;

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
    topLevelClass = AudioToolbarViewModel.class
)
public interface AudioToolbarViewModel_HiltModule {
  /**
   * Binds maps the concrete factory to the wildcard type without any extra code. The string key
   * must equal the view model's class name, and a duplicate key in the same map fails the graph.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AudioToolbarViewModel_AssistedFactory factory);
}
