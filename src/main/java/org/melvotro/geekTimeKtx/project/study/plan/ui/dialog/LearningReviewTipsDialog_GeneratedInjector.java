/*
 * Declares the entry point, installed in Hilt's FragmentComponent, through which that component
 * fills the injected fields of a LearningReviewTipsDialog.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LearningReviewTipsDialog.class
)
public interface LearningReviewTipsDialog_GeneratedInjector {
  /**
   * The component's implementation of this method does the field injection for the given dialog.
   */
  void injectLearningReviewTipsDialog(LearningReviewTipsDialog learningReviewTipsDialog);
}
