/*
 * Wraps one page of points data: the entry list, the related articles and products, and the paging
 * details in PageBean.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.network.response.common.PageBean

/**
 * All four properties are nullable, so a missing key yields null; page is a var and can be
 * replaced after parsing.
 */
data class RacePointsResponse(
    /**
     * 列表
     */
    @SerializedName("list") val list: List<RacePointsListBean>?,
    /**
     * 列表
     */
    @SerializedName("articles") val articles: List<ArticleInfo>?,
    /**
     * 列表
     */
    @SerializedName("products") val products: List<ProductInfo>?,

    @SerializedName("page") var page: PageBean?
):Serializable
