/*
 * Entry point installed in the activity component. Hilt_IntroductionEditActivity casts its
 * component to this interface and calls injectIntroductionEditActivity to fill the activity's
 * members.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroductionEditActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IntroductionEditActivity_GeneratedInjector {
  void injectIntroductionEditActivity(IntroductionEditActivity introductionEditActivity);
}
