/*
 * Holds the course list response as Serializable data classes that Gson fills from JSON, with
 * SerializedName mapping snake_case keys onto camelCase properties. The top-level response carries
 * the item list, paging, an expiry flag, articles and products; each article nests its cover,
 * author and a video with its media variants.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.bean.framework.rv.PageBean
import org.melvotro.geekTime.bean.product.ProductInfo

/**
 * Only list, page, articles and products are declared nullable, so callers must handle null for
 * them; hasExpiringProduct is read from the has_expiring_product key.
 */
@Keep
data class MineCourseResponse(
        val list: List<MineCourseItemBean>?,
        val page: PageBean?,
        @SerializedName("has_expiring_product")
        val hasExpiringProduct: Boolean,
        val articles: List<ArticlesBean>?,
        val products: List<ProductInfo>?
) : Serializable {


    data class ArticlesBean(
            val id: Int,
            val pid: Int,
            val title: String,
            val subtitle: String,
            val summary: String,
            @SerializedName("chapter_id")
            val chapterId: Int,
            @SerializedName("could_preview")
            val couldPreview: Boolean,
            @SerializedName("ctime")
            val ctime: Int,
            @SerializedName("is_required")
            val isRequired: Boolean,
            val score: Int,
            val cover: CoverBean,
            val author: AuthorBean,
            val video: VideoBean
    ) : Serializable

    /**
     * The JSON key default is a Kotlin keyword, so the property is named defaultX and mapped back
     * through SerializedName.
     */
    data class CoverBean(
            @SerializedName("default")
            val defaultX: String
    ) : Serializable

    data class AuthorBean(
            val name: String
    ) : Serializable

    /**
     * Medias lists the video's variants, each given as a size with a quality label.
     */
    data class VideoBean(
            val id: String,
            val duration: Int,
            val cover: String,
            val medias: List<MediasBean>
    ) : Serializable

    data class MediasBean(
            val size: Int,
            val quality: String
    ) : Serializable


}
