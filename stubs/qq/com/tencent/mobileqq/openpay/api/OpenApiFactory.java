/* Stand-in for the QQ wallet open-pay SDK, which no registry serves: only the members this app calls.
 * A plain payment stand-in: mobile QQ is never installed here, so no request is sent and nothing is paid. */
package com.tencent.mobileqq.openpay.api;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mobileqq.openpay.data.base.BaseApi;

public class OpenApiFactory {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static IOpenApi getInstance(final Context context, final String appId) {
        return new IOpenApi() {
            @Override
            public boolean handleIntent(Intent intent, IOpenApiListener listener) {
                // No QQ wallet answer can arrive: there is nothing to hand to the listener.
                return false;
            }

            @Override
            public boolean execApi(BaseApi api) {
                // Nothing is sent: a payment through this stand-in never happens.
                return false;
            }

            @Override
            public boolean isMobileQQInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                    return false;
                }
            }

            @Override
            public boolean isMobileQQSupportApi(String apiName) {
                return false;
            }
        };
    }
}
