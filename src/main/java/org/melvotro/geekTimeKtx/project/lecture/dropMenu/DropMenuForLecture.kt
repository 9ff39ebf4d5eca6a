/*
 * Connects a lecture list's drop-down filter menu to the filter options held by a view model,
 * building one chooser panel per option group and keeping tabs, lists and selection in step. Each
 * panel (a two-level label picker and single-level pickers for course, teach and vip) is inflated
 * once, then refilled from the view model's option lists on every initChooseUi call. Clicks in a
 * panel go through the view model's operator, whose callback updates the tab text, closes the menu
 * and re-binds the touched row. The chooseXById entry points find options by id, select them
 * without a click, and push the whole selection back to the view model.
 */
package org.melvotro.geekTimeKtx.project.lecture.dropMenu

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout

import java.util.LinkedList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.databinding.Layout1levelOptBinding
import org.melvotro.geekTime.databinding.Layout2levelOptBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.project.lecture.itembinder.CourseTypeItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.Leve21ItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.Level1ItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.TeachTypeItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.VipServiceItemBinder
import org.melvotro.geekTimeKtx.project.lecture.livedata.OutsideOptsLivedata
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel
import org.melvotro.geekTimeKtx.widget.drop.DropDownMenu
import org.melvotro.geekTimeKtx.widget.drop.OnPopListener
import org.melvotro.geekTimeKtx.widget.drop.PopAction
import org.melvotro.geekTimeKtx.widget.drop.TabBean

/**
 * Holds one lazily built binding per chooser panel; all option data and selection state live in
 * viewModel.optsLiveData and are changed only through viewModel.optOperator.
 */
class DropMenuForLecture(
    private val outsideOpts: OutsideOptsLivedata,
    private val viewModel: LectureChildVmViewModel,
    private val appBar: AppBarLayout,
    private val dropMenu: DropDownMenu,
    private val coverView: FrameLayout,
) {

    /**
     * Closing the label tab (index 0) by tapping the mask or the same tab again re-selects the
     * level-1 label that owns the stored level-2 choice, so the panel reopens on the group of the
     * active label. Any other tab that extends collapses the app bar with animation.
     */
    private val listener = object : OnPopListener {
        override fun onPopShowChanged(tabBean: TabBean, action: PopAction) {
            if (tabBean.tabIndex == 0
                && (action == PopAction.MASK_CLOSE || action == PopAction.SAME_CLOSE)
            ) {
                labelLevel1Fix()
            } else if (action == PopAction.EXTEND) appBar.setExpanded(false, true)
        }
    }

    /**
     * Registered at construction, so tab events are handled before initChooseUi has built any
     * panel.
     */
    init {
        dropMenu.setOnPopListener(listener)
    }

    /**
     * Each binding stays null until the matching initXChooser first runs. Until then the find
     * callbacks pass a null root to selectTab, and their safe calls skip every RecyclerView
     * update.
     */
    private var labelChooser: Layout2levelOptBinding? = null
    private var courseChooser: Layout1levelOptBinding? = null
    private var teachChooser: Layout1levelOptBinding? = null
    private var vipChooser: Layout1levelOptBinding? = null

    /**
     * Searches the level-2 labels group by group and returns the first child whose id equals
     * itemId. A null id returns null without touching the operator. On a match it also asks the
     * operator to select that child; the callback updates tab 0, syncs the level-1 list, and
     * re-binds the child's row with the "partRefresh" payload.
     */
    private fun findLabelById(itemId: Int?): OptionLabel? {
        itemId ?: return null
        val labels = viewModel.optsLiveData.getLabels()
        for (p in labels.indices) {
            val label = labels[p]
            val children = label.childLabels
            for (q in children.indices) {
                val childLabel = children[q]
                val childId = childLabel.id
                if (itemId == childId) {
                    viewModel.optOperator.optLevel2SelectJustUICallback(
                        OptionLabel::class.java,
                        childLabel
                    ) { target, index, result ->
                        if (target.isSelected) {
                            // Uses the overload that takes the panel root, unlike the click paths,
                            // which call selectTab(result, index) and then close the menu.
                            dropMenu.selectTab(labelChooser?.root, result, index)
                            // Passes the matched child so the level-1 fix works from this label
                            // rather than from the one currently stored in optsLiveData.
                            labelLevel1Fix(target)
                        }
                        labelChooser?.level2?.adapter?.notifyItemChanged(target.pot, "partRefresh")
                    }
                    return childLabel
                }
            }
        }
        return null
    }

    /**
     * Linear search over the courses, returning the first id match or null. The callback sets the
     * course tab and scrolls the list to the item only when the item ended up selected, and
     * re-binds its row in either case.
     */
    private fun findCourseById(itemId: Int?): OptionCourse? {
        itemId ?: return null
        val courses = viewModel.optsLiveData.getCourses()
        for (p in courses.indices) {
            val course = courses[p]
            val courseId = course.id
            if (itemId == courseId) {
                viewModel.optOperator.optLevel1SelectJustUICallback(OptionCourse::class.java, course)
                { target, index, result ->
                    if (target.isSelected) {
                        dropMenu.selectTab(courseChooser?.root, result, index)
                        courseChooser?.level1?.scrollToPosition(target.pot)
                    }
                    courseChooser?.level1?.adapter?.notifyItemChanged(target.pot, "partRefresh")
                }

                return course
            }
        }
        return null
    }

    /**
     * Same flow as findCourseById, applied to the teach options and the teach panel.
     */
    private fun findTeachById(itemId: Int?): OptionTeach? {
        itemId ?: return null
        val teaches = viewModel.optsLiveData.getTeaches()
        for (p in teaches.indices) {
            val teach = teaches[p]
            val teachId = teach.id
            if (itemId == teachId) {
                viewModel.optOperator.optLevel1SelectJustUICallback(OptionTeach::class.java, teach)
                { target, index, result ->
                    if (target.isSelected) {
                        dropMenu.selectTab(teachChooser?.root, result, index)
                        teachChooser?.level1?.scrollToPosition(target.pot)
                    }
                    teachChooser?.level1?.adapter?.notifyItemChanged(target.pot, "partRefresh")
                }
                return teach
            }
        }
        return null
    }

    /**
     * Same flow as findCourseById, applied to the vip options and the vip panel.
     */
    private fun findVipById(itemId: Int?): OptionVip? {
        itemId ?: return null
        val vips = viewModel.optsLiveData.getVipServices()
        for (p in vips.indices) {
            val vip = vips[p]
            val vipId = vip.id
            if (itemId == vipId) {
                viewModel.optOperator.optLevel1SelectJustUICallback(OptionVip::class.java, vip)
                { target, index, result ->
                    if (target.isSelected) {
                        dropMenu.selectTab(vipChooser?.root, result, index)
                        vipChooser?.level1?.scrollToPosition(target.pot)
                    }
                    vipChooser?.level1?.adapter?.notifyItemChanged(target.pot, "partRefresh")
                }
                return vip
            }
        }
        return null
    }

    /**
     * Adds 15dp below the last adapter item of a level-1 list and nothing below any other row.
     */
    private fun getLevel1LabelDecoration(rv: RecyclerView?): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (rv?.layoutManager != null) {
                    //设定最后一条item的bottom值
                    var i = rv.adapter?.itemCount ?: 0
                    val p = parent.getChildAdapterPosition(view)
                    if (p >= 0 && p == --i) {
                        outRect.set(0, 0, 0, 15.dp())
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        }

    /**
     * Adds 7dp above items that sit on the first flex line of the level-2 grid, and nothing above
     * later lines.
     */
    private fun getLevel2LabelDecoration(rv: RecyclerView?): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val lm = rv?.layoutManager
                if (lm is FlexboxLayoutManager) {
                    // FlexboxLayoutManager does not expose the line index publicly, so it is read
                    // by calling its declared getPositionToFlexLineIndex through reflection. Any
                    // failure, such as the method being missing or the cast failing, falls back to
                    // zero offsets rather than stopping layout.
                    try {
                        val m = FlexboxLayoutManager::class.java
                            .getDeclaredMethod("getPositionToFlexLineIndex", Int::class.java)
                        m.isAccessible = true
                        val i = m.invoke(lm, parent.getChildAdapterPosition(view)) as Int
                        if (i == 0) {
                            outRect.set(0, 7.dp(), 0, 0)
                        } else {
                            outRect.set(0, 0, 0, 0)
                        }
                    } catch (e: Exception) {
                        outRect.set(0, 0, 0, 0)
                    }
                } else {
                    outRect.set(0, 0, 0, 0)
                }
            }
        }

    /**
     * Builds the course panel on first use: a vertical list whose click handler selects through
     * the operator, sets the tab text, closes the menu and re-binds the clicked row. Every call
     * then reloads the current courses and scrolls to the stored selection, or to -1 when nothing
     * is selected.
     */
    private fun initCourseChooser(context: Context): View {
        courseChooser ?: run {
            courseChooser = Layout1levelOptBinding.inflate(LayoutInflater.from(context))
            courseChooser?.level1?.let {
                it.layoutManager = LinearLayoutManager(context)
                val adapter = MultiTypeAdapter().apply {
                    register(OptionCourse::class.java, CourseTypeItemBinder { item ->
                        viewModel.optOperator.optLevel1Selected(
                            OptionCourse::class.java,
                            item
                        ) { target, index, result ->
                            if (target.isSelected) {
                                dropMenu.selectTab(result, index)
                                dropMenu.closeMenu()
                            }
                            notifyItemChanged(target.pot, "partRefresh")
                        }
                    })
                }
                it.adapter = adapter
            }
            courseChooser?.level1?.addItemDecoration(getLevel1LabelDecoration(courseChooser?.level1))
        }
        val dataList = viewModel.optsLiveData.getCourses()
        val target = viewModel.optsLiveData.getCourse()
        val targetPot = target?.pot ?: -1
        courseChooser?.level1?.setItems(dataList)
        courseChooser?.level1?.scrollToPosition(targetPot)
        // The fallback empty View is returned only if the binding is still null.
        return courseChooser?.root ?: View(context)
    }

    /**
     * Builds the two-level label panel on first use. Level 1 is a vertical list of groups, and
     * clicking a group fills level 2 with that group's children. Level 2 is a flexbox grid whose
     * click selects the label, sets tab 0 and closes the menu.
     */
    private fun initLabelChooser(context: Context): View {
        labelChooser ?: run {
            labelChooser = Layout2levelOptBinding.inflate(LayoutInflater.from(context))
            labelChooser?.apply {
                level1.layoutManager = LinearLayoutManager(context)
                level1.adapter = MultiTypeAdapter().apply {
                    register(OptionLabel::class.java, Level1ItemBinder { item ->
                        viewModel.optOperator.optLevel1Selected(OptionLabel::class.java, item)
                        { target, _, _ ->
                            level2.setItems(item.childLabels)
                            notifyItemChanged(target.pot, "partRefresh")
                            // Re-binds the rows just above and below the clicked row as well, with
                            // bounds checks. For example, pot 0 in a four-group list re-binds rows
                            // 0 and 1 only, and pot 3 re-binds rows 3 and 2.
                            if (target.pot > 0) {
                                notifyItemChanged(target.pot - 1, "partRefresh")
                            }
                            if (target.pot < viewModel.optsLiveData.getLabels().lastIndex) {
                                notifyItemChanged(target.pot + 1, "partRefresh")
                            }
                        }
                    })
                }

                level2.layoutManager = FlexboxLayoutManager(context)
                level2.adapter = MultiTypeAdapter().apply {
                    register(OptionLabel::class.java, Leve21ItemBinder { item ->
                        viewModel.optOperator.optLevel2Selected(OptionLabel::class.java, item)
                        { target, index, result ->
                            if (target.isSelected) {
                                dropMenu.selectTab(result, index)
                                dropMenu.closeMenu()
                            }
                            notifyItemChanged(target.pot, "partRefresh")
                        }
                    })
                }
                level2.addItemDecoration(getLevel2LabelDecoration(level2))
            }
        }
        val labels = viewModel.optsLiveData.getLabels()
        val l2Label = viewModel.optsLiveData.getLabel()
        // pPot is the index of the parent group in labels and pot is the child's index inside that
        // group. Both are -1 when no level-2 label is stored.
        val pPot = l2Label?.pPot ?: -1
        val pot = l2Label?.pot ?: -1
        labelChooser?.level1?.setItems(labels)
        // An out-of-range parent index leaves level 2 empty. With 3 groups (lastIndex 2), pPot 2
        // shows labels[2].childLabels, while pPot 3 or -1 shows an empty list.
        labelChooser?.level2?.setItems(if (pPot < 0 || pPot > labels.lastIndex) listOf() else labels[pPot].childLabels)
        labelChooser?.level1?.scrollToPosition(pPot)
        labelChooser?.level2?.scrollToPosition(pot)
        return labelChooser?.root ?: View(context)
    }

    /**
     * Same construction and refresh steps as initCourseChooser, for the teach options.
     */
    private fun initTeachChooser(context: Context): View {
        teachChooser ?: run {
            teachChooser = Layout1levelOptBinding.inflate(LayoutInflater.from(context))
            teachChooser?.level1?.let {
                it.layoutManager = LinearLayoutManager(context)
                val adapter = MultiTypeAdapter().apply {
                    register(OptionTeach::class.java, TeachTypeItemBinder { item ->
                        viewModel.optOperator.optLevel1Selected(OptionTeach::class.java, item)
                        { target, index, result ->
                            if (target.isSelected) {
                                dropMenu.selectTab(result, index)
                                dropMenu.closeMenu()
                            }
                            notifyItemChanged(target.pot, "partRefresh")
                        }
                    })
                }
                it.adapter = adapter
            }
            teachChooser?.level1?.addItemDecoration(getLevel1LabelDecoration(teachChooser?.level1))
        }
        val dataList = viewModel.optsLiveData.getTeaches()
        val target = viewModel.optsLiveData.getTeach()
        val targetPot = target?.pot ?: -1
        teachChooser?.level1?.setItems(dataList)
        teachChooser?.level1?.scrollToPosition(targetPot)
        return teachChooser?.root ?: View(context)
    }

    /**
     * Same construction and refresh steps as initCourseChooser, for the vip options.
     */
    private fun initVipChooser(context: Context): View {
        vipChooser ?: run {
            vipChooser = Layout1levelOptBinding.inflate(LayoutInflater.from(context))
            vipChooser?.level1?.let {
                it.layoutManager = LinearLayoutManager(context)
                val adapter = MultiTypeAdapter().apply {
                    register(OptionVip::class.java, VipServiceItemBinder { item ->
                        viewModel.optOperator.optLevel1Selected(OptionVip::class.java, item)
                        { target, index, result ->
                            if (target.isSelected) {
                                dropMenu.selectTab(result, index)
                                dropMenu.closeMenu()
                            }
                            notifyItemChanged(target.pot, "partRefresh")
                        }
                    })
                }
                it.adapter = adapter
            }
            vipChooser?.level1?.addItemDecoration(getLevel1LabelDecoration(vipChooser?.level1))
        }
        val dataList = viewModel.optsLiveData.getVipServices()
        val target = viewModel.optsLiveData.getVip()
        val targetPot = target?.pot ?: -1
        vipChooser?.level1?.setItems(dataList)
        vipChooser?.level1?.scrollToPosition(targetPot)
        return vipChooser?.root ?: View(context)
    }

    /**
     * Makes the level-1 group that owns a level-2 label the selected group. It uses the given
     * label or, by default, the one stored in optsLiveData, and does nothing when there is
     * neither.
     */
    private fun labelLevel1Fix(inLabel: OptionLabel? = null) {
        val label = inLabel ?: viewModel.optsLiveData.getLabel() ?: return
        // Only the upper bound of pPot is checked before indexing the groups list.
        if (label.pPot > viewModel.optsLiveData.getLabels().lastIndex) return
        val level1 = viewModel.optsLiveData.getLabels()[label.pPot]
        // An already selected group needs no change; returning here avoids refilling level 2 and
        // losing its scroll position.
        if (level1.isSelected) return
        viewModel.optOperator.optLevel1Selected(OptionLabel::class.java, level1)
        { target, _, _ ->
            labelChooser?.level2?.setItems(level1.childLabels)
            labelChooser?.level2?.scrollToPosition(label.pot)
            labelChooser?.level1?.adapter?.notifyItemChanged(target.pot, "partRefresh")
            if (target.pot > 0) {
                labelChooser?.level1?.adapter?.notifyItemChanged(target.pot - 1, "partRefresh")
            }
            if (target.pot < viewModel.optsLiveData.getLabels().lastIndex) {
                labelChooser?.level1?.adapter?.notifyItemChanged(target.pot + 1, "partRefresh")
            }
            if (target.isSelected) {
                labelChooser?.level1?.scrollToPosition(target.pot)
            }
        }
    }

    /**
     * Applies a set of option ids in one step. A null id leaves that option null in the result,
     * and sortType is passed through unchanged. Callers can use the order-loading flag on
     * outsideOpts to tell when the selection is being applied.
     */
    fun chooseByIds(
        labelId: Int?,
        courseId: Int?,
        teachId: Int?,
        vipId: Int?,
        sortType: Int? = null,
    ) {
        outsideOpts.setGettingOrder(true)
        // The four lookups run on Dispatchers.IO because of flowOn. The single emitted
        // OptOperateData is collected on Main, where the selection is stored and the flag cleared.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            flow {
                // The lookups run in order label, course, teach, vip, and each match also triggers
                // its own operator callback.
                emit(
                    OptOperateData(
                        findLabelById(labelId),
                        findCourseById(courseId),
                        findTeachById(teachId),
                        findVipById(vipId)
                    )
                )
            }.flowOn(Dispatchers.IO).collect {
                viewModel.optsLiveData.setSelectedOpts(
                    it.label,
                    it.course,
                    it.teach,
                    it.vipService,
                    sortType
                )
                // Cleared only after setSelectedOpts returns, so the flag covers the whole update.
                outsideOpts.setGettingOrder(false)
            }
        }
    }


    /**
     * Changes the label only and passes null for the other three, so the stored course, teach and
     * vip become null in setSelectedOpts.
     */
    fun chooseLabelById(itemId: Int?) {
        chooseByIds(itemId, null, null, null)
    }

    fun chooseCourseById(itemId: Int?) {
        chooseByIds(null, itemId, null, null)
    }

    fun chooseTeachById(itemId: Int?) {
        chooseByIds(null, null, itemId, null)
    }

    fun chooseVipById(itemId: Int?) {
        chooseByIds(null, null, null, itemId)
    }

    /** 初始化筛选面板UI */
    fun initChooseUi() {
        // Skips building when the menu is not attached to a window.
        if (!dropMenu.isAttachedToWindow) return
        // A missing tabs value becomes an empty list.
        val tabs = viewModel.chooserTabs.value ?: listOf()
        val views = LinkedList<View>()
        // All three panels are built and refreshed even when their data is empty, so their
        // bindings exist for the find callbacks. Only panels with at least one option are passed
        // to the menu, in label, course, teach order.
        val labelChooser = initLabelChooser(dropMenu.context)
        val courseChooser = initCourseChooser(dropMenu.context)
        val teachChooser = initTeachChooser(dropMenu.context)

        if (viewModel.optsLiveData.getLabels().isNotEmpty()) {
            views.add(labelChooser)
        }
        if (viewModel.optsLiveData.getCourses().isNotEmpty()) {
            views.add(courseChooser)
        }
        if (viewModel.optsLiveData.getTeaches().isNotEmpty()) {
            views.add(teachChooser)
        }
        // Hands over the tab list, the non-empty panels and the cover view together.
        dropMenu.setDropDownMenu(tabs, views, coverView)
    }

    /**
     * Carries the four lookup results from the IO flow to the Main collector as one emission. Any
     * field is null when its id was null or not found.
     */
    data class OptOperateData(
        val label: OptionLabel?,
        val course: OptionCourse?,
        val teach: OptionTeach?,
        val vipService: OptionVip?,
    )
}
