/*
 * Sets the toolbar's right text color from an enabled flag.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

/**
 * 个人信息页头 Toolbar 右侧颜色更新器（Updater），禁止继承
 */
internal class ToolbarRightColorUpdater(private val toolbarViewModel: ToolbarViewModel) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        // true selects c_app from the app resources; false selects color_B2B2B2 from the
        // com.operation resources.
        if (enabled) toolbarViewModel.setRightTextColor(org.melvotro.geekTime.R.color.c_app)
        else toolbarViewModel.setRightTextColor(com.operation.R.color.color_B2B2B2)
    }
}
