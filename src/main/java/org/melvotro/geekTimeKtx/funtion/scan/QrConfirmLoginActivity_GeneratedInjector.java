/*
 * Entry point installed in the activity component. Hilt_QrConfirmLoginActivity casts its component
 * to this type to inject itself.
 */
package org.melvotro.geekTimeKtx.funtion.scan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = QrConfirmLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface QrConfirmLoginActivity_GeneratedInjector {
    // Performs member injection on the given activity from the bindings the activity component can
    // see.
    void injectQrConfirmLoginActivity(QrConfirmLoginActivity activity);
}
