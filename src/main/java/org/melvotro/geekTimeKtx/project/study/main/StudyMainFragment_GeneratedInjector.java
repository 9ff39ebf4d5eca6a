/*
 * Declares how a fragment-level component fills the injectable members of a StudyMainFragment that
 * already exists.
 */
package org.melvotro.geekTimeKtx.project.study.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyMainFragment_GeneratedInjector {
  void injectStudyMainFragment(StudyMainFragment studyMainFragment);
}
