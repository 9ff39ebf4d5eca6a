/*
 * Turns a raw live-chat ChatEntity into one of four display entities: system, student, assistant
 * or publisher, or visitor. convertChatEntityToLiveChatEntity tests the system pattern first and
 * then the user role. Assistant and publisher messages are split by regex into image, link or
 * plain text. For link messages, [uri_...] tokens are unwrapped and written back into the
 * ChatEntity before URL positions are recorded, so the stored ranges refer to the rewritten text.
 */
package org.melvotro.geekTimeKtx.project.live.data

import org.melvotro.geekTime.fuction.live.module.ChatEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveAssistantAndPublisherMsgEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveAssistantAndPublisherMsgType
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveStudentEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveSystemMsgEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveVisitorsMsgEntity

object LiveChatDataConverter {
    private const val ROLE_STUDENT = "student" // 学生身份
    const val ROLE_ASSISTANT = "teacher" // 老师身份
    const val ROLE_PUBLISHER = "publisher" // 运营身份
    /**
     * The lookarounds leave the brackets out of the match, so "hi [img_a.png]" gives "a.png"; the
     * lazy .*? stops at the first "]".
     */
    private val imageRegex = "(?<=\\[img_).*?(?=\\])".toRegex()
    private val urlRegex =
        "(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toRegex()
    /**
     * Matches a whole "[uri_xxx]" token with its brackets; ccUrlRegexInv captures only the inner
     * text.
     */
    private val ccUrlRegex = "(?=\\[uri_).*?(?<=\\])".toRegex()
    private val ccUrlRegexInv = "(?<=\\[uri_).*?(?=\\])".toRegex()

    /**
     * Returns only the first image token, or null if there is none.
     */
    fun getImageUrl(msg: String): String? = imageRegex.find(msg)?.value

    private fun isSchemeUrl(msg: String): Boolean {
        return urlRegex.containsMatchIn(msg)
    }

    private fun isImageUrl(msg: String): Boolean {
        return imageRegex.containsMatchIn(msg)
    }

    private fun isAssistantMsg(chatEntity: ChatEntity): Boolean {
        return chatEntity.userRole == ROLE_ASSISTANT
    }

    private fun isStudentMsg(chatEntity: ChatEntity): Boolean {
        return chatEntity.userRole == ROLE_STUDENT
    }

    private fun isPublisherMsg(chatEntity: ChatEntity): Boolean {
        return chatEntity.userRole == ROLE_PUBLISHER
    }

    /**
     * All five conditions must hold. Because convert checks this before the role, a matching
     * message is a system message whatever its userRole.
     */
    private fun isSystemMsg(chatEntity: ChatEntity): Boolean {
        return chatEntity.userId.isNullOrEmpty() &&
                chatEntity.userName.isNullOrEmpty() &&
                !chatEntity.isPrivate &&
                chatEntity.isPublisher &&
                chatEntity.time.isNullOrEmpty()
    }

    private fun generateLiveAssistantAndPublisherMsgEntity(chatEntity: ChatEntity): LiveAssistantAndPublisherMsgEntity {
        // The image test comes first, so a message holding both an [img_] token and an http URL
        // becomes TYPE_IMG.
        if (isImageUrl(chatEntity.getmMsg())) {
            val imgUrl = getImageUrl(chatEntity.getmMsg())
            return LiveAssistantAndPublisherMsgEntity(
                chatEntity,
                LiveAssistantAndPublisherMsgType.TYPE_IMG,
                imgUrl
            )
        } else if (isSchemeUrl(chatEntity.getmMsg())) {
            var msg = chatEntity.getmMsg()
            // 将 [uri_xxx] 形式的链接替换为其中的 xxx
            var ccMatch = ccUrlRegex.find(msg)
            while (ccMatch != null) {
                ccMatch.groupValues.let { stringList ->
                    stringList.forEach {
                        ccUrlRegexInv.find(it)?.let { ml ->
                            msg = msg.replace(it, ml.value)
                        }
                    }
                }
                ccMatch = ccMatch.next()
            }
            // This changes the caller's ChatEntity, and the returned entity holds that same
            // object.
            chatEntity.setmMsg(msg)
            val urls = mutableListOf<String>()
            val indexes = mutableListOf<Pair<Int, Int>>()
            var value = urlRegex.find(msg)
            while (value != null && value.value.isNotEmpty()) {
                urls.add(value.value)
                indexes.add(Pair(value.range.first, value.range.last + 1))
                value = value.next()
            }
            return LiveAssistantAndPublisherMsgEntity(
                chatEntity,
                LiveAssistantAndPublisherMsgType.TYPE_SCHEME,
                null,
                urls,
                indexes
            )

        }
        // Reached when the role matched but the message has no image token and no URL.
        return LiveAssistantAndPublisherMsgEntity(
            chatEntity,
            LiveAssistantAndPublisherMsgType.TYPE_NORMAL
        )
    }

    // 将数据类型由ChatEntity转换为LiveChatEntity
    fun convertChatEntityToLiveChatEntity(chatEntity: ChatEntity): Any? {
        // The result may be null, for student or visitor messages without a liveMsgBean, or one of
        // four types, so callers must type-check it.
        return when {
            // 系统消息
            isSystemMsg(chatEntity) -> {
                LiveSystemMsgEntity(chatEntity.getmMsg())
            }
            // 学生消息
            isStudentMsg(chatEntity) -> {
                if (chatEntity.liveMsgBean == null) {
                    null
                } else {
                    LiveStudentEntity(chatEntity)
                }
            }
            // 老师、运营消息
            isAssistantMsg(chatEntity) || isPublisherMsg(chatEntity) -> {
                generateLiveAssistantAndPublisherMsgEntity(chatEntity)
            }
            // 访客消息
            else -> {
                if (chatEntity.liveMsgBean == null) {
                    null
                } else {
                    LiveVisitorsMsgEntity(chatEntity)
                }
            }
        }
    }

}
