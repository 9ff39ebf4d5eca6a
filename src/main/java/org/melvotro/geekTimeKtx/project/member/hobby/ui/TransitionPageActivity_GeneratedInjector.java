/*
 * Entry point installed in Hilt's ActivityComponent that declares the injection method for
 * TransitionPageActivity; Hilt_TransitionPageActivity.inject() casts the component to this
 * interface to call it.
 */
package org.melvotro.geekTimeKtx.project.member.hobby.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransitionPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransitionPageActivity_GeneratedInjector {
  void injectTransitionPageActivity(TransitionPageActivity transitionPageActivity);
}
