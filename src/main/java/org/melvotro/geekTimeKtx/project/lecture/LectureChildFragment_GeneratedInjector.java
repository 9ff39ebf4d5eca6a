/*
 * Declares the method through which a FragmentComponent fills the injected members of a
 * LectureChildFragment; @InstallIn attaches this entry point to that component.
 */
package org.melvotro.geekTimeKtx.project.lecture;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LectureChildFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LectureChildFragment_GeneratedInjector {
  void injectLectureChildFragment(LectureChildFragment lectureChildFragment);
}
