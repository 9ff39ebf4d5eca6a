/*
 * Describes a favourited daily topic; shared fields go up to BaseFavEntity, while cover, count,
 * subtitle and play count stay here.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * A null relateId reaches the base class as 0L; omitted ids default to 0.
 */
class FavDailyTopicEntity(
  score: Long?,
  id: Long?,
  val cover: String?,
  val count: Int?,
  title: String?,
  val subTitle: String?,
  val playCount: Int?,
  relateId: Long? = 0,
  favType: Long? = 0,
  favId: Long? = 0,
  tfid: Long? = 0,
  pid: Long? = 0,
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, relateId ?: 0L) {

}
