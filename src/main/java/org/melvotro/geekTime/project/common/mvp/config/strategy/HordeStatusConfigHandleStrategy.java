/*
 * Reads three on/off fields from the JSON content and stores one combined boolean under
 * "last_tribe_switch_state". Empty content skips the handling altogether.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.log.CatchHook;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.json.JSONObject;

public class HordeStatusConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String content = bean.getContent();

        if (!StrOperationUtil.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                String global = jsonObject.optString("global");
                String is_black = jsonObject.optString("is_black");
                String is_white = jsonObject.optString("is_white");

                // The switch is true only when global is "on", is_black is "off" and is_white is
                // "on". optString returns an empty string for a missing field, so {"global":"on"}
                // on its own stores false.
                if (global.equals("on")
                        && is_black.equals("off")
                        && is_white.equals("on")) {
                    SPUtil.put(context, "last_tribe_switch_state", Boolean.TRUE);
                } else {
                    SPUtil.put(context, "last_tribe_switch_state", Boolean.FALSE);
                }

            } catch (Exception e) {
                // Malformed JSON ends up here. Nothing is written, and a fixed
                // IllegalArgumentException is reported instead of the caught exception.
                CatchHook.catchHook(new IllegalArgumentException("获取服务号app_diversion配置解析失败"));
            }
        }
    }
}
