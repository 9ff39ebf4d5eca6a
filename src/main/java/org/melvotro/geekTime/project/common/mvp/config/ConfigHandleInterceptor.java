package org.melvotro.geekTime.project.common.mvp.config;

import com.core.http.exception.ApiException;

import java.util.List;

import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;

/**
 * Both hooks are no-ops by default. afterCommonHandleAllConfigs gets either a list or an
 * exception, with the other null.
 */
public class ConfigHandleInterceptor {


    /**
     * 统一处理config之后的拦截方法
     *
     * @param list config got
     * @param e    error occurred
     */
    public void afterCommonHandleAllConfigs(List<ChargeConfigBean> list, ApiException e) {
    }


    /**
     * 统一处理每一项config之前的方法
     *
     * @param configBean config item
     * @return 默认返回false
     */
    public boolean beforeCommonHandleOnConfig(ChargeConfigBean configBean) {
        return false;
    }

}
