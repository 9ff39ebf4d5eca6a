/*
 * Display kinds for assistant and publisher messages, picked by LiveChatDataConverter.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

enum class LiveAssistantAndPublisherMsgType {
    TYPE_NORMAL, //普通文字
    TYPE_IMG, //图片
    TYPE_SCHEME //链接
}
