/*
 * Entry point installed in Hilt's fragment component; DelLearnPlanDialog gets its fields injected
 * when the component, cast to this type, receives injectDelLearnPlanDialog.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DelLearnPlanDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DelLearnPlanDialog_GeneratedInjector {
  void injectDelLearnPlanDialog(DelLearnPlanDialog delLearnPlanDialog);
}
