/*
 * Builds a tab screen: a horizontal strip of tabs above a ViewPager2 of fragments, with an
 * indicator view and a divider line. dataList holds TabModel or TabIconModel entries, and viewList
 * holds the pages at the same indexes. updateFragment appends each pair and gives the tab a call
 * closure that selects it, moves the pager, rebinds both adapters and moves the indicator through
 * updateLine. Tapping a tab and swiping a page both run that same closure. The views are only
 * bound in onViewCreated, so the reload and update methods need the view to exist, and the
 * adapters show nothing until reload or one of the udpate methods passes them the lists.
 */
package org.melvotro.geekTime.project.common.video.tab

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.core.util.ResUtil
import org.melvotro.geekTime.R

open class VideoTabFragment : Fragment() {

    /**
     * Pages for the pager; entry i belongs to dataList entry i, and updateFragment finds a tab by
     * this list's index.
     */
    val viewList: MutableList<Fragment> = mutableListOf()
    val adapterRec: AnyAdapter = AnyAdapter()
    /**
     * Entries of any type other than TabModel or TabIconModel get an empty title and are skipped
     * on selection.
     */
    val dataList: MutableList<Any> = mutableListOf()
    /**
     * Holds one listener at a time; updateLine calls it with each newly selected index.
     */
    var currentIndexCall: ((Int) -> Unit)? = null

    /**
     * These views are assigned in onViewCreated; any method that reads them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ViewPagerAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewPager: ViewPager2
    private lateinit var instruction: View;
    private lateinit var ll_tab_area: View;
    private lateinit var line: View;

    /**
     * Returns an empty string for an out-of-range index, a null name or an entry of another type;
     * for example, with three entries, index 3 gives an empty string.
     */
    fun getTitleWithIndex(index: Int): String {
        if (index >= 0 && index <= dataList.size - 1) {
            return when (dataList[index]) {
                is TabIconModel -> {
                    (dataList[index] as TabIconModel).name ?: ""
                }
                is TabModel -> {
                    (dataList[index] as TabModel).name ?: ""
                }
                else -> ""
            }
        }
        return ""
    }

    /**
     * Collapses the strip, indicator and line to zero height without removing them; showMenu
     * restores the heights.
     */
    fun hiddenMenu() {
        val listParams: ViewGroup.LayoutParams = recyclerView.layoutParams
        val heightDp = 0f
        // Zero dp stays zero pixels at any density; assigning the params back is what makes the
        // view lay out again.
        listParams.height = (heightDp * resources.displayMetrics.density).toInt()
        recyclerView.layoutParams = listParams

        val indicatorParams = instruction.layoutParams
        indicatorParams.height = (heightDp * resources.displayMetrics.density).toInt()
        instruction.layoutParams = indicatorParams

        val lineParams = line.layoutParams
        lineParams.height = (heightDp * resources.displayMetrics.density).toInt()
        line.layoutParams = lineParams

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_tab, container, false)
    }

    /**
     * Each lifecycle override here reports to Tracker before calling super.
     */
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
        recyclerView = view.findViewById(R.id.rec)
        viewPager = view.findViewById(R.id.viewPager)
        instruction = view.findViewById(R.id.instruction)
        ll_tab_area = view.findViewById(R.id.ll_tab_area)
        line = view.findViewById(R.id.line)

        val context = this.context
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapterRec

        // Tab rows take the name, a color chosen by isSelected, and a click that runs the tab's
        // own call, which then rebinds the strip through relaodData.
        adapterRec.register(TabModel::class.java, R.layout.item_video_tab) { view, type ->
            val text = view.findViewById<TextView>(R.id.text)
            text.text = type.name
            if (type.isSelected) {
                text.setTextColor(Color.parseColor("#FA8919"))
            } else {
                text.setTextColor(Color.parseColor("#353535"))
            }
            view.setOnClickListener {
                Tracker.onClick(it)
                type.call?.invoke()
            }
        }
        adapterRec.register(TabIconModel::class.java, R.layout.item_video_icon_tab) { view, type ->

            val text = view.findViewById<TextView>(R.id.text)
            val icon = view.findViewById<ImageView>(R.id.icon)

            // replace removes every "AI", not just the prefix: "AIChat" shows "Chat", and "AIMAIL"
            // shows "ML".
            if (type.name?.startsWith("AI") == true) {
                text.text = type.name?.replace("AI", "")
                if (type.isSelected) {
                    icon.setImageDrawable(
                        ResUtil.getResDrawable(
                            this@VideoTabFragment.context, R.mipmap.item_ai_sel
                        )
                    )
                    text.setTextColor(Color.parseColor("#FA8919"))
                } else {
                    icon.setImageDrawable(
                        ResUtil.getResDrawable(
                            this@VideoTabFragment.context, R.mipmap.item_ai_normal
                        )
                    )
                    text.setTextColor(Color.parseColor("#353535"))
                }
            } else {
                text.text = type.name ?: ""
                // Rows are recycled, so the icon is cleared in case an earlier binding left the AI
                // image in it.
                icon.setImageDrawable(null)
                if (type.isSelected) {
                    text.setTextColor(Color.parseColor("#FA8919"))
                } else {
                    text.setTextColor(Color.parseColor("#353535"))
                }

            }

            view.setOnClickListener {
                Tracker.onClick(it)
                type.call?.invoke()
            }
        }

        // The pager's pages come from viewList only once reload passes them to this adapter.
        adapter = ViewPagerAdapter(requireActivity())
        viewPager.adapter = adapter;
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 指定ViewPager滑动事件
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A swipe runs the tab's call, whose setCurrentItem targets the page already
                // shown, so it only updates the highlight and indicator; position must be valid in
                // dataList, so both lists must be the same length.
                if (dataList[position] is TabModel) {
                    (dataList[position] as? TabModel)?.call?.invoke()
                } else if (dataList[position] is TabIconModel) {
                    (dataList[position] as? TabIconModel)?.call?.invoke()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })

    }

    /**
     * Rebinds both adapters with their current lists, for example after isSelected flags change.
     */
    fun relaodData() {
        adapterRec.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }

    /**
     * Hands the full lists to both adapters.
     */
    fun reload() {
        adapterRec.reload(dataList)
        adapter.reload(viewList)
    }

    fun scrollToIndex(index: Int) {
        // Only the upper bound is checked, and entries of other types do nothing.
        if (index >= dataList.size) return
        val data = dataList[index]
        when (data) {
            is TabModel -> data.call?.invoke()
            is TabIconModel -> data.call?.invoke()
        }
    }


    /**
     * Shows the full set of tabs, then selects the first one after 250 ms if it is a TabModel.
     * updateLine only moves the indicator when that tab's view is laid out, and the delay leaves
     * time for this after the reload.
     */
    fun udpateAllFragment() {
        showMenu()
        adapterRec.reload(dataList)
        adapter.reload(viewList)
        Handler(Looper.getMainLooper()).postDelayed({
            val data = dataList[0]
            when (data) {
                is TabModel -> data.call?.invoke()
            }
        }, 250)
    }

    /**
     * Needs at least two entries in both lists. It shows only the first two tabs and pages while
     * dataList keeps every entry, and it selects the first tab before and again after the reload.
     */
    fun udpateFragmentWithNOWords() {
        showMenu()
        val data = dataList[0]
        when (data) {
            is TabModel -> data.call?.invoke()
        }
        adapterRec.reload(
            mutableListOf(
                dataList[0], dataList[1]
            )
        )
        adapter.reload(
            listOf(
                viewList[0], viewList[1]
            )
        )

        Handler(Looper.getMainLooper()).postDelayed({
            val data = dataList[0]
            when (data) {
                is TabModel -> data.call?.invoke()
            }
        }, 250)
    }

    /**
     * Replaces any listener set earlier.
     */
    fun updateCurrentIndex(call: (index: Int) -> Unit) {
        currentIndexCall = call
    }


    /**
     * Shows only the first tab and page, then collapses the strip. The first tab's call runs at
     * once and again after 250 ms, and dataList must not be empty.
     */
    fun updateDetialFragment() {
        val data = dataList[0]
        when (data) {
            is TabModel -> data.call?.invoke()
        }
        adapterRec.reload(mutableListOf(dataList[0]))
        adapter.reload(listOf(viewList[0]))
        //延迟回到第一个
        Handler(Looper.getMainLooper()).postDelayed({
            val data = dataList[0]
            when (data) {
                is TabModel -> data.call?.invoke()
            }
        }, 250)
        hiddenMenu()

    }

    /**
     * For a fragment already in viewList, this renames its tab, but only a TabIconModel takes the
     * new title. Any other fragment is appended with a new tab. The second tab added is a
     * TabIconModel and all others are TabModel: empty gives a TabModel at 0, then a TabIconModel
     * at 1, then a TabModel at 2. The adapters are not given the new entries until reload runs.
     * The method returns this so calls can be chained.
     */
    fun updateFragment(title: String, fragment: Fragment): VideoTabFragment {

        val index = viewList.indexOf(fragment)
        if (index >= 0 && index <= dataList.size - 1) {
            val data = dataList[index]
            when (data) {
                is TabIconModel -> data.name = title
            }
            relaodData()
        } else {
            if (dataList.size == 1) {
                val tmpModel = TabIconModel()
                tmpModel.name = title
                // Clears every selection, then finds this tab's index when the call runs rather
                // than when it is added, so the index follows the list. It then animates the pager
                // there, rebinds both adapters and moves the indicator.
                tmpModel.call = {
                    dataList.forEach {
                        if (it is TabModel) {
                            it.isSelected = false
                        }
                        if (it is TabIconModel) {
                            it.isSelected = false
                        }
                    }
                    tmpModel.isSelected = true
                    val index = dataList.indexOf(tmpModel)
                    viewPager.setCurrentItem(index, true)
                    relaodData()
                    updateLine(index)
                }
                dataList.add(tmpModel)
            } else {
                val tmpModel = TabModel()
                tmpModel.name = title
                // Same selection steps as the TabIconModel closure above.
                tmpModel.call = {
                    dataList.forEach {
                        if (it is TabModel) {
                            it.isSelected = false
                        }
                        if (it is TabIconModel) {
                            it.isSelected = false
                        }
                    }
                    tmpModel.isSelected = true
                    val index = dataList.indexOf(tmpModel)
                    viewPager.setCurrentItem(index, true)
                    relaodData()
                    updateLine(index)
                }
                dataList.add(tmpModel)
            }
            // Appended after its tab so both lists keep matching indexes.
            viewList.add(fragment);

        }
        return this
    }

    /**
     * Places the indicator centred under the tab at this child position, offset by the list's own
     * x. Example: list x 0, tab x 120, tab width 80, indicator width 20 gives 0 + 120 + (80 - 20)
     * / 2 = 150. The index is a dataList position; if that tab is not laid out the indicator stays
     * where it is.
     */
    fun updateLine(index: Int) {
        val start = recyclerView.x
        val child = recyclerView.layoutManager?.findViewByPosition(index)
        if (child != null) {
            val tabX = child.x
            val tabWidth = child.width
            val indicatorWidth = instruction.width
            instruction.x = start + tabX + (tabWidth - indicatorWidth) / 2
        }
        // The listener is called even when the tab view was not found and the indicator did not
        // move.
        currentIndexCall?.invoke(index)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Sets the strip to 50 dp, the indicator to 3 dp and the line to 1 dp. At density 2.0 these
     * are 100, 6 and 2 px. toInt truncates, so at density 1.5 the indicator is 4 px, not 4.5.
     */
    fun showMenu() {
        val listParams: ViewGroup.LayoutParams = recyclerView.layoutParams
        val listHeightDp = 50f
        listParams.height = (listHeightDp * resources.displayMetrics.density).toInt()
        recyclerView.layoutParams = listParams

        val indicatorParams = instruction.layoutParams
        val indicatorHeightDp = 3f
        indicatorParams.height = (indicatorHeightDp * resources.displayMetrics.density).toInt()
        instruction.layoutParams = indicatorParams

        val lineParams = line.layoutParams
        val lineHeightDp = 1f
        lineParams.height = (lineHeightDp * resources.displayMetrics.density).toInt()
        line.layoutParams = lineParams
    }

}
