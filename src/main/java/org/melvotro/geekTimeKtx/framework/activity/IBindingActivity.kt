package org.melvotro.geekTimeKtx.framework.activity

import androidx.annotation.LayoutRes
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

interface IBindingActivity {

    //初始化视图
    fun initViewBinding()

    /**
     * 获取 Activity 对应的 Toolbar 的 ViewModel，可以获得 Base 类中自动的配置逻辑
     */
    fun getToolbarViewModel(): ToolbarViewModel? {
        // Returning null skips toolbar padding and the audio toolbar observers.
        return null
    }

    /**
     * 获取 Activity 对应的 Float 的 ViewModel，可以获得 Base 类中自动的配置逻辑
     */
    fun getFloatViewModel(): FloatViewModel? {
        // Returning null skips float observers, touch forwarding and FloatBox creation.
        return null
    }

    //注册ViewModel通知
    fun registerObserver()

    //获取布局ID
    @LayoutRes
    fun getLayoutId(): Int
}
