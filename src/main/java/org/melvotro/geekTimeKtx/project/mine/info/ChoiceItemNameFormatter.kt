/*
 * Formats a ChoiceItem by returning its name unchanged as the displayed text.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

/**
 * 个人信息页面 可选项 名称格式化（name）
 */
internal object ChoiceItemNameFormatter : (ChoiceItem) -> CharSequence {

    override fun invoke(choiceItem: ChoiceItem) = choiceItem.name
}
