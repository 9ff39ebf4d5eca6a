/*
 * Template for config handlers. handleConfig drops calls with a null context, a null bean or an
 * empty key, then logs the bean. An optional interceptor can claim the bean first, and only if it
 * does not is the subclass's commonHandleConfig called.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;

public abstract class AbsConfigHandleStrategy implements IConfigHandleStrategy {

    @Override
    public void handleConfig(Context context, ChargeConfigBean bean, ConfigHandleInterceptor intercept) {

        if (context == null || bean == null || StrOperationUtil.isEmpty(bean.getKey())) {
            return;
        }

        PrintLog.i("ConfigListLog", "AbsConfigHandleStrategy  handleConfig " + bean.toString());

        // If the interceptor returns true, the common handling is skipped. A null interceptor
        // never blocks it.
        if (intercept != null && intercept.beforeCommonHandleOnConfig(bean)) {
            return;
        }

        commonHandleConfig(context, bean);
    }

    /**
     * Subclasses can rely on a non-null context and a bean with a non-empty key, but the content
     * itself has not been checked.
     */
    public abstract void commonHandleConfig(Context context, ChargeConfigBean bean);
}
