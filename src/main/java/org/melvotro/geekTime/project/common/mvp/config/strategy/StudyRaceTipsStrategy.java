/*
 * Passes non-empty config content to AppFunction.saveStudyRaceTipsConfig as the study race tips.
 * Empty content skips the call, so this handler leaves the earlier tips untouched.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.framework.application.AppFunction;

public class StudyRaceTipsStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String content = bean.getContent();

        if (!StrOperationUtil.isEmpty(content)) {
            // 保存本地
            AppFunction.saveStudyRaceTipsConfig(content);
        }
    }
}
