/*
 * Holds an integer id and a name that may be null.
 */
package org.melvotro.geekTimeKtx.project.member.data.response

data class Post(
    val id: Int,
    val name: String?
)
