/*
 * Entry point installed in the fragment component, declaring the method through which Hilt injects
 * a MemberCenterFragment's dependencies.
 */
package org.melvotro.geekTimeKtx.project.member;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberCenterFragment_GeneratedInjector {
  void injectMemberCenterFragment(MemberCenterFragment memberCenterFragment);
}
