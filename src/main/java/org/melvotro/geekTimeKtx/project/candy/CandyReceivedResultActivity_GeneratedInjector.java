/*
 * Declares the entry point through which the activity component injects fields into a
 * CandyReceivedResultActivity.
 */
package org.melvotro.geekTimeKtx.project.candy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CandyReceivedResultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CandyReceivedResultActivity_GeneratedInjector {
  /**
   * Called at most once per activity, by Hilt_CandyReceivedResultActivity.inject().
   */
  void injectCandyReceivedResultActivity(CandyReceivedResultActivity candyReceivedResultActivity);
}
