/*
 * Describes a favourited external article keyed by the string aid rather than a numeric id. It
 * hands BaseFavEntity a fixed 0 in the id position and appends aid as a tenth argument, which the
 * other favourite entities here do not pass.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * authorName, source and type stay on this class; relateId null becomes 0L, and products and uuid
 * must be passed explicitly.
 */
class FavInfoQArticleEntity(val aid: String?, //外部aid
                            score: Long?,
                            title: String?,
                            val authorName: String?,  /*作者*/
                            val source: Long? /*来源*/,
                            val type: Long?,
                            relateId: Long? = 0,
                            favType: Long? = 0,
                            favId: Long? = 0,
                            tfid: Long? = 0,
                            pid: Long? = 0,
                            var products: List<ProductInfo>?, /*关联文稿*/
                            var uuid: String?) :
  BaseFavEntity(0, favId, tfid, pid, favType, "", score, title, relateId ?: 0L, aid)
