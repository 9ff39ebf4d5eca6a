/*
 * Favourite entry for an activity, adding a schema string.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * Omitted ids default to 0, and the base receives "" and 0 as fixed arguments.
 */
class FavActivityEntity(
    id: Long?,
    title: String?,
    score: Long?,
    favType: Long? = 0,
    favId: Long? = 0,
    tfid: Long? = 0,
    pid: Long? = 0,
    val schema: String? = ""
) : BaseFavEntity(id, favId, tfid, pid, favType, "", score, title, 0)
