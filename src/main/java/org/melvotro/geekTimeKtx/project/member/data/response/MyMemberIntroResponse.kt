/*
 * Gson models for a member intro response, where Kotlin's JSON keys are bound to properties
 * through SerializedName. Data nests three deep, each level under a key named "list": the response
 * holds blocks (InfoType), each block holds RightPVipInfo entries, and each entry holds CommonInfo
 * items, with a block's MoreInfo and an entry's CurrentVipInfo beside them. Types marked Parcelize
 * get a generated Parcelable implementation so they can cross Android Bundles and Intents.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Not Parcelable, so it cannot be put into a Bundle whole; only its Parcelable nested types can.
 * Both fields are nullable, so a response missing "list" or "is_audit" leaves them null.
 */
data class MyMemberIntroResponse(
        @SerializedName("list")
        val typeList: List<InfoType>?,
        @SerializedName("is_audit")
        val isAudit: Boolean?
) {

    /**
     * Gson fills fields by reflection, so a key missing from the JSON can leave non-null fields
     * such as blockTitle null at runtime. Not Parcelable, unlike the content it holds.
     */
    data class InfoType(
        @SerializedName("block_id")
        val blockId: Int,
        @SerializedName("block_title")
        val blockTitle: String,
        @SerializedName("block_sub_title")
        val blockSubTitle: String,
        @SerializedName("block_icon")
        val blockIcon: String,
        @SerializedName("product_type")
        val productType: String,
        @SerializedName("block_type")
        val blockType: Int,
        @SerializedName("block_name")
        val blockName: String,
        @SerializedName("list")
        val contentData: List<RightPVipInfo>?,
        @SerializedName("more")
        val moreInfo: MoreInfo?
    )

    /**
     * Shares redirect and description keys with RightPVipInfo and CommonInfo, but keeps
     * cover_square, button_desc, page_desc and extra nullable.
     */
    @Parcelize
    data class MyMemberContentInfo(
        val id: Long,
        val title: String,
        @SerializedName("sub_title")
        val subTitle: String,
        @SerializedName("cover_square")
        val coverSquare: String?,
        @SerializedName("redirect_type")
        val redirectType: String,
        @SerializedName("redirect_param")
        val redirectParam: String,
        val cover: String,
        val color: String,
        @SerializedName("button_desc")
        val buttonDesc: String?,
        @SerializedName("page_desc")
        val pageDesc: String?,
        val extra: ExtraInfo?
    ) : Parcelable

    /**
     * Every nested type stored here (CommonInfo, CurrentVipInfo, ExtraInfo) is itself Parcelable,
     * which Parcelize needs to write them into a Parcel. The property VipInfo is read from the
     * JSON key "list", the third level to reuse that key.
     */
    @Parcelize
    data class RightPVipInfo(
        @SerializedName("list")
        val VipInfo: List<CommonInfo>?,
        val current: CurrentVipInfo?,
        @SerializedName("has_first_auto_renewal_right")
        val hasFirstAutoRenewalRight: Boolean,
        val id: Int,
        val title: String,
        @SerializedName("sub_title")
        val subTitle: String,
        val cover: String,
        @SerializedName("cover_square")
        val coverSquare: String,
        val color: String,
        @SerializedName("text_color")
        val textColor: String,
        @SerializedName("redirect_type")
        val redirectType: String,
        @SerializedName("redirect_param")
        val redirectParam: String,
        @SerializedName("banner_utm_term")
        val bannerUtmTerm: String,
        val score: Int,
        @SerializedName("page_desc")
        val pageDesc: String,
        @SerializedName("button_desc")
        val buttonDesc: String,
        @SerializedName("web_banner")
        val webBanner: String,
        @SerializedName("course_type")
        val courseType: Int,
        @SerializedName("live_start_time")
        val liveStartTime: Int,
        val extra: ExtraInfo
    ) : Parcelable {

        /**
         * Prices are read as Float, so a JSON value such as 99 or 99.9 is accepted; day is an Int
         * count.
         */
        @Parcelize
        data class CommonInfo(
            val id: Long,
            val title: String,
            @SerializedName("sub_title")
            val subTitle: String,
            val name: String,
            @SerializedName("first_price")
            val firstPrice: Float,
            @SerializedName("sale_price")
            val salePrice: Float,
            @SerializedName("market_price")
            val marketPrice: Float,
            @SerializedName("auto_renewal")
            val autoRenewal: Boolean,
            @SerializedName("support_first_promo")
            val supportFirstPromo: Boolean,
            val cover: String,
            @SerializedName("cover_square")
            val coverSquare: String,
            val color: String,
            val day: Int,
            @SerializedName("has_first_promo")
            val hasFirstPromo: Boolean,
            @SerializedName("redirect_type")
            val redirectType: String,
            @SerializedName("redirect_param")
            val redirectParam: String,
            @SerializedName("button_desc")
            val buttonDesc: String?,
            @SerializedName("page_desc")
            val pageDesc: String?,
            //额外信息
            val extra: ExtraInfo?
        ) : Parcelable
    }

    /**
     * Not Parcelable and carries no SerializedName, so Gson matches the keys "count" and "more" by
     * property name.
     */
    data class PageInfo(
        val count: Int,
        val more: Boolean
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses;
     * keys absent from the JSON then keep these defaults, e.g. missing pvip_price stays 0. The
     * properties are var, so callers can change them after parsing. commonPrice is nullable, so an
     * explicit JSON null overrides its 0.
     */
    @Parcelize
    data class MoreInfo(
        @SerializedName("common_desc")
        var commonDesc: String = "",
        @SerializedName("common_sub_title")
        var commonSubTitle: String = "",
        @SerializedName("common_price")
        var commonPrice: Int? = 0,
        @SerializedName("common_title")
        var commonTitle: String = "",
        @SerializedName("pvip_desc")
        var pVipDesc: String = "",
        @SerializedName("pvip_price")
        var pVipPrice: Int = 0,
        @SerializedName("pvip_sub_title")
        var pVipSubTitle: String = "",
        @SerializedName("pvip_title")
        var pVipTitle: String = ""
    ) : Parcelable

    /**
     * Gson matches keys case-sensitively, so the capitalised "Items" must appear exactly so in the
     * JSON.
     */
    @Parcelize
    data class CurrentVipInfo(
        @SerializedName("Items")
        val infoList: List<InfoBean>?
    ) : Parcelable

    /**
     * Same "Items" key as CurrentVipInfo, but its list is non-null and holds VipInfoBean rather
     * than InfoBean.
     */
    @Parcelize
    data class CurrentInfo(
        @SerializedName("Items")
        val items: List<VipInfoBean>
    ) : Parcelable {
        /**
         * Same fields as InfoBean except sku is an Int here, which bounds it to the 32-bit range.
         */
        @Parcelize
        data class VipInfoBean(
            val sku: Int,
            @SerializedName("auto_type")
            val autoType: Int,
            @SerializedName("in_subscribe")
            val inSubscribe: Boolean,
            val day: Int,
            val stage: Int
        ) : Parcelable
    }

    /**
     * sku is a Long here, wider than VipInfoBean's Int sku.
     */
    @Parcelize
    data class InfoBean(
        val sku: Long,
        val day: Int,
        @SerializedName("in_subscribe")
        val inSubscribe: Boolean,
        @SerializedName("auto_type")
        val autoType: Int,
        val stage: Int
    ) : Parcelable

    /**
     * Shared by MyMemberContentInfo, RightPVipInfo and CommonInfo; columnSku and columnId are
     * Long.
     */
    @Parcelize
    data class ExtraInfo(
        @SerializedName("has_sub")
        val hasSub: Boolean,
        @SerializedName("column_type")
        val columnType: Int,
        @SerializedName("column_sku")
        val columnSku: Long,
        @SerializedName("column_id")
        val columnId: Long,
        @SerializedName("product_type")
        val productType: String
    ) : Parcelable

}
