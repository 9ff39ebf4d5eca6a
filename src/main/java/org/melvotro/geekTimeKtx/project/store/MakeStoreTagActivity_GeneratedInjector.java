/*
 * Activity-component entry point: Hilt_MakeStoreTagActivity.inject() casts the component to this
 * interface, then calls it to fill the activity's injected fields.
 */
package org.melvotro.geekTimeKtx.project.store;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeStoreTagActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MakeStoreTagActivity_GeneratedInjector {
  void injectMakeStoreTagActivity(MakeStoreTagActivity makeStoreTagActivity);
}
