/*
 * Declares the ActivityComponent entry point that injects a QualifyingHistoryScoreActivity's
 * fields. The component implements it, and the activity's Hilt base class casts the component to
 * it inside inject.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = QualifyingHistoryScoreActivity.class
)
public interface QualifyingHistoryScoreActivity_GeneratedInjector {
  void injectQualifyingHistoryScoreActivity(
      QualifyingHistoryScoreActivity qualifyingHistoryScoreActivity);
}
