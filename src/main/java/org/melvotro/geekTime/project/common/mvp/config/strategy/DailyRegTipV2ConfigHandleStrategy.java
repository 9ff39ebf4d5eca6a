package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.application.AppFunction;

/**
 * Config handler that stores the content string of a charge-config entry as the daily lesson VIP
 * config; empty content is skipped and leaves any stored value in place.
 */
public class DailyRegTipV2ConfigHandleStrategy extends AbsConfigHandleStrategy {
    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean data) {
        String dailyLessonVipConfig = data.getContent();
        if(!StrOperationUtil.isEmpty(dailyLessonVipConfig)){
            AppFunction.saveDailyLessonVipConfig(dailyLessonVipConfig);
        }
    }
}
