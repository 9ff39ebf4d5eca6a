/*
 * Data holder with a cover, redirect strings and an optional product and article that implements
 * IAdJump. Only the redirect type and parameter come from its fields. Every other IAdJump getter
 * returns a fixed false, zero or empty value.
 */
package org.melvotro.geekTime.project.foundv3.data.entity

import androidx.annotation.Keep
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTime.project.common.helper.IAdJump

@Keep
data class FoundRecommendAiBlockMoreEntity(
    val cover: String? = null,
    val redirect_type: String? = null,
    val redirect_param: String? = null,
    val product: ColumnIntroResult? = null,
    val article: ArticleInfo? = null,
) : IAdJump {

    /**
     * These fixed answers mean the entity carries no subscription, column, title or tracking
     * values of its own.
     */
    override fun isHadSub(): Boolean {
        return false
    }

    override fun getColumnId(): Long {
        return 0
    }

    override fun getColumnSku(): String {
        return ""
    }

    override fun getAdTitle(): String {
        return ""
    }

    /**
     * A null redirect_param or redirect_type becomes an empty string, so IAdJump callers never
     * receive null.
     */
    override fun getRedirectParam(): String {
        return redirect_param ?: ""
    }

    override fun getRedirectType(): String {
        return redirect_type ?: ""
    }

    override fun getUtmSource(): String {
        return ""
    }

    override fun getUtmTerm(): String {
        return ""
    }
}
