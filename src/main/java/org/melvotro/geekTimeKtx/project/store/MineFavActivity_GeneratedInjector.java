/*
 * Activity-component entry point called from Hilt_MineFavActivity.inject() to deliver dependencies
 * into a MineFavActivity instance.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MineFavActivity_GeneratedInjector {
  void injectMineFavActivity(MineFavActivity mineFavActivity);
}
