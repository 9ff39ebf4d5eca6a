/*
 * Formats a ChoiceItem as the toString() text of its id, exactly as ChoiceItemIdFormatter does.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

/**
 * 个人信息页面 可选项 编码格式化，与 [ChoiceItemIdFormatter] 取值相同
 */
internal object AnotherChoiceItemIdFormatter : (ChoiceItem) -> CharSequence {

    override fun invoke(choiceItem: ChoiceItem) = choiceItem.id.toString()
}
