/*
 * Puts the GkLiveViewModel assisted factory into the string-keyed ViewModel factory map, installed
 * in ActivityRetainedComponent so it stays bound across the retained activity scope.
 */
package org.melvotro.geekTimeKtx.project.live.vm;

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
    topLevelClass = GkLiveViewModel.class
)
public interface GkLiveViewModel_HiltModule {
  /**
   * Keyed by the fully qualified class name used by the Hilt ViewModel factory for lookup; the
   * string must follow any rename or package move.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      GkLiveViewModel_AssistedFactory factory);
}
