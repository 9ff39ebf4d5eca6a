/*
 * Entry point installed in Hilt's fragment component; LearnPlanSettingDialog is injected when the
 * component, cast to this interface, is handed the dialog through injectLearnPlanSettingDialog.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnPlanSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LearnPlanSettingDialog_GeneratedInjector {
  void injectLearnPlanSettingDialog(LearnPlanSettingDialog learnPlanSettingDialog);
}
