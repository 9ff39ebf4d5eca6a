/*
 * Hilt entry point installed in the activity component, through which NickNameEditActivity
 * receives its injected members; OriginatingElement ties it to that activity class.
 */
package org.melvotro.geekTimeKtx.project.mine.info;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NickNameEditActivity.class
)
@GeneratedEntryPoint
public interface NickNameEditActivity_GeneratedInjector {
  void injectNickNameEditActivity(NickNameEditActivity nickNameEditActivity);
}
