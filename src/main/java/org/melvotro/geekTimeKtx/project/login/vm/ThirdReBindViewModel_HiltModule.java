/*
 * Binds the ThirdReBindViewModel assisted factory into the string-keyed ViewModel factory map,
 * installed in ActivityRetainedComponent so it lives for the retained activity scope.
 */
package org.melvotro.geekTimeKtx.project.login.vm;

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
    topLevelClass = ThirdReBindViewModel.class
)
public interface ThirdReBindViewModel_HiltModule {
  /**
   * The key is the fully qualified class name the Hilt ViewModel factory looks up; note the view
   * model is spelled ReBind while its repo is Rebind.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ThirdReBindViewModel_AssistedFactory factory);
}
