/*
 * Hilt entry point installed in ActivityComponent; Hilt_PaymentCouponActivity.inject() casts the
 * activity component to this type to inject a PaymentCouponActivity.
 */
package org.melvotro.geekTimeKtx.project.pay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCouponActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentCouponActivity_GeneratedInjector {
  void injectPaymentCouponActivity(PaymentCouponActivity paymentCouponActivity);
}
