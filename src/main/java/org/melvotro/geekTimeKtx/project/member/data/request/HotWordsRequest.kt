/*
 * Hot-words request body whose scene defaults to the literal "scene".
 */
package org.melvotro.geekTimeKtx.project.member.data.request

data class HotWordsRequest(
    val scene: String="scene"
)
