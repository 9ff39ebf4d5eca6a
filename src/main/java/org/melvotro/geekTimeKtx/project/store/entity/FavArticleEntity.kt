/*
 * Favourite entry for an article, with product title, author name and a product list.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * A null relateId becomes 0 before reaching the base, and the base takes favId, tfid, pid, favType
 * in a different order from this constructor.
 */
class FavArticleEntity(
    id: Long?,
    score: Long?,
    title: String?,
    val productTitle: String?,
    val authorName: String?,
    relateId: Long? = 0,
    favType: Long? = 0,
    favId: Long? = 0,
    tfid: Long? = 0,
    pid: Long? = 0,
    var products:List<ProductInfo>?
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title,relateId ?: 0)
