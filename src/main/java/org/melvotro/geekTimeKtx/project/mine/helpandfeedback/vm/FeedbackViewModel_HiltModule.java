/*
 * Adds FeedbackViewModel_AssistedFactory to the string-keyed map of ViewModelAssistedFactory
 * bindings in the ActivityRetainedComponent, typed as a factory for some ViewModel.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * This module is declared, with a Binds method for {@link FeedbackViewModel_AssistedFactory}.
 */
@OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public interface FeedbackViewModel_HiltModule {
  /**
   * The string key is the full FeedbackViewModel class name, so it must stay in step with that
   * class's package and name.
   */
  @StringKey("org.melvotro.geekTimeKtx.project.mine.helpandfeedback.vm.FeedbackViewModel")
  @Binds
  @IntoMap
  ViewModelAssistedFactory<? extends ViewModel> bind(FeedbackViewModel_AssistedFactory factory);
}
