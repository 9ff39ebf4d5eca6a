package org.melvotro.geekTimeKtx.framework.fragment

interface IFragmentShow {

    /**
     * isVisible 为 true 表示当前 Activity 从后台进入前台，为 false 表示退到后台，由 Activity 向 Fragment 传递
     */
    fun onActivityVisibilityChanged(isVisible: Boolean)


    /**
     * 由父级调用，检测自身是否对用户可见，可见时响应 show 事件
     */
    fun checkIfVisibleToUser()

    /**
     * Called on pause, on hide and on losing the visible hint; may repeat.
     */
    fun onNotShow()

    fun onShow()
}
