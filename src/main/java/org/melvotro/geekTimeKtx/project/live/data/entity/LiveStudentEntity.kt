/*
 * Turns a raw ChatEntity into the fields a live chat row shows. Every value is computed on each
 * read from the wrapped entity, so nothing goes stale. The type field decides the name suffix and
 * the message text. Race and vip levels are read as digits at fixed positions of the user custom
 * mark.
 */
package org.melvotro.geekTimeKtx.project.live.data.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTime.fuction.live.module.ChatEntity
import org.melvotro.geekTimeKtx.project.live.data.LiveMsgType
import java.io.Serializable

data class LiveStudentEntity(val chatEntity: ChatEntity) : Serializable {
    //消息类型不为 0 时为互动消息
    val isInteractive: Boolean
        get() = chatEntity.liveMsgBean.type != 0

    val userName: String
        get() = if (chatEntity.liveMsgBean.type == LiveMsgType.TypeNormal.type) {
            chatEntity.userName + ": "
        } else {
            chatEntity.userName + " "
        }

    val msg: String
        get() = if (chatEntity.liveMsgBean.type == LiveMsgType.TypeFollow.type && BaseFunction.getUserId(BaseApplication.getContext()) == chatEntity.liveMsgBean
                .extra.uid) {
            "关注了我"
        } else {
            chatEntity.liveMsgBean.msg
        }

    //用户的赛段
    val raceStatus: Int
        get() {
            var race = 0
            if (!chatEntity.getmUserCustommark().isNullOrEmpty() && chatEntity.getmUserCustommark()
                            .length >= 5) {
                // Length 5 reads the character at index 4, so "12345" gives 5. Length 6 or more
                // reads index 5. A non-digit makes parseInt throw.
                race = if (chatEntity.getmUserCustommark().length == 5) {
                    Integer.parseInt(chatEntity.getmUserCustommark().substring(4, 5))
                } else {
                    //大等于6
                    Integer.parseInt(chatEntity.getmUserCustommark().substring(5, 6))
                }
            }
            return race
        }

    //vip的状态
    val vipStatus: Int
        get() {
            var vipStatus = 0
            if (!chatEntity.getmUserCustommark().isNullOrEmpty() && chatEntity.getmUserCustommark()
                            .length >= 3) {
                // Length 5 reads one digit at index 2, so "12345" gives 3. Length 6 reads two
                // digits, so "123456" gives 34. Lengths 3, 4 and 7 or more stay 0.
                if (chatEntity.getmUserCustommark().length == 5) {
                    vipStatus = Integer.parseInt(chatEntity.getmUserCustommark().substring(2, 3))
                } else if (chatEntity.getmUserCustommark().length == 6) {
                    vipStatus = Integer.parseInt(chatEntity.getmUserCustommark().substring(2, 4))
                }
            }
            return vipStatus
        }
}
