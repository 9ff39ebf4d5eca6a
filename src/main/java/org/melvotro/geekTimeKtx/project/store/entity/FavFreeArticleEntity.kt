/*
 * Describes a favourited free article that keeps only its related products beyond the fields
 * forwarded to BaseFavEntity.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * products has no default, so callers must supply it even when the id fields fall back to 0.
 */
class FavFreeArticleEntity(
  id: Long?,
  score: Long?,
  title: String?,
  relateId: Long? = 0,
  favType: Long? = 0,
  favId: Long? = 0,
  tfid: Long? = 0,
  pid: Long? = 0,
  var products: List<ProductInfo>?
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, relateId ?: 0L){
}
