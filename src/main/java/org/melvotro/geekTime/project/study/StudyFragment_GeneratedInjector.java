/*
 * Entry-point interface in the fragment component; Hilt_StudyFragment casts its component to it so
 * that injectStudyFragment can set the fragment's injected members.
 */
package org.melvotro.geekTime.project.study;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StudyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StudyFragment_GeneratedInjector {
  void injectStudyFragment(StudyFragment studyFragment);
}
