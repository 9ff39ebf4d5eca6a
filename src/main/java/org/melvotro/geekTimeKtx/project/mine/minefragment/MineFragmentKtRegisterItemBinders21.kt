/*
 * A callback that takes a URL string, saves it on the captured MineFollowWXEntity, and then passes
 * it with the fragment's activity to MinePageClickHelper.jump2WxMini.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineFollowWXEntity

class MineFragmentKtRegisterItemBinders21(private val entity: MineFollowWXEntity,private val fragment: MineFragmentKt) : (String) -> Unit{
    override fun invoke(wxLiteUrl: String) {
        // The URL is stored before the jump, so the entity holds it even if jump2WxMini throws.
        entity.wxLiteUrl=wxLiteUrl
        MinePageClickHelper.jump2WxMini(fragment.activity,wxLiteUrl)
    }
}
