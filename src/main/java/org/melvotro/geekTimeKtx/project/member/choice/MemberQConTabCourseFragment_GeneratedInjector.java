/*
 * Entry point in the fragment component whose single method lets Hilt inject the dependencies of a
 * MemberQConTabCourseFragment instance.
 */
package org.melvotro.geekTimeKtx.project.member.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberQConTabCourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberQConTabCourseFragment_GeneratedInjector {
  void injectMemberQConTabCourseFragment(
      MemberQConTabCourseFragment memberQConTabCourseFragment);
}
