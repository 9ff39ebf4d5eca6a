/*
 * Asks the config presenter for the horde_nav entry and calls back a NotifyHelper when the entry
 * arrives. request must be called to set the helper and start the fetch. The interceptor given to
 * the presenter scans the returned configs and calls tabRefresh once for each non-null entry keyed
 * horde_nav. The presenter is destroyed when this object is finalized.
 */
package org.melvotro.geekTime.project.tribe.util;

import android.content.Context;

import com.core.http.exception.ApiException;
import com.core.util.CollectionUtil;
import com.core.util.StrOperationUtil;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListPresenter;

public class TribeTabRequestUtil {

    private final ConfigListPresenter configListP;
    private NotifyHelper notifyHelper;

    public TribeTabRequestUtil(Context mContext) {
        configListP = new ConfigListPresenter(mContext, new ConfigHandleInterceptor() {
            @Override
            public void afterCommonHandleAllConfigs(List<ChargeConfigBean> allConfigs, ApiException fault) {
                // A null or empty list ends here without any notification; the fault argument is
                // not read.
                if (CollectionUtil.isEmpty(allConfigs)) {
                    return;
                }
                //得到所需所有的配置数据
                for (int i = 0; i < allConfigs.size(); i++) {
                    ChargeConfigBean chargeConfigBean = allConfigs.get(i);
                    if (chargeConfigBean != null) {
                        String key = chargeConfigBean.getKey();
                        if (StrOperationUtil.equals(key, "horde_nav") && notifyHelper != null) {
                            notifyHelper.tabRefresh();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        configListP.onDestroy();
        super.finalize();
    }

    public void request(NotifyHelper notifyHelper) {
        // Each call replaces the helper, so only the helper from the latest request is notified.
        this.notifyHelper = notifyHelper;
        configListP.getConfigList(new String[]{"horde_nav"});
    }

    @FunctionalInterface
    public interface NotifyHelper {
        void tabRefresh();
    }

}
