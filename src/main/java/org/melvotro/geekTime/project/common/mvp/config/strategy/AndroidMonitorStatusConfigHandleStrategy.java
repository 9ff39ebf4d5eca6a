/*
 * Passes the raw content to ApmSwitcher.saveSwitch and then initialises AliApmManager. There is no
 * empty check here, so both steps run for every bean that passes the base checks.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.aliyunsls.apm.AliApmManager;
import com.core.apm.utils.ApmSwitcher;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;

public class AndroidMonitorStatusConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        ApmSwitcher.saveSwitch(bean.getContent());
        AliApmManager.getInstance().init();
    }
}
