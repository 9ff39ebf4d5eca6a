/*
 * Subclass of StudyProductEntity that adds no members, so code can tell this item apart from other
 * product items by its type.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable
import org.melvotro.geekTime.bean.article.ArticleInfo
import org.melvotro.geekTime.bean.product.ProductInfo

class StudyProductSplitEntity(productInfo: ProductInfo
                         ,lastLearnArticleInfo: ArticleInfo?): StudyProductEntity(productInfo,lastLearnArticleInfo), Serializable
