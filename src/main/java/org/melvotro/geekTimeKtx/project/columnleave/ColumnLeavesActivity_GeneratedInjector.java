/*
 * Declares the activity-component entry point that Hilt_ColumnLeavesActivity casts its component
 * to, so that inject() can fill a ColumnLeavesActivity's injected members before onCreate
 * continues.
 */
package org.melvotro.geekTimeKtx.project.columnleave;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ColumnLeavesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ColumnLeavesActivity_GeneratedInjector {
  void injectColumnLeavesActivity(ColumnLeavesActivity columnLeavesActivity);
}
