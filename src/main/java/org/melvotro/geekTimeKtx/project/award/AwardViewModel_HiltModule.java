/*
 * Registers AwardViewModel_AssistedFactory in the activity-retained component's map of view model
 * factories. The map key is AwardViewModel's fully qualified class name.
 */
package org.melvotro.geekTimeKtx.project.award;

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
    topLevelClass = AwardViewModel.class
)
public interface AwardViewModel_HiltModule {
  /**
   * This key uses the award package path rather than the framework view model path, so it must
   * track AwardViewModel's actual package.
   */
  @Binds
  @IntoMap
  @StringKey("org.melvotro.geekTimeKtx.project.award.AwardViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AwardViewModel_AssistedFactory factory);
}
