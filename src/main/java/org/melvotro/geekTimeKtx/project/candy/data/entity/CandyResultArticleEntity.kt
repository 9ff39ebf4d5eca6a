/*
 * Pairs an ArticleInfo with a mutable divider flag, true by default, which
 * CandyResultArticleItemBinder reads to show or hide the row's divider.
 */
package org.melvotro.geekTimeKtx.project.candy.data.entity

import java.io.Serializable

import org.melvotro.geekTime.bean.article.ArticleInfo

data class CandyResultArticleEntity(val articleInfo: ArticleInfo,var showDivider: Boolean = true): Serializable {
}
