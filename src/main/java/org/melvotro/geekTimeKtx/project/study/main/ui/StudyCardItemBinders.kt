/*
 * Binds the study page's summary card, which has four shortcut areas (notes, comments,
 * collections, downloads) and a tap target on the whole card that opens a web page activity. Each
 * of the five listeners drops a tap that comes within 1000 ms of the last accepted tap on that
 * same view, unless the view is Checkable. The four shortcuts check login first and send a
 * logged-out user to the login screen instead of the target. Their analytics event is reported in
 * both cases. After the listeners are wired, the count TextViews get a font loaded from assets,
 * and the entity is handed to data binding.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseFunction

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.study.ClickStudy
import org.melvotro.geekTime.databinding.ItemStudyCardBinding
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.fuction.down.DownLoadActivity
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity

class StudyCardItemBinders : ItemViewBinder<StudyCardEntity, StudyCardItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: StudyCardEntity) {
        // Captured once here, this context is used by all five listeners for login checks,
        // navigation and reports.
        val context = holder.binding.rlRoot.context
        // each listener ignores repeated clicks within 1000 ms
        val llNote = holder.binding.llNote
        // Example: taps at 1000 ms and 1800 ms leave only the first handled, since 800 is not
        // above 1000. A third tap at 2100 ms is handled because the stamp is still 1000.
        llNote.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llNote.getLastClickTime() > 1000L || llNote is Checkable) {
                llNote.setLastClickTime(currentTimeMillis)
                // A logged-out user is sent to login rather than to the notes list, and no pending
                // destination is passed along.
                if (!BaseFunction.isLogin(context)) {
                    LoginJumpHelper().openLogin()
                } else {
                    RouterUtil.rootPresenterActivity(context, "time://notesList")
                }
                // Reported after the login branch, so a logged-out tap is counted with the same
                // button name as one that reached the notes list.
                ClickStudy.getInstance(context)
                        .put("button_name", "笔记").report();
            }
        }
        val llMsg = holder.binding.llMsg
        llMsg.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llMsg.getLastClickTime() > 1000L || llMsg is Checkable) {
                llMsg.setLastClickTime(currentTimeMillis)
                if (!BaseFunction.isLogin(context)) {
                    LoginJumpHelper().openLogin()
                } else {
                    RouterUtil.rootPresenterActivity(context, "time://myComments")
                }
                ClickStudy.getInstance(context)
                        .put("button_name", "留言").report();
            }
        }
        val llCollect = holder.binding.llCollect
        llCollect.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llCollect.getLastClickTime() > 1000L || llCollect is Checkable) {
                llCollect.setLastClickTime(currentTimeMillis)
                if (!BaseFunction.isLogin(context)) {
                    LoginJumpHelper().openLogin()
                } else {
                    RouterUtil.rootPresenterActivity(context, "time://collect")
                }
                ClickStudy.getInstance(context)
                        .put("button_name", "收藏").report();
            }
        }
        val llDown = holder.binding.llDown
        llDown.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - llDown.getLastClickTime() > 1000L || llDown is Checkable) {
                llDown.setLastClickTime(currentTimeMillis)
                if (!BaseFunction.isLogin(context)) {
                    LoginJumpHelper().openLogin()
                } else {
                    // Unlike the other three shortcuts, downloads open an activity directly rather
                    // than going through RouterUtil.
                    DownLoadActivity.comeIn(context, 0, 0)
                }
                ClickStudy.getInstance(context)
                        .put("button_name", "下载").report();
            }
        }
        val root = holder.binding.root
        // The card root has no login check, unlike the four shortcut areas, so its target opens
        // for any user.
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - root.getLastClickTime() > 1000L || root is Checkable) {
                root.setLastClickTime(currentTimeMillis)
                BaseParentDWebViewTitleActivity.comeIn(
                        context,
                        "https://app.example/hybrid/app/learning-record",
                        "学习统计",
                        false,
                        0
                )
                ClickStudy.getInstance(context)
                        .put("button_name", "学习统计").report();
            }
        }
        // DIN字体
        val assetManager = holder.binding.rlRoot.context.assets
        // Loaded from assets on each bind. One Typeface instance is shared by the four count
        // views, and createFromAsset throws if the asset cannot be read.
        val dinFontType = Typeface.createFromAsset(assetManager, "media/din_cond_bold.ttf")
        holder.binding.tvNoteNum.typeface = dinFontType
        holder.binding.tvMsgNum.typeface = dinFontType
        holder.binding.tvFavoriteNum.typeface = dinFontType
        holder.binding.tvDownedNum.typeface = dinFontType
        // bind() assigns the entity to the generated binding and calls executePendingBindings, so
        // the counts are written now rather than on a later frame.
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemStudyCardBinding.inflate(inflater, parent, false))
    }

    /**
     * Holds the generated binding. bind() is the single place where the card's data reaches its
     * views.
     */
    class VH(val binding: ItemStudyCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: StudyCardEntity) {
            binding.entity = entity
            binding.executePendingBindings()
        }
    }

}
