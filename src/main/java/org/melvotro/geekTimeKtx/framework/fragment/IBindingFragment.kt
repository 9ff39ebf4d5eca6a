/*
 * Supplies the layout id, binding setup, observer registration and an optional toolbar view model;
 * the default null skips toolbar observers.
 */
package org.melvotro.geekTimeKtx.framework.fragment

import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

interface IBindingFragment {
    fun initViewBinding()

    /**
     * 将viewModel中的数据，通过LiveData通知到view层，驱动view层更新
     */
    fun registerObserver()

    fun getToolbarViewModel(): ToolbarViewModel? {
        return null
    }

    fun getLayoutId(): Int
}
