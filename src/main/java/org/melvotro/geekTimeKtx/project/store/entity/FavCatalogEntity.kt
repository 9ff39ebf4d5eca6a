/*
 * Favourite catalog that groups other BaseFavEntity items and tracks expand and has-more state.
 */
package org.melvotro.geekTimeKtx.project.store.entity

import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity

/**
 * Base ids and score are fixed at 0, contentSize defaults to 10 and contentList starts empty.
 */
class FavCatalogEntity(id: Long?, var count: Long?, title: String?,
                       var isExpand:Boolean = false, var hasMore:Boolean = true,val contentSize:Long = 10,
                       var contentList: MutableList<BaseFavEntity> = mutableListOf())
    : BaseFavEntity(id, 0, 0, 0, 0,"",0, title, 0)
