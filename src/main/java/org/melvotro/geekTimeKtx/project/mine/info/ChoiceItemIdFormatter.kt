/*
 * Formats a ChoiceItem for display by its id, using the id's toString() text.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

/**
 * 个人信息页面 可选项 编码格式化（id）
 */
internal object ChoiceItemIdFormatter : (ChoiceItem) -> CharSequence {

    override fun invoke(choiceItem: ChoiceItem) = choiceItem.id.toString()
}
