/*
 * Describes a page of favourite-tag items: paging info, the item list, and related articles,
 * products, topics, InfoQ entries and commons, which Gson fills by property name or
 * @SerializedName key.
 */
package org.melvotro.geekTimeKtx.network.response.fav

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.project.infoq.result.InfoQInfo
import org.melvotro.geekTime.project.qcon.bean.TopicInfo
import org.melvotro.geekTimeKtx.network.response.common.PageBean

/**
 * The five trailing lists are nullable, so callers must handle a response that omits any of them.
 */
data class FavTagItemsResponse(
    val page: PageBean,
    val list: List<FavTagItemsContent>,
    @SerializedName("articles")
    val articles: List<ArticleInfo>?,
    @SerializedName("products")
    val products: List<ProductInfo>?,
    @SerializedName("topics")
    val topics: List<TopicInfo>?,
    @SerializedName("infoqs")
    val infoqs: List<InfoQInfo>?,
    val commons: List<CommonsContent>?
) : Serializable
