/*
 * Search result for one user, serializable because every property is a primitive or a String; its
 * four var properties count in equals and hashCode, so changing one changes the hash.
 */
package org.melvotro.geekTimeKtx.project.search.data.entity.user

import java.io.Serializable

data class SearchUserEntity(
    val score: Int,
    val uid: Int,
    val avatar: String,
    val name: String,
    val fans: Int,
    var hasFollow: Boolean,
    var note: String,
    val description: String,
    var isFriend: Boolean,
    var isPvip: Boolean
) : Serializable
