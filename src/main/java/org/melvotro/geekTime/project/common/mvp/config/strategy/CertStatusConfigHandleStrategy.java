/*
 * Stores the certificate switch content in preferences. When the content is exactly "off", it also
 * turns off the open-cert flag in AppParams.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.application.AppParams;

public class CertStatusConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String content = bean.getContent();

        if (!StrOperationUtil.isEmpty(content)) {
            // Only "off" changes the flag. "on" or any other value is stored, but the flag is not
            // set back to true.
            if("off".equals(content)) {
                AppParams.getInstance().setOpenCert(false);
            }
            SPUtil.put(context, "certificate_switch", content);
        }
    }
}
