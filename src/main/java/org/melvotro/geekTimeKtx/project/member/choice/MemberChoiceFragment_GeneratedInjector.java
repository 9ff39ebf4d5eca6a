/*
 * Entry point installed in the fragment component; Hilt calls its single method to inject the
 * fields of a MemberChoiceFragment.
 */
package org.melvotro.geekTimeKtx.project.member.choice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberChoiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberChoiceFragment_GeneratedInjector {
  void injectMemberChoiceFragment(MemberChoiceFragment memberChoiceFragment);
}
