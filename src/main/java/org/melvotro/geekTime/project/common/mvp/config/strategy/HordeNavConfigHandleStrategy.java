/*
 * Serializes the entire config bean to JSON and stores it under "last_tribe_tab_sort". Unlike the
 * content-only handlers, it writes on every call, even when the content is empty.
 */
package org.melvotro.geekTime.project.common.mvp.config.strategy;

import android.content.Context;

import com.core.http.utils.GsonFaultCreator;
import com.core.util.SPUtil;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;

public class HordeNavConfigHandleStrategy extends AbsConfigHandleStrategy {

    @Override
    public void commonHandleConfig(Context context, ChargeConfigBean bean) {

        String json = GsonFaultCreator.createFaultGsonObject().create().toJson(bean);

        SPUtil.put(context, "last_tribe_tab_sort", json);
    }
}
