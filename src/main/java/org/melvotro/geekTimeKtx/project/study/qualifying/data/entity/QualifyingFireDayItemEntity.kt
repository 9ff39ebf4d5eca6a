/*
 * Holds one dated fire-count entry for an article with its article and product info; only topShow
 * can change after construction.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

data class QualifyingFireDayItemEntity(
    val time: Long,
    val articleId: Long,
    val articleTitle: String,
    val fireNum: Int,
    var topShow : Boolean,
    val headerId: Long,
    val article: ArticleInfo,
    val product: ProductInfo
): Serializable
