/*
 * Declares how the activity component injects a MineCourseActivity; Hilt_MineCourseActivity casts
 * its component to this type to call it.
 */
package org.melvotro.geekTimeKtx.project.mine.course;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineCourseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineCourseActivity_GeneratedInjector {
  void injectMineCourseActivity(MineCourseActivity mineCourseActivity);
}
