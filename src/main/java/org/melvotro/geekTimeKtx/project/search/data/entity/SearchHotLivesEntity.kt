/*
 * Describes one live item; only isSub is var, so subscription state can change in place while the
 * other fields stay fixed.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity

import java.io.Serializable

data class SearchHotLivesEntity(
    val cover: String,
    val id: Long,
    var isSub: Boolean,
    val liveTime: Long,
    val status: Long,
    val subTitle: String,
    val title: String,
    val webCover: String
) : Serializable
