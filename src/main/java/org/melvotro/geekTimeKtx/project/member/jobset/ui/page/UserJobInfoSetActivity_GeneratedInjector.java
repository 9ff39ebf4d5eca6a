/*
 * Entry-point interface installed in the activity component; the component implements it, so the
 * base activity can cast its component to this type and call the single method to inject a
 * UserJobInfoSetActivity.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.page;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(value = {ActivityComponent.class})
@OriginatingElement(
    topLevelClass = UserJobInfoSetActivity.class
)
public interface UserJobInfoSetActivity_GeneratedInjector {
  void injectUserJobInfoSetActivity(UserJobInfoSetActivity userJobInfoSetActivity);
}
