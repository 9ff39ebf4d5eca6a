/*
 * Returns a ChoiceItem's name unchanged, the same result ChoiceItemNameFormatter gives.
 */
package org.melvotro.geekTimeKtx.project.mine.info

import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

/**
 * 备选的个人信息页面 可选项 名称格式化（nameAlt）
 */
internal object ChoiceItemNameFormatterAlt : (ChoiceItem) -> CharSequence {

    override fun invoke(choiceItem: ChoiceItem) = choiceItem.name
}
