/*
 * Shows a video's transcript as a vertical list of lines and highlights the line for the current
 * playback second, or shows a single lock row whose tap runs the callback passed to toBuy.
 * updateData or updateLock fills dataList and reloads the adapter; scrollToIndex is then called
 * with the playback second to pick, highlight and scroll to a line. The scroll listener and a
 * one-second Timer share isScrollTo, isDragged and timer: a user drag pauses auto-following, and
 * about nine seconds after the drag stops the list scrolls back to scrollIndex.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Timer
import java.util.TimerTask
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.article.VideoBean

class VideoWordsFragment : Fragment() {
    var recycler: RecyclerView? = null
    var buyCall: (() -> Unit)? = null
    val adapterRec = AnyAdapter()
    val dataList = mutableListOf<Any>()

    /**
     * Position of the last highlighted line; the countdown scrolls back to it.
     */
    var scrollIndex = 0
    var timer: Timer? = null
    /**
     * When false, scrollToIndex highlights a line without scrolling; it is cleared while the user
     * drags.
     */
    var isScrollTo = true
    /**
     * Set only by a drag, so an idle state after a fling alone or a programmatic scroll starts no
     * countdown.
     */
    private var isDragged = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_ai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rec = view.findViewById<RecyclerView>(R.id.rec)
        rec.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rec.adapter = adapterRec
        adapterRec.register(WrodsModel::class.java, R.layout.item_words_content) { itemView, bean ->
            val text = itemView.findViewById<TextView>(R.id.text)
            text.text = getAttString(bean.name)
            if (bean.isSelected) {
                text.setTextColor(Color.parseColor("#FA8919"))
            } else {
                text.setTextColor(Color.parseColor("#353535"))
            }

            itemView.setOnClickListener {
                bean.call?.invoke()
            }
        }

        adapterRec.register(WrodsLockModel::class.java, R.layout.item_words_lock) { itemView, bean ->
            itemView.setOnClickListener {
                buyCall?.invoke()
            }
        }


        rec.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // When a user scroll stops, a countdown starts, after which the list jumps
                        // back to the current line.
                        isScrollTo = true
                        if (isDragged) {
                            isDragged = false
                            addTimer()
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //拖拽
                        isScrollTo = false
                        isDragged = true
                        cancleTimer()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        //惯性滑动
                        isScrollTo = true

                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        recycler = rec
    }

    /**
     * Stops the countdown so no scroll is posted to a destroyed view.
     */
    override fun onDestroyView() {
        cancleTimer()
        super.onDestroyView()
    }

    fun addTimer() {
        cancleTimer()
        timer = Timer()
        val owner = timer
        // Ticks start at once and repeat every 1000 ms, so sec reaches 10 on the tenth tick, about
        // nine seconds after the drag stopped.
        timer?.schedule(object : TimerTask() {
            var sec = 0
            override fun run() {
                sec++
                if (sec >= 10) {
                    cancel()
                    // TimerTask runs on a background thread, so the scroll is posted to the view's
                    // UI thread.
                    recycler?.post {
                        // Skips the jump if this timer was cancelled or replaced by a newer drag
                        // before the post ran.
                        if (timer === owner) {
                            recycler?.layoutManager?.smoothScrollToPosition(recycler, null, scrollIndex)
                            // Clearing timer lets scrollToIndex follow playback again.
                            cancleTimer()
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * A null timer is what scrollToIndex checks before it auto-scrolls.
     */
    fun cancleTimer() {
        timer?.cancel()
        timer = null
    }

    fun getAttString(text: String): SpannableString {
        val message = SpannableString(text)
        // Indents only the first line by 60 pixels; wrapped lines start at the margin.
        val span1 = LeadingMarginSpan.Standard(60, 0)
        message.setSpan(span1, 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return message
    }

    fun toBuy(call: (() -> Unit)) {
        buyCall = call
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Replaces all rows with one unselected line per transcript item, keeping its content and
     * start second.
     */
    fun updateData(list: List<VideoBean.ManuscriptsItemBean>) {
        //seconds 时间 name 内容
        dataList.removeAll { true }
        list.forEach {
            dataList.add(WrodsModel(it.content, it.seconds))
        }
        adapterRec.reload(dataList)
    }

    /**
     * Replaces every row with a single lock row.
     */
    fun updateLock() {
        dataList.removeAll { true }
        dataList.add(WrodsLockModel())
        adapterRec.reload(dataList)
    }

    fun scrollToIndex(sec: Int) {
        //计算 seconds 所在index
        var index = -1
        // Walking backwards, the first line that starts at or before sec wins, which is the latest
        // line already reached. For starts 0, 5 and 12 with sec 7, index 2 fails (7 - 12 < 0) and
        // index 1 is taken.
        dataList.withIndex().reversed().forEach { (i, any) ->
            if (any is WrodsModel) {
                if ((sec - any.seconds) >= 0) {
                    if (index < 0) {
                        index = i
                    }
                }
            }
        }
        // There is no match when sec is before the first line or only the lock row is present.
        if (index == -1) {
            return
        }
        // Returns when the line is already highlighted, so repeated calls within one line don't
        // reload the list.
        if (dataList[index] is WrodsModel && (dataList[index] as WrodsModel).isSelected) {
            return
        }
        //清空选中，并标记选中
        dataList.forEach {
            if (it is WrodsModel) {
                // Compared by reference, since WrodsModel defines no equals.
                if (dataList[index] == it) {
                    it.isSelected = true
                } else {
                    it.isSelected = false
                }
            }
        }
        if (index >= 0) {
            adapterRec.reload()
            scrollIndex = index
            // Only highlights while the user drags or a countdown is pending.
            if (isScrollTo && timer == null) {
                recycler?.layoutManager?.smoothScrollToPosition(recycler, null, index)
            }
        }
    }

}
