/*
 * Stores non-empty config content under the "new_user_coupon" preference key. Empty content skips
 * the write, so an earlier value is kept.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;

public class NewUserCouponConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String content = bean.getContent();

        if (!StrOperationUtil.isEmpty(content)) {
            SPUtil.put(context, "new_user_coupon", content);
        }
    }
}
