/*
 * Entry point installed in the fragment component, through which Hilt injects a
 * MemberHotListCourseItemFragment by calling its one method.
 */
package org.melvotro.geekTimeKtx.project.member.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberHotListCourseItemFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberHotListCourseItemFragment_GeneratedInjector {
  void injectMemberHotListCourseItemFragment(
      MemberHotListCourseItemFragment memberHotListCourseItemFragment);
}
