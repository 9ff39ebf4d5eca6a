/*
 * Holds the recent-publish section: its title, its right-side text, its products and a More
 * record. Gson fills More from the block's more field, and More also serves as an IAdJump target.
 */
package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTime.project.common.helper.IAdJump
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 最近更新block1
 */
@Keep
data class FoundRecentlyPublish1Entity(
    val title: String?,
    val rightText: String?,
    val more: More?,
    val list: List<ChoiceProductResponse>
) {
    /**
     * Property names match the JSON keys Gson reads. Only the redirect getters carry data, and
     * they map null to empty.
     */
    data class More(
        val button_desc: String?,
        val redirect_type: String?,
        val redirect_param: String?
    ) : IAdJump {

        override fun getUtmSource(): String = ""
        override fun getUtmTerm(): String = ""
        override fun getAdTitle(): String = ""
        override fun isHadSub(): Boolean = false
        override fun getRedirectParam(): String = redirect_param ?: ""
        override fun getColumnId(): Long = 0
        override fun getColumnSku(): String = ""
        override fun getRedirectType(): String = redirect_type ?: ""
    }
}
