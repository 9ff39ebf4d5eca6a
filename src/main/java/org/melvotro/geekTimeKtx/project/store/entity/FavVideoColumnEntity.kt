/*
 * Adds cover, author name and count to BaseFavEntity; favId is passed on as the base tid, pType is
 * always empty, and a null relateId becomes 0.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

class FavVideoColumnEntity(
  id: Long?,
  score: Long?,

  val cover: String?,
  title: String?,
  val authorName: String?,
  val count: Int?,

  relateId: Long? = 0L,
  favType: Long? = 0L,
  favId: Long? = 0L, //收藏id
  tfid: Long? = 0L,
  pid: Long? = 0L
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, relateId ?: 0) {
}
