/*
 * The single entry point for handling one fetched config entry. An optional interceptor can take
 * over before the common handling runs.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;

public interface IConfigHandleStrategy {

    void handleConfig(Context context, ChargeConfigBean bean, ConfigHandleInterceptor intercept);
}
