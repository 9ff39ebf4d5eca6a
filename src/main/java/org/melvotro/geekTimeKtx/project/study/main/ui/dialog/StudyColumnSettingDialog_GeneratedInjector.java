/*
 * Declares the method a fragment-level component implements to fill the injectable members of a
 * StudyColumnSettingDialog that already exists.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyColumnSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyColumnSettingDialog_GeneratedInjector {
  void injectStudyColumnSettingDialog(StudyColumnSettingDialog studyColumnSettingDialog);
}
