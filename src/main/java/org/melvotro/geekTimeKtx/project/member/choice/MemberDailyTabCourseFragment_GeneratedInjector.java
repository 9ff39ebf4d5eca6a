/*
 * Entry point in the fragment component whose single method lets Hilt inject the dependencies of a
 * MemberDailyTabCourseFragment instance.
 */
package org.melvotro.geekTimeKtx.project.member.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberDailyTabCourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberDailyTabCourseFragment_GeneratedInjector {
  void injectMemberDailyTabCourseFragment(
      MemberDailyTabCourseFragment memberDailyTabCourseFragment);
}
