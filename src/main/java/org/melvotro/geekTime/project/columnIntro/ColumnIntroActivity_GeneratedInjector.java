/*
 * Hilt entry point installed in the activity component, exposing one method that performs member
 * injection on a ColumnIntroActivity.
 */
package org.melvotro.geekTime.project.columnIntro;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ColumnIntroActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ColumnIntroActivity_GeneratedInjector {
  void injectColumnIntroActivity(ColumnIntroActivity columnIntroActivity);
}
