/*
 * Entry point installed in the activity component. Hilt_ScanActivity casts its component to this
 * type and calls injectScanActivity to inject the activity's members.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ScanActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity activity);
}
