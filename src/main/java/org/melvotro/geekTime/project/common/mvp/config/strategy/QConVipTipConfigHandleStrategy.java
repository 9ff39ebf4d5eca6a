package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.application.AppFunction;

/**
 * Config handler that stores a charge-config entry's content as the QCon VIP config, skipping
 * empty content so the previously saved value is kept.
 */
public class QConVipTipConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean data) {
        String qconVipConfig = data.getContent();
        if(!StrOperationUtil.isEmpty(qconVipConfig)){
            AppFunction.saveQconVipConfig(qconVipConfig);
        }
    }
}
