/*
 * Declares how a fragment-level component fills the injectable members of a StudyGuestFragment
 * that already exists.
 */
package org.melvotro.geekTimeKtx.project.study.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyGuestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyGuestFragment_GeneratedInjector {
  void injectStudyGuestFragment(StudyGuestFragment studyGuestFragment);
}
