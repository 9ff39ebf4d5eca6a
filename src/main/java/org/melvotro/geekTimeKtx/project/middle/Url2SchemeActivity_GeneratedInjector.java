/*
 * Declares the injection method exposed by the activity component; Hilt_Url2SchemeActivity casts
 * its component to this interface to inject a Url2SchemeActivity.
 */
package org.melvotro.geekTimeKtx.project.middle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Url2SchemeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Url2SchemeActivity_GeneratedInjector {
  void injectUrl2SchemeActivity(Url2SchemeActivity url2SchemeActivity);
}
