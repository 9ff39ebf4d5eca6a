/*
 * Open, serializable study item that passes its product and last-learned article, which may be
 * null, straight to BaseStudyProductEntity and adds no members.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

open class StudyProductEntity(productInfo: ProductInfo
                         ,lastLearnArticleInfo: ArticleInfo?): BaseStudyProductEntity(productInfo,lastLearnArticleInfo), Serializable
