/*
 * Renders each student chat message in a live room as one styled TextView. onBindViewHolder builds
 * plain text from placeholders, the user name and the message, and LiveCommentSpanUtils.drawSpan
 * turns it into spans. dealWithStudentChatBackground then picks the row background and message
 * color, and a CommentClickSpan covering the prefix and the name is added last. The rotating VIP
 * color index is instance state shared by all rows this binder draws, so VIP colors follow bind
 * order rather than list position. Long presses hand the raw message text to onLongClicked.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.rxcore.RxManager
import com.core.util.ResUtil

import kotlin.Unit

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.live.module.LiveMsgBean
import org.melvotro.geekTime.fuction.live.util.CommentClickSpan
import org.melvotro.geekTime.fuction.live.util.LiveCommentSpanUtils
import org.melvotro.geekTime.fuction.live.util.LocalLinkMovementMethod
import org.melvotro.geekTimeKtx.project.live.data.LiveMsgType
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveStudentEntity

class LiveStudentMsgItemBinders(
    private val fragmentManager: FragmentManager,
    private val rxManager: RxManager,
    private val onLiveImageSpanClicked: LiveCommentSpanUtils.OnLiveCommentSpanClickedListener,
    private val onLongClicked: (msg: String) -> Unit
) : ItemViewBinder<LiveStudentEntity, LiveStudentMsgItemBinders.VH>() {
    // VIP消息轮换配色的下标
    private var randomIndex = 0

    /**
     * Color resource ids for the row background. ColorTransparent is used for ordinary messages
     * and ColorInteractive for interactive ones.
     */
    enum class StudentChatBackgroundColor(val color: Int) {
        ColorOrange(com.operation.R.color.color_FDF8F4),
        ColorPink(com.operation.R.color.color_FEF5F6),
        ColorGreen(com.operation.R.color.color_F5FBF4),
        ColorTransparent(org.melvotro.geekTime.R.color.transparent),
        ColorInteractive(com.operation.R.color.color_FF4F6FA)
    }

    enum class StudentChatTextColor(val color: Int) {
        ColorOrange(com.operation.R.color.color_D97729),
        ColorPink(com.operation.R.color.color_FB7180),
        ColorGreen(com.operation.R.color.color_309339)
    }

    /**
     * Both lists hold three entries in matching order, so the same randomIndex % 3 pairs a
     * background with its text color. For example, index 1 gives ColorPink for both.
     */
    private val vipBgColorList =
        listOf(
            StudentChatBackgroundColor.ColorOrange,
            StudentChatBackgroundColor.ColorPink,
            StudentChatBackgroundColor.ColorGreen
        )
    private val vipTextColorList =
        listOf(
            StudentChatTextColor.ColorOrange,
            StudentChatTextColor.ColorPink,
            StudentChatTextColor.ColorGreen
        )


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStudent: TextView = itemView.findViewById(R.id.tvStudent)
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val itemView = inflater.inflate(R.layout.live_chat_item_student, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, item: LiveStudentEntity) {
        var uid: String = item.chatEntity.userId
        // Keeps only the part of the user id before the first '+', so "123+abc" becomes "123".
        // This trimmed id is compared with the current user and passed to the span helpers.
        if (uid.contains("+")) {
            uid = uid.substring(0, uid.indexOf("+"))
        }
        // 购买消息的用户名需要打码
        val liveMsgBean: LiveMsgBean? = item.chatEntity.liveMsgBean
        if (liveMsgBean != null && liveMsgBean.type == LiveMsgType.TypeBuy.type) {
            val userName = item.chatEntity.userName
            if (!userName.isNullOrEmpty()) {
                // Masks the name stored on chatEntity. One character becomes "*", two characters
                // keep the first, and longer names keep the first and the second-to-last, so
                // "abcd" becomes "a*c". The result is written back into the entity, so drawSpan
                // and CommentClickSpan receive the masked name.
                val maskedName = when (userName.length) {
                    1 -> "*"
                    2 -> userName.substring(0, 1) + "*"
                    else -> userName.substring(0, 1) + "*" +
                            userName.substring(userName.length - 2, userName.length - 1)
                }
                item.chatEntity.userName = maskedName
            }
        }
        //获取文案
        val sb: StringBuilder = StringBuilder()
        val vipMarkStr: String = LiveCommentSpanUtils.getVipPlaceHolder(item.vipStatus)
        // The order of the pieces matters: user tag placeholder, then name, then message. The
        // later indexOf lookups for the name and the message search this same text.
        sb.append(LiveCommentSpanUtils.getUserTagPlaceHolder(item.raceStatus))
        sb.append(item.userName)
        sb.append(item.msg)
        //留言的uid和自己的id不一样
        //关注行为的 liveMsgBean.extra.uid 和自己的id不一样
        if (!TextUtils.equals(
                uid,
                BaseFunction.getUserId(BaseApplication.getContext())
            ) &&
            (item.chatEntity.liveMsgBean.type != LiveMsgType.TypeFollow.type || !TextUtils.equals(
                item.chatEntity.liveMsgBean.extra.uid,
                BaseFunction.getUserId(BaseApplication.getContext())
            ))
        ) {
            // The status placeholder is added only when the trimmed uid is not the current user's
            // and, for follow messages, the followed uid in extra is not the current user's
            // either. A non-follow message from someone else always gets it.
            sb.append(LiveCommentSpanUtils.getStatusPlaceHolder(item.chatEntity.liveMsgBean.type))
        }
        //主要进行染色 + 设置点击事件，包括图片点击、用户名的点击事件
        val msgContent: SpannableStringBuilder =
            LiveCommentSpanUtils.drawSpan(
                holder.tvStudent.context,
                sb,
                uid,
                item.chatEntity.userName,
                item.chatEntity.liveMsgBean.extra,
                getPosition(holder),
                onLiveImageSpanClicked
            )
        // Runs after drawSpan, so the message color span is laid over the spans drawSpan already
        // produced.
        dealWithStudentChatBackground(holder, item, sb, msgContent)
        // The click span runs from index 0 to the end of the name, so the tag placeholder is
        // clickable too. For example, a 2-character prefix and the name "Ann" give the range 0 to
        // 5.
        val userNameStart = sb.indexOf(item.userName)
        msgContent.setSpan(
            CommentClickSpan(
                holder.tvStudent.context,
                item.chatEntity,
                item.vipStatus,
                item.raceStatus,
                fragmentManager,
                rxManager
            ),
            0,
            userNameStart + item.userName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        holder.tvStudent.text = msgContent
        // 点击时不显示高亮背景
        holder.tvStudent.highlightColor =
            ResUtil.getResColor(holder.tvStudent.context, R.color.transparent)
        // The movement method set here handles touches on the clickable spans. With the
        // transparent highlight set above, a tap leaves no colored block.
        holder.tvStudent.movementMethod = LocalLinkMovementMethod.getInstance()
        holder.tvStudent.setOnLongClickListener {
            onLongClicked(item.msg)
            // Returning false leaves the long press unconsumed, so other handling of it still
            // runs.
            false
        }
    }

    /**
     * Sets the row background and the message text color for one of three cases, checked in order:
     * VIP (vipStatus not 0), interactive, and ordinary. Every case sets the background, so a
     * recycled row never keeps the previous item's background.
     */
    private fun dealWithStudentChatBackground(
        holder: VH,
        item: LiveStudentEntity,
        sb: StringBuilder,
        msgContent: SpannableStringBuilder
    ) {
        // msgContentStart is the first position of the message in the assembled text. When it is
        // -1, the color span is skipped and only the background changes.
        val msgContentStart: Int = sb.indexOf(item.msg)
        //vip的逻辑
        if (item.vipStatus != 0) {
            // 设置背景色，此条消息是VIP
            val drawable: GradientDrawable = holder.tvStudent.background as GradientDrawable
            // The layout's background must be a GradientDrawable or the cast above throws.
            // setColor changes that drawable in place.
            drawable.setColor(
                ResUtil.getResColor(
                    holder.tvStudent.context,
                    vipBgColorList[randomIndex % 3].color
                )
            )
            holder.tvStudent.background = drawable
            if (msgContentStart != -1) {
                msgContent.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.tvStudent.context,
                            vipTextColorList[randomIndex % 3].color
                        )
                    ),
                    msgContentStart,
                    msgContentStart + item.msg.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Advances the shared index after each VIP row and wraps it to the range 0..2. The
            // indices go 0, 1, 2, 0, so three VIP rows bound one after another get three different
            // palettes.
            ++randomIndex
            randomIndex %= 3
        }
        //互动消息
        else if (item.isInteractive) {
            // Interactive rows use the ColorInteractive background and a fixed message color, and
            // leave randomIndex unchanged.
            val drawable: GradientDrawable =
                holder.tvStudent.background as GradientDrawable
            drawable.setColor(
                ResUtil.getResColor(
                    holder.tvStudent.context,
                    StudentChatBackgroundColor.ColorInteractive.color
                )
            )
            holder.tvStudent.background = drawable
            if (msgContentStart != -1) {
                msgContent.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.tvStudent.context, com.operation.R.color.color_535353
                        )
                    ),
                    msgContentStart,
                    msgContentStart + item.msg.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        //普通消息
        else {
            // 使用默认的背景色
            val drawable: GradientDrawable = holder.tvStudent.background as GradientDrawable
            // Ordinary rows reset the background to transparent, which clears any VIP or
            // interactive color left on a recycled row.
            drawable.setColor(
                ResUtil.getResColor(
                    holder.tvStudent.context,
                    StudentChatBackgroundColor.ColorTransparent.color
                )
            )
            holder.tvStudent.background = drawable
            if (msgContentStart != -1) {
                msgContent.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            holder.tvStudent.context,
                            com.operation.R.color.color_727272
                        )
                    ),
                    msgContentStart,
                    msgContentStart + item.msg.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
