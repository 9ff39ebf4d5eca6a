/*
 * Item click callback that forwards the clicked UsualFunItemEntity, together with the captured
 * fragment's activity, to UsualFunClickHelper.usualFunClick and then calls msgDotNotify on that
 * same fragment.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.UsualFunClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity

class MineFragmentKtRegisterItemBinders11(private val fragment: MineFragmentKt) : (UsualFunItemEntity) -> Unit{
    override fun invoke(resultItemData: UsualFunItemEntity) {
        UsualFunClickHelper.usualFunClick(fragment.activity,resultItemData)
        // This runs only after usualFunClick returns, on every click.
        fragment.msgDotNotify()
    }
}
