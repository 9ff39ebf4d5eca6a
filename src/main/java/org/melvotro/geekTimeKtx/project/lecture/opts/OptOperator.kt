/*
 * Applies a tapped option to the shared option lists held by OptsLiveData and reports to the UI
 * which entries changed. Each public entry point picks one of four lists from the class it is
 * given, launches on the ViewModel's main-thread scope and hands that list to optSelectCore, which
 * flips each item's isSelected flag to match the tapped id. Items whose flag changed, or that stay
 * selected, go to a per-type handler. That handler may store the newly chosen item in
 * OptsLiveData, then calls refChooserTab to compute a tab title and a 0/1 highlight for the
 * callback. Level-2 labels are reached through the parent labels' childLabels lists.
 */
package org.melvotro.geekTimeKtx.project.lecture.opts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.project.lecture.livedata.OptsLiveData

/**
 * vm is used only for its viewModelScope, so work launched here is cancelled along with that
 * ViewModel. The isSelected flags on the objects returned by optsLiveData are written directly,
 * and that same state is read again by later taps.
 */
class OptOperator(
    private val vm: ViewModel,
    private val optsLiveData: OptsLiveData
) {

    // Syncs every item's selection with selectItem; UI callbacks run on the main thread
    private suspend fun <T> optSelectCore(
        data: List<T>, selectItem: T,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit,
        isChangeLiveData: Boolean = true
    ) {
        // An empty list, including the one produced for an unknown class, ends the pass with no
        // callbacks.
        if (data.isEmpty()) return
        for (item: Any? in data) {
            if (item == null) continue
            // item and selectItem must be the same option type. A selectItem of another type
            // matches no branch, and the whole pass changes nothing.
            if (item is OptionLabel && selectItem is OptionLabel) {
                // This is true for the previously selected item (true to false) and for the tapped
                // one (false to true), so one tap usually yields two handler calls. Unselected
                // items that don't match the tapped id get no call at all.
                if (item.isSelected != (item.id == selectItem.id)) {
                    // The flag is written before the Main hop. It is
                    // already changed by the time the UI callback runs.
                    item.isSelected = item.id == selectItem.id

                    // Every public caller already launches on Dispatchers.Main, so this keeps the
                    // handler on the main thread rather than moving it there.
                    withContext(Dispatchers.Main) {
                        onLabelSelectChanged(item, selectItem, isChangeLiveData, this@OptOperator, notifyItemChanged)
                    }

                } else if (item.isSelected) {
                    // The tapped item was already selected, so the flags stay as they are, but the
                    // tab is still refreshed.
                    withContext(Dispatchers.Main) {
                        onLabelAlreadySelected(this@OptOperator, selectItem, item, notifyItemChanged, isChangeLiveData)
                    }
                }

            } else if (item is OptionCourse && selectItem is OptionCourse) {
                // Courses are a flat list, so the same flip-and-notify pattern applies with no
                // parent lookup.
                if (item.isSelected != (item.id == selectItem.id)) {
                    item.isSelected = item.id == selectItem.id

                    withContext(Dispatchers.Main){
                        onCourseSelectChanged(item, isChangeLiveData,this@OptOperator, selectItem,notifyItemChanged)
                    }

                } else if (item.isSelected) {
                    withContext(Dispatchers.Main){
                        onCourseAlreadySelected(this@OptOperator, selectItem, item,notifyItemChanged)
                    }

                }
            } else if (item is OptionTeach && selectItem is OptionTeach) {
                // Same flat-list pattern for teaches.
                if (item.isSelected != (item.id == selectItem.id)) {
                    item.isSelected = item.id == selectItem.id

                    withContext(Dispatchers.Main){
                        onTeachSelectChanged(item, isChangeLiveData,this@OptOperator, selectItem,notifyItemChanged )
                    }

                } else if (item.isSelected) {

                    withContext(Dispatchers.Main){
                        onTeachAlreadySelected(this@OptOperator, selectItem, item,notifyItemChanged)
                    }

                }
            } else if (item is OptionVip && selectItem is OptionVip) {
                // Same flat-list pattern for VIP services.
                if (item.isSelected != (item.id == selectItem.id)) {
                    item.isSelected = item.id == selectItem.id

                    withContext(Dispatchers.Main){
                        onVipSelectChanged(item, isChangeLiveData,this@OptOperator, selectItem,notifyItemChanged)
                    }


                } else if (item.isSelected) {

                    withContext(Dispatchers.Main){
                        onVipAlreadySelected(this@OptOperator, selectItem, item,notifyItemChanged)
                    }

                }
            }
        }
    }

    /**
     * Passes false for isChangeLiveData, so flags and callbacks are updated but no chosen item is
     * written to OptsLiveData.
     */
    fun <T> optLevel1SelectJustUICallback(
        clazz: Class<T>, selectItem: T,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        // The list is walked on the main thread, so taps are handled one after another.
        vm.viewModelScope.launch(Dispatchers.Main) {
            // isAssignableFrom chooses the list by type. Any other class yields an empty list, and
            // the launch ends with no effect.
            val labels = when {
                OptionLabel::class.java.isAssignableFrom(clazz) -> optsLiveData.getLabels()
                OptionCourse::class.java.isAssignableFrom(clazz) -> optsLiveData.getCourses()
                OptionTeach::class.java.isAssignableFrom(clazz) -> optsLiveData.getTeaches()
                OptionVip::class.java.isAssignableFrom(clazz) -> optsLiveData.getVipServices()
                else -> emptyList()
            }
            // The generic cast is unchecked. A selectItem of the wrong type is still filtered out
            // by the is checks in optSelectCore.
            labels as List<T>
            optSelectCore(labels, selectItem,notifyItemChanged,false)
        }
    }

    /**
     * Uses the default isChangeLiveData = true, so a newly selected course, teach, VIP service or
     * level-2 label is also stored in OptsLiveData.
     */
    fun <T> optLevel1Selected(
        clazz: Class<T>, selectItem: T,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        vm.viewModelScope.launch(Dispatchers.Main) {
            val labels = when {
                OptionLabel::class.java.isAssignableFrom(clazz) -> optsLiveData.getLabels()
                OptionCourse::class.java.isAssignableFrom(clazz) -> optsLiveData.getCourses()
                OptionTeach::class.java.isAssignableFrom(clazz) -> optsLiveData.getTeaches()
                OptionVip::class.java.isAssignableFrom(clazz) -> optsLiveData.getVipServices()
                else -> emptyList()
            }
            labels as List<T>
            optSelectCore(labels, selectItem,notifyItemChanged)
        }
    }

    /**
     * The body matches optLevel1SelectJustUICallback. The level only matters through selectItem's
     * own level field, which the label handlers check.
     */
    fun <T> optLevel2SelectJustUICallback(
        clazz: Class<T>, selectItem: T,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        vm.viewModelScope.launch(Dispatchers.Main) {
            val labels = when {
                OptionLabel::class.java.isAssignableFrom(clazz) -> optsLiveData.getLabels()
                OptionCourse::class.java.isAssignableFrom(clazz) -> optsLiveData.getCourses()
                OptionTeach::class.java.isAssignableFrom(clazz) -> optsLiveData.getTeaches()
                OptionVip::class.java.isAssignableFrom(clazz) -> optsLiveData.getVipServices()
                else -> emptyList()
            }
            labels as List<T>
            optSelectCore(labels, selectItem,notifyItemChanged,false)
        }
    }

    /**
     * The body matches optLevel1Selected, so the choice is stored in OptsLiveData.
     */
    fun <T> optLevel2Selected(
        clazz: Class<T>, selectItem: T,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        vm.viewModelScope.launch(Dispatchers.Main) {
            val labels = when {
                OptionLabel::class.java.isAssignableFrom(clazz) -> optsLiveData.getLabels()
                OptionCourse::class.java.isAssignableFrom(clazz) -> optsLiveData.getCourses()
                OptionTeach::class.java.isAssignableFrom(clazz) -> optsLiveData.getTeaches()
                OptionVip::class.java.isAssignableFrom(clazz) -> optsLiveData.getVipServices()
                else -> emptyList()
            }
            labels as List<T>

            optSelectCore(labels, selectItem, notifyItemChanged)
        }
    }

    // Reports the tab title and highlight state (1 = highlighted) for the current item
    fun <T> refChooserTab(
        selectItem: T, currentItem: T? = null,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        // A null currentItem makes the tapped item its own subject. The label handlers pass a
        // child label here instead.
        val current: T = currentItem ?: selectItem
        when {
            current is OptionLabel
                    && selectItem is OptionLabel -> {

                val labels = optsLiveData.getLabels()
                val label = current
                // sel starts at 1 and the title starts at the area_direction string. An unselected
                // label, or any tap whose selectItem is not level 2, reports 0 with that default
                // title, so a level-1 tap always yields (0, area_direction).
                val (isSelect, selectName) = let {
                    var sel = 1
                    var selName: String = BaseApplication.getContext().getString(R.string.area_direction)
                    label.let {
                        if (!it.isSelected || selectItem.level != 2) {
                            sel = 0
                        } else {
                            // A default second-level label falls back to its parent label
                            val pLabel = if (it.pPot in 1 until labels.size) labels[it.pPot] else null
                            // pPot indexes the parent in the labels list, and index 0 or an
                            // out-of-range value leaves pLabel null. Example: a default child with
                            // pPot = 3 whose labels[3] is non-default and named X reports (1, X).
                            // If labels[3] is default too, it reports (0, X). With pLabel null it
                            // reports (0, area_direction).
                            if (it.isDefault && (pLabel == null || pLabel.isDefault)) {
                                sel = 0
                            }
                            // A non-default child shows its own name even when its parent is
                            // default.
                            selName = when {
                                !it.isDefault -> {
                                    it.name
                                }
                                pLabel != null -> {
                                    pLabel.name
                                }
                                else -> {
                                    selName
                                }
                            }
                        }
                    }
                    sel to selName
                }
                notifyItemChanged.invoke(current, isSelect, selectName)

            }
            // For courses the result depends only on isDefault, not on isSelected. A non-default
            // item reports (1, its name), and a default item reports (0, the all_types string).
            current is OptionCourse && selectItem is OptionCourse -> {
                val course = current

                val (isSelect, selectName) = let {
                    var sel = 1
                    var selName: String = BaseApplication.getContext().getString(R.string.all_types)
                    course.let {
                        if (!it.isDefault) {
                            selName = it.name
                        } else {
                            sel = 0
                        }
                    }
                    sel to selName
                }
                notifyItemChanged.invoke(current, isSelect, selectName)
            }
            // Same rule as courses, with the teach_type string as the default title.
            current is OptionTeach && selectItem is OptionTeach -> {
                val teach = current

                val (isSelect, selectName) = let {
                    var sel = 1
                    var selName: String = BaseApplication.getContext().getString(R.string.teach_type)
                    teach.let {
                        if (!it.isDefault) {
                            selName = it.name
                        } else {
                            sel = 0
                        }
                    }
                    sel to selName
                }
                notifyItemChanged.invoke(current, isSelect, selectName)
            }
            // Same rule as courses, with the vip_service string as the default title.
            current is OptionVip && selectItem is OptionVip -> {
                val vip = current

                val (isSelect, selectName) = let {
                    var sel = 1
                    var selName: String = BaseApplication.getContext().getString(R.string.vip_service)
                    vip.let {
                        if (!it.isDefault) {
                            selName = it.name
                        } else {
                            sel = 0
                        }
                    }
                    sel to selName
                }
                notifyItemChanged.invoke(current, isSelect, selectName)
            }
        }
    }

    // A level-2 choice keeps its parent selected and moves the selection among all children
    @Suppress("UNCHECKED_CAST")
    private fun <T> onLabelSelectChanged(
        item: Any?, selectItem: Any?, isChangeLiveData: Boolean, operator: OptOperator,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        val label = item as OptionLabel
        val select = selectItem as OptionLabel
        if (select.level == 2) {
            // optSelectCore calls this for every label whose flag changed. At level 2 only the
            // parent named by select.pid goes on, and any other parent that was just cleared gets
            // no callback.
            if (label.id != select.pid) return
            // optSelectCore has just cleared this parent if its id differs from the child's, so it
            // is set back here to keep the parent chosen.
            label.isSelected = true
            // Children under every parent are re-flagged, so a child chosen earlier under another
            // parent is cleared. Only children of this parent reach the callback, though.
            for (parent in optsLiveData.getLabels()) {
                for (child in parent.childLabels) {
                    val wasSelected = child.isSelected
                    child.isSelected = child.id == select.id
                    // Only the old and the new child under this parent are reported; children that
                    // stay unselected are skipped.
                    if (parent.id == label.id && (wasSelected || child.isSelected)) {
                        // Only the newly selected child is stored, and only when isChangeLiveData
                        // is true.
                        if (child.isSelected && isChangeLiveData) optsLiveData.setLabel(child)
                        operator.refChooserTab(selectItem as T, child as T, notifyItemChanged)
                    }
                }
            }
            return
        }
        // Level-1 labels are never stored in OptsLiveData by this handler, and refChooserTab
        // reports them as (0, area_direction).
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    // A level-2 "all" shares its parent's id, so its parent counts as already selected: the choice still moves to it
    @Suppress("UNCHECKED_CAST")
    private fun <T> onLabelAlreadySelected(
        operator: OptOperator, selectItem: Any?, item: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit, isChangeLiveData: Boolean
    ) {
        // This reuses the full child update. Its pid check lets the pass continue only for the
        // parent whose id equals select.pid.
        if ((selectItem as OptionLabel).level == 2) {
            onLabelSelectChanged(item, selectItem, isChangeLiveData, operator, notifyItemChanged)
            return
        }
        // A re-tapped level-1 label only refreshes its tab; nothing is stored.
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * Called for both the old and the new course. Only the course now selected is stored, and only
     * when isChangeLiveData is true, while both get a tab refresh.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onCourseSelectChanged(
        item: Any?, isChangeLiveData: Boolean, operator: OptOperator, selectItem: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        val course = item as OptionCourse
        if (isChangeLiveData && course.isSelected) optsLiveData.setCourse(course)
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * A re-tapped course only refreshes its tab, and OptsLiveData keeps its current course.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onCourseAlreadySelected(
        operator: OptOperator, selectItem: Any?, item: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * Same as the course handler, but the selected item is stored through setTeach.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onTeachSelectChanged(
        item: Any?, isChangeLiveData: Boolean, operator: OptOperator, selectItem: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        val teach = item as OptionTeach
        if (isChangeLiveData && teach.isSelected) optsLiveData.setTeach(teach)
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * A re-tapped teach only refreshes its tab.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onTeachAlreadySelected(
        operator: OptOperator, selectItem: Any?, item: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * Same as the course handler, but the selected item is stored through setVip.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onVipSelectChanged(
        item: Any?, isChangeLiveData: Boolean, operator: OptOperator, selectItem: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        val vip = item as OptionVip
        if (isChangeLiveData && vip.isSelected) optsLiveData.setVip(vip)
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }

    /**
     * A re-tapped VIP service only refreshes its tab.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onVipAlreadySelected(
        operator: OptOperator, selectItem: Any?, item: Any?,
        notifyItemChanged: (item: T, isSelect: Int, tabName: String) -> Unit
    ) {
        operator.refChooserTab(selectItem as T, item as T, notifyItemChanged)
    }
}
