/*
 * Shows a vertical list of first-level labels beside a flex-wrapped list of the selected label's
 * second-level children. initView wires click handlers and adapters; refresh loads data and the
 * starting selection; reset returns the view to the last second-level choice. Both levels keep
 * their selection in the isSelect flag of each bean and in the current1Label and current2Label
 * fields. Clicking a first-level label swaps the children shown in the second list. Clicking a new
 * second-level label moves the highlight and reports it through the initView callback.
 */
package org.melvotro.geekTimeKtx.widget.label

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setItems
import org.melvotro.geekTimeKtx.framework.extension.dp

/**
 * 两级标签
 */
class TowLevelLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * 一级标签
     */
    private val rv1: RecyclerView

    /**
     * 二级标签
     */
    private val rv2: RecyclerView
    private val adapter1: MultiTypeAdapter = MultiTypeAdapter()
    private val adapter2: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * The currently selected first-level label. It is compared by equality on click, so tapping it
     * again does nothing.
     */
    private var current1Label: LabelLevel1Bean? = null
    private var current2Label: LabelLevel2Bean? = null

    init {
        // This inflates with attachToRoot set to true, so the returned view is this FrameLayout
        // and the lookups search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_2level_label, this, true)
        rv1 = view.findViewById(R.id.level1)!!
        rv2 = view.findViewById(R.id.level2)!!

        rv1.layoutManager = LinearLayoutManager(context)
        rv2.layoutManager = FlexboxLayoutManager(context)
        rv2.addItemDecoration(getLevel2LabelDecoration(rv2))
    }

    private fun getLevel2LabelDecoration(rv: RecyclerView): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            @SuppressLint("DiscouragedPrivateApi")
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val layoutManager = rv?.layoutManager
                if (layoutManager is FlexboxLayoutManager) {
                    try {
                        val declaredMethod =
                            FlexboxLayoutManager::class.java.getDeclaredMethod(
                                "getPositionToFlexLineIndex",
                                Int::class.javaPrimitiveType
                            )
                        declaredMethod.isAccessible = true
                        val invoke =
                            declaredMethod.invoke(
                                layoutManager,
                                parent.getChildAdapterPosition(view)
                            ) as Int
                        if (invoke == 0) {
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
     * 初始化子控件
     *
     * @param level1ItemBinder 一级标签item
     * @param level2ItemBinder 二级标签item
     * @param onLevel2Selected 二级标签选中回调
     */
    fun initView(
        level1ItemBinder: AbsLeve1ItemBinder<*>,
        level2ItemBinder: AbsLevel2ItemBinder<*>,
        onLevel2Selected: (LabelLevel2Bean) -> Unit
    ) {
        //一级标签
        level1ItemBinder.setOnItemClick {
            // Re-clicking the current label skips all rebinds and leaves the children list as it
            // is.
            if (it == current1Label) {
                return@setOnItemClick
            }
            rv2.setItems(it.child)
            it.isSelect = true
            // The "partRefresh" payload goes to the binder for a partial rebind. The items at
            // pos-1 and pos+1 are rebound too, within range: with pos 0 the -1 neighbour is
            // skipped, and with the last pos the itemCount neighbour is skipped.
            adapter1.notifyItemChanged(it.pos, "partRefresh")
            val preIndex = it.pos - 1
            if (preIndex >= 0) {
                adapter1.notifyItemChanged(preIndex, "partRefresh")
            }
            val nextIndex = it.pos + 1
            if (nextIndex <= adapter1.itemCount - 1) {
                adapter1.notifyItemChanged(nextIndex, "partRefresh")
            }

            // The previous selection is unmarked and its neighbours rebound the same way. It is
            // null on the first click. current2Label is not cleared here, so reset can later go
            // back to its parent.
            current1Label?.apply {
                isSelect = false
                adapter1.notifyItemChanged(pos, "partRefresh")
                val unselectPreIndex = pos - 1
                if (unselectPreIndex >= 0) {
                    adapter1.notifyItemChanged(unselectPreIndex, "partRefresh")
                }
                val unselectNextIndex = pos + 1
                if (unselectNextIndex <= adapter1.itemCount - 1) {
                    adapter1.notifyItemChanged(unselectNextIndex, "partRefresh")
                }
            }
            current1Label = it
        }
        adapter1.register(LabelLevel1Bean::class.java, level1ItemBinder)
        rv1.adapter = adapter1

        level2ItemBinder.setOnItemClick {
            // The callback fires only when the second-level selection actually changes.
            if (current2Label != it) {
                current2Label?.apply {
                    isSelect = false
                    adapter2.notifyItemChanged(pos, "partRefresh")
                }
                it.isSelect = true
                adapter2.notifyItemChanged(it.pos, "partRefresh")
                current2Label = it
                //二级选中回调
                onLevel2Selected.invoke(it)
            }
        }
        adapter2.register(LabelLevel2Bean::class.java, level2ItemBinder)
        rv2.adapter = adapter2
    }

    /**
     * 用数据更新ui
     *
     * @param labels 一级标签
     */
    fun refresh(labels: List<LabelLevel1Bean>) {
        // Returns before touching any list unless there is a selected first-level label with a
        // selected child. For example, if labels[2] is selected but none of its children are, the
        // view stays unchanged.
        if (labels.isEmpty()) {
            return
        }
        val level1 = labels.find {
            it.isSelect
        } ?: return
        val level2 = level1.child.find {
            it.isSelect
        } ?: return
        // Both fields are taken from the data's flags, so later clicks unmark these same objects.
        current1Label = level1
        current2Label = level2
        rv1.setItems(labels)
        rv1.scrollToPosition(level1.pos)
        rv2.setItems(level1.child)
        rv2.scrollToPosition(level2.pos)
    }

    /**
     * 重置状态
     */
    fun reset() {
        // Does nothing if no second-level label was ever chosen. Otherwise it reselects that
        // label's parent. For example, after choosing a child of A and then tapping B, A is marked
        // again, its children are relisted, and both lists scroll back. Only the old and restored
        // first-level items are rebound, not their neighbours.
        val lastSelectedLabel2 = current2Label ?: return
        val lastSelectedLabel1 = lastSelectedLabel2.parent
        current1Label?.apply {
            isSelect = false
            adapter1.notifyItemChanged(pos, "partRefresh")
        }
        lastSelectedLabel1.isSelect = true
        adapter1.notifyItemChanged(lastSelectedLabel1.pos, "partRefresh")
        rv2.setItems(lastSelectedLabel1.child)
        current1Label = lastSelectedLabel1
        rv1.scrollToPosition(lastSelectedLabel1.pos)
        rv2.scrollToPosition(lastSelectedLabel2.pos)
    }
}
