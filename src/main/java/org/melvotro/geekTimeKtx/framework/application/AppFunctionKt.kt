/*
 * Both launch-flow queries return a constant true, so their answers never change at runtime.
 */
package org.melvotro.geekTimeKtx.framework.application

/**
 * @Description: 确定项目线上运行时的流程状态
 *
 * **/
object AppFunctionKt {
    /**
     * 启动时是否登录
     *
     * **/
    fun isLaunchLogin(): Boolean {
        return true
    }

    /**
     * 是否首次启动
     *
     * **/
    fun isTableScreenFirstLaunch(): Boolean {
        return true
    }
}
