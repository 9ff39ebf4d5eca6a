/*
 * Describes a favourited daily video, passing shared fields up to BaseFavEntity and keeping cover,
 * duration, subtitles and related products locally.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * products and qsubTitle follow defaulted parameters but have no default, so callers must pass
 * them, usually by name; relateId null becomes 0L.
 */
class FavDailyVideoEntity(
  score: Long?,
  id: Long?,
  val cover: String?,
  title: String?,
  val productTitle: String?,
  val subTitle: String?,
  val name: String?,
  val duration: Int?,
  relateId: Long? = 0,
  favType: Long? = 0,
  favId: Long? = 0,
  tfid: Long? = 0,
  pid: Long? = 0,
  var products: List<ProductInfo>?,
  var qsubTitle: String?
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, relateId ?: 0L) {

}
