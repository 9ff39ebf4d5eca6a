/*
 * Entry point installed in the activity component. Hilt_RealNameVerifyActivity casts its component
 * to this type to inject itself.
 */
package org.melvotro.geekTimeKtx.funtion.verify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = RealNameVerifyActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface RealNameVerifyActivity_GeneratedInjector {
    // Injects the members of the given activity using the activity component's bindings.
    void injectRealNameVerifyActivity(RealNameVerifyActivity activity);
}
