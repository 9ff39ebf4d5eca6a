/*
 * One assistant or publisher chat message with its kind. imageUrl applies to images; schemeUrls
 * and schemeIndexes are parallel lists for links.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

import org.melvotro.geekTime.fuction.live.module.ChatEntity
import java.io.Serializable

data class LiveAssistantAndPublisherMsgEntity(
    val chatEntity: ChatEntity,
    val msgType: LiveAssistantAndPublisherMsgType,
    val imageUrl: String? = null,
    val schemeUrls: MutableList<String>? = null,
    val schemeIndexes: MutableList<Pair<Int, Int>>? = null
) : Serializable
