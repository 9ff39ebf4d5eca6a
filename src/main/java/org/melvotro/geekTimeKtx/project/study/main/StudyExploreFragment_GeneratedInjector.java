/*
 * Declares the method a fragment-level component implements to fill the injectable members of a
 * StudyExploreFragment that already exists.
 */
package org.melvotro.geekTimeKtx.project.study.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyExploreFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyExploreFragment_GeneratedInjector {
  void injectStudyExploreFragment(StudyExploreFragment studyExploreFragment);
}
