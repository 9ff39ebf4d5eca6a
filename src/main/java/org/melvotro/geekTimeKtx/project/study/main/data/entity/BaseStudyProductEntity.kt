/*
 * Serializable base for study products, holding the product info, the last learned article if
 * there is one, and a mutable flag.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

abstract class BaseStudyProductEntity(val productInfo: ProductInfo,  val lastLearnArticleInfo: ArticleInfo?) :
    Serializable {
    /**
     * Starts false and can be changed after construction.
     */
    var hasShowFirstAwardAnim: Boolean = false
}
