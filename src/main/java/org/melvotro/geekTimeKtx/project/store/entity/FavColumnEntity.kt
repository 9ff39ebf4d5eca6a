/*
 * Favourite entry for a column, with cover, author, hasSub flag and count.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * A null relateId becomes 0, and the base gets "" as its fixed sixth argument.
 */
class FavColumnEntity(
    id: Long?,
    score: Long?,
    val cover: String?,
    title: String?,
    val authorName: String?,
    val hasSub: Boolean?,
    val count: Int?,
    relateId: Long? = 0,
    favType: Long? = 0,
    favId: Long? = 0,
    tfid: Long? = 0,
    pid: Long? = 0
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, relateId ?: 0)
