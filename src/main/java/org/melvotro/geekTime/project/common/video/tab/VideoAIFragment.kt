/*
 * Shows a video's summary as a vertical RecyclerView list. updateData turns a summary text and a
 * list of VpDotItemBean segments into header, content and segment rows, and updateLock replaces
 * the whole list with a single lock row. onViewCreated registers a layout and binder for each row
 * type on adapterRec. Clicks go out through two callbacks the host sets: a segment row passes its
 * time in milliseconds to seekCall, and the lock row calls buyCall. The content row keeps its own
 * expanded flag, and toggling it rebuilds the list through updateData.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import com.core.util.ResUtil
import com.core.util.strformat.TimeFromatUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.fuction.vp.dot.bean.VpDotItemBean
import org.melvotro.geekTimeKtx.framework.extension.dp

class VideoAIFragment : Fragment() {

    /**
     * The one adapter used by the bindings in onViewCreated and by the reloads in updateData and
     * updateLock.
     */
    val adapterRec = AnyAdapter()
    /**
     * The backing list is reused: each update empties it and then refills it before reloading.
     */
    val dataList: MutableList<Any> = ArrayList()

    // 字符加图标
    private fun setUserPrivacySpan(span: Spannable, text: String, key: String, img: Drawable, call: () -> Unit) {
        // Makes key clickable, drawn orange with no underline, and running call when tapped, then
        // turns the last character of key into the icon. Callers build text so that it always
        // contains key, so indexOf finds it.
        val startIndex = text.indexOf(key, 0, false)
        val endIndex = startIndex + key.length
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                call()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FA8919)
                ds.isUnderlineText = false
            }

        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The bounds run from (0, dp(5)) to (dp(15), dp(15)), so the icon is 15dp wide and 10dp
        // tall.
        img.setBounds(0, dp(5), dp(15), dp(15))
        // Only the last character of key, its trailing space, is covered, so the icon replaces
        // that space. It still sits inside the clickable range and opens or closes the text too.
        span.setSpan(ImageSpan(img, ImageSpan.ALIGN_BASELINE), endIndex - 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Text of at most 100 characters comes back plain. Longer text gets a tappable label with an
     * arrow that runs call. Collapsed example: a 150-character text becomes 100 characters plus
     * "..." (103), then the 6-character label, for 109 in all. The key spans 103 to 109 and the
     * icon sits on character 108.
     */
    private fun showAllText(text: String, show: Boolean, call: () -> Unit): Spannable {
        val length = 100
        return if (text.length > length) {
            if (!show) {
                // The U+2060 word joiners between the label characters keep the label from
                // breaking across lines.
                val collapsedText: String = text.take(length) + "... 展\u2060开\u2060 "
                val spannableString = SpannableStringBuilder(collapsedText)
                val drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_arrow_down_fa8919_36)!!
                setUserPrivacySpan(spannableString, collapsedText, " 展\u2060开\u2060 ", drawable) {
                    call()
                }
                spannableString
            } else {
                // The expanded form keeps the full text and appends the other label with the up
                // arrow.
                val expandedText: String = text + " 折\u2060叠\u2060 "
                val spannableString = SpannableStringBuilder(expandedText)
                val drawable = ContextCompat.getDrawable(BaseApplication.getContext(), R.mipmap.ic_arrow_up_fa8919_36)!!
                setUserPrivacySpan(spannableString, expandedText, " 折\u2060叠\u2060 ", drawable) {
                    call()
                }
                spannableString
            }
        } else {
            SpannableStringBuilder(text)
        }
    }

    /**
     * Set through playerSeekToTime. While it is null, taps on segment rows do nothing.
     */
    var seekCall: ((Int) -> Unit)? = null

    fun playerSeekToTime(call: (Int) -> Unit) {
        seekCall = call
    }

    /**
     * Set through toBuy and fired by the lock row. While it is null, lock taps have no effect.
     */
    var buyCall: (() -> Unit)? = null

    fun toBuy(call: () -> Unit) {
        buyCall = call
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_ai, container, false)
    }

    /**
     * Each lifecycle override reports to Tracker first, then defers to super.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rec = view.findViewById<RecyclerView>(R.id.rec)
        rec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rec.adapter = adapterRec
        adapterRec.register(AIHeaderModel::class.java, R.layout.item_ai_header) { itemView, item ->
            val text = itemView.findViewById<TextView>(R.id.text)
            text.text = item.name
        }
        adapterRec.register(AIHeaderShowModel::class.java, R.layout.layout_ai_header_show) { itemView, item ->
            val text = itemView.findViewById<TextView>(R.id.text)
            val imgShow = itemView.findViewById<ImageView>(R.id.img_show)
            val textShow = itemView.findViewById<TextView>(R.id.title_show)
            text.text = item.name
            // Flips show on the model and swaps the label text and arrow directly on the bound
            // views, without a reload. It then passes the new state to item.call.
            itemView.findViewById<TextView>(R.id.text).setOnClickListener {
                Tracker.onClick(it)
                item.show = !item.show
                if (item.show) {
                    textShow.text = "折叠"
                    imgShow.setImageDrawable(ResUtil.getResDrawable(context, R.mipmap.show_down))
                } else {
                    textShow.text = "展开"
                    imgShow.setImageDrawable(ResUtil.getResDrawable(context, R.mipmap.show_up))
                }
                item.call?.invoke(item.show)
            }
        }
        adapterRec.register(AIContentModel::class.java, R.layout.item_ai_content) { itemView, item ->
            val text = itemView.findViewById<TextView>(R.id.text)
            // The ClickableSpan set by showAllText only gets taps when this movement method is
            // set.
            text.movementMethod = LinkMovementMethod.getInstance()
            // A tap flips item.show and calls item.call, which from updateData rebuilds every row
            // with the new flag. On collapse the list scrolls back to the top, since the text gets
            // much shorter.
            text.text = showAllText(item.name, item.show) {
                item.show = !item.show
                item.call?.invoke(item.show)
                if (!item.show) {
                    rec.scrollToPosition(0)
                }
            }
        }
        adapterRec.register(AIPaseModel::class.java, R.layout.item_ai_phase) { itemView, item ->
            val text = itemView.findViewById<TextView>(R.id.text)
            val subText = itemView.findViewById<TextView>(R.id.subText)
            val time = itemView.findViewById<TextView>(R.id.timeText)
            val timeIcon = itemView.findViewById<ImageView>(R.id.timeIcon)
            // item.time comes from item.seconds in updateData. For 90 seconds, a tap calls
            // seekCall(90000).
            time.text = TimeFromatUtil.getFriendlyDuration(item.time.toLong())
            text.text = item.title
            subText.text = item.subTitle
            itemView.setOnClickListener {
                Tracker.onClick(it)
                seekCall?.invoke(item.time * 1000)
            }
        }
        adapterRec.register(AILockModel::class.java, R.layout.item_ai_lock) { itemView, _ ->
            itemView.setOnClickListener {
                Tracker.onClick(it)
                buyCall?.invoke()
            }
        }
    }

    fun updateData(title: String, list: List<VpDotItemBean>, show: Boolean) {
        // The always-true predicate empties the whole list.
        dataList.removeAll { true }
        // An empty title skips the summary header and content, and an empty list skips the segment
        // section. If both are empty, an empty list is reloaded.
        if (title.isNotEmpty()) {
            dataList.add(AIHeaderModel("全文摘要"))
            // The toggle callback calls updateData again with the same title and list but the new
            // show value.
            dataList.add(AIContentModel(title, show) {
                updateData(title, list, it)
            })
        }
        if (list.isNotEmpty()) {
            dataList.add(AIHeaderModel("分段总结"))
            for (item in list) {
                // A null content is replaced with an empty string on the caller's own bean.
                if (item.content == null) {
                    item.content = ""
                }
                dataList.add(AIPaseModel(item.seconds, item.title, item.content))
            }
        }
        adapterRec.reload(dataList)
    }

    /**
     * Drops any summary and segments and shows only the lock row, whose tap calls buyCall.
     */
    fun updateLock() {
        dataList.removeAll { true }
        dataList.add(AILockModel())
        adapterRec.reload(dataList)
    }
}
