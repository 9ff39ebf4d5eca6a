/*
 * Entry point in the fragment component whose single method lets Hilt inject the dependencies of a
 * MemberSystemTabCourseFragment instance.
 */
package org.melvotro.geekTimeKtx.project.member.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberSystemTabCourseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberSystemTabCourseFragment_GeneratedInjector {
  void injectMemberSystemTabCourseFragment(
      MemberSystemTabCourseFragment memberSystemTabCourseFragment);
}
