/*
 * Holds one banner entry parsed from JSON, with snake_case keys mapped by SerializedName, and
 * serves it through the IAdJump interface so code that takes an IAdJump can use it. The title,
 * redirect type, redirect parameter and UTM term come from the parsed fields, while column id, UTM
 * source and isHadSub return fixed values.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName
import org.melvotro.geekTime.project.common.helper.IAdJump

data class BannerDetailResponse(
    @SerializedName("banner_cover")
    val bannerCover: String,
    @SerializedName("banner_redirect_param")
    val bannerRedirectParam: String,
    @SerializedName("banner_redirect_type")
    val bannerRedirectType: String,
    @SerializedName("banner_title")
    val bannerTitle: String,
    @SerializedName("banner_utm_term")
    val bannerUtmTerm: String,
    val id: Int,
    val score: Long,
    @SerializedName("banner_sc_group_id")
    val bannerScGroupId: String?
) : IAdJump {

    override fun getAdTitle(): String {
        return bannerTitle
    }

    override fun getColumnId(): Long {
        return 0L
    }

    /**
     * The redirect parameter also serves as the SKU, so this getter and getRedirectParam return
     * the same string.
     */
    override fun getColumnSku(): String {
        return bannerRedirectParam
    }

    override fun getRedirectParam(): String {
        return bannerRedirectParam
    }

    override fun getRedirectType(): String {
        return bannerRedirectType
    }

    override fun getUtmSource(): String {
        return ""
    }

    override fun getUtmTerm(): String {
        return bannerUtmTerm ?: ""
    }

    override fun isHadSub(): Boolean {
        return false
    }
}
