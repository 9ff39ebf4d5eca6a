/*
 * Entry point in the activity component. Hilt_MyMemberActivity.inject() casts the component to
 * this type and calls injectMyMemberActivity to fill MyMemberActivity's fields.
 */
package org.melvotro.geekTimeKtx.project.member.mymember;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MyMemberActivity.class
)
public interface MyMemberActivity_GeneratedInjector {
  void injectMyMemberActivity(MyMemberActivity myMemberActivity);
}
