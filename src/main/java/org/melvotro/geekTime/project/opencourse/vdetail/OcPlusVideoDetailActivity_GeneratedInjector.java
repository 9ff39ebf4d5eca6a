/*
 * Declares the entry point through which the activity component injects an
 * OcPlusVideoDetailActivity. The Hilt base class casts its component to this interface to call it.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OcPlusVideoDetailActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OcPlusVideoDetailActivity_GeneratedInjector {
  void injectOcPlusVideoDetailActivity(OcPlusVideoDetailActivity ocPlusVideoDetailActivity);
}
