/*
 * Declares the Hilt entry point installed in the activity component.
 * Hilt_ColumnHasSubDetailActivity casts its component to this interface and calls the method below
 * to fill the activity's injected fields.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ColumnHasSubDetailActivity.class
)
@GeneratedEntryPoint
public interface ColumnHasSubDetailActivity_GeneratedInjector {
  void injectColumnHasSubDetailActivity(ColumnHasSubDetailActivity columnHasSubDetailActivity);
}
