/*
 * Hilt entry point installed in the fragment component; Hilt_LectureColumnFragment.inject() casts
 * its component to this type and calls it to fill the fragment's injected members.
 */
package org.melvotro.geekTime.project.lecture.column;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LectureColumnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LectureColumnFragment_GeneratedInjector {
  void injectLectureColumnFragment(LectureColumnFragment lectureColumnFragment);
}
