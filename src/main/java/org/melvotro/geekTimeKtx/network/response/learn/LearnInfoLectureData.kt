/*
 * Bundles product and article lists into one java.io.Serializable value for lecture learning info.
 */
package org.melvotro.geekTimeKtx.network.response.learn

import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

data class LearnInfoLectureData(
    val products: List<ProductInfo>,
    val articles: List<ArticleInfo>
) : Serializable
