/*
 * Entry point installed in the fragment component, so a MyMemberFragment can have its injected
 * members filled through injectMyMemberFragment.
 */
package org.melvotro.geekTimeKtx.project.member.mymember;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyMemberFragment.class
)
public interface MyMemberFragment_GeneratedInjector {
  void injectMyMemberFragment(MyMemberFragment myMemberFragment);
}
