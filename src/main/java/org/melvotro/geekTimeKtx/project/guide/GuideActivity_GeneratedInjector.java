/*
 * Entry point installed in ActivityComponent; Hilt_GuideActivity casts its component to this type
 * and calls injectGuideActivity to fill GuideActivity's injected members.
 */
package org.melvotro.geekTimeKtx.project.guide;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuideActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
