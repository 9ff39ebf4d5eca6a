package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.project.infoq.result.InfoQInfo
import org.melvotro.geekTime.project.qcon.bean.TopicInfo
import org.melvotro.geekTimeKtx.network.response.common.PageBean

/**
 * 收藏项集合
 */
data class FavItemsResponse(
    @SerializedName("list")
    val list:List<FavItemsListContent>?,
    @SerializedName("articles")
    val articles:List<ArticleInfo>?,
    @SerializedName("products")
    val products:List<ProductInfo>?,
    @SerializedName("topics")
    val topics:List<TopicInfo>?,
    @SerializedName("infoqs")
    val infoqs:List<InfoQInfo>?,
    @SerializedName("page") var page:PageBean?,
    val commons: List<CommonsContent>?
) : Serializable
