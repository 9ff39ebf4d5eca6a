/*
 * Entry point installed in the activity component; the activity's base class casts its component
 * to this type and calls its single method to inject the activity.
 */
package org.melvotro.geekTimeKtx.project.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThirdReBindActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ThirdReBindActivity_GeneratedInjector {
  void injectThirdReBindActivity(ThirdReBindActivity thirdReBindActivity);
}
