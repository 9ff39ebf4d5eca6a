/*
 * LectureRepo fetches lecture labels and product lists from LectureApiService, and turns category
 * and label data into option lists for filter menus, each with one chosen item. The course, teach
 * and vip converters share one pattern: options are built in source order with pot equal to their
 * index, the first is marked default, and the option whose id matches the previous selection is
 * selected. If nothing matches, a fallback option is selected. convertLabelOpts builds a two-level
 * tree instead. Every converter creates new option objects and returns them with the chosen item
 * in a CallBack.
 */
package org.melvotro.geekTimeKtx.project.lecture.data

import com.core.app.BaseApplication
import java.util.Collections
import java.util.LinkedList
import javax.inject.Inject
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.network.api.LectureApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.lecture.LabelsRequest
import org.melvotro.geekTimeKtx.network.request.lecture.ProductListRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.lecture.Categories
import org.melvotro.geekTimeKtx.network.response.lecture.LabelsResponse
import org.melvotro.geekTimeKtx.network.response.lecture.ProductListResponse
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip

class LectureRepo @Inject constructor(
    private val apiFactory: GeekTimeApiFactory
) {
    /**
     * The service is requested from apiFactory on every call; the repo keeps no instance of its
     * own.
     */
    private fun apiService(): LectureApiService {
        return apiFactory.getService(LectureApiService::class.java)
    }

    suspend fun columnLabels(request: LabelsRequest): GeekTimeResponse<LabelsResponse> {
        return apiService().columnLabels(request)
    }

    suspend fun productList(request: ProductListRequest): GeekTimeResponse<ProductListResponse> {
        return apiService().productList(request)
    }

    /**
     * pot is read from opts.size before the add, so it equals the option's index; the third
     * product type gets pot 2. If productTypes is null, the list is empty and selectItem stays
     * null.
     */
    fun convertCourseOpts(
        source: Categories,
        select: OptionCourse?
    ): CallBack<OptionCourse> {
        val opts = arrayListOf<OptionCourse>()
        val back = CallBack<OptionCourse>(opts, null)
        source.productTypes?.forEach {
            val opt = OptionCourse(
                id = it.id,
                name = it.title,
                pot = opts.size,
                count = it.count
            )
            if (opt.pot == 0) {
                opt.isDefault = true
            }
            // Matching is by id only, so a selection from an older list maps onto the new object.
            // With duplicate ids, the last match becomes selectItem, but earlier matches keep
            // isSelected true.
            if (select != null && select.id == opt.id) {
                back.selectItem = opt
                back.selectItem?.isSelected = true
            }
            opts.add(opt)
        }
        if (back.selectItem == null) {
            // Given ids [3, 1, 5] and no match, the option with id 1 (pot 1) is selected, not the
            // pot-0 default.
            val opt = opts.find { it.id == 1 } ?: opts.firstOrNull()
            opt?.isSelected = true
            back.selectItem = opt
        }
        return back
    }

    /**
     * This works like convertCourseOpts, but its fallback is simply the first option.
     */
    fun convertTeachOpts(
        source: Categories,
        select: OptionTeach?
    ): CallBack<OptionTeach> {
        val opts = arrayListOf<OptionTeach>()
        val back = CallBack<OptionTeach>(opts, null)
        source.productForms?.forEach {
            val opt = OptionTeach(
                id = it.id,
                name = it.title,
                pot = opts.size,
                count = it.count
            )
            if (opt.pot == 0) {
                opt.isDefault = true
            }
            if (select != null && select.id == opt.id) {
                back.selectItem = opt
                back.selectItem?.isSelected = true
            }
            opts.add(opt)
        }
        if (back.selectItem == null) {
            val opt = opts.firstOrNull()
            opt?.isSelected = true
            back.selectItem = opt
        }
        return back
    }

    /**
     * This is the same pattern over productPVips, with the first option as fallback.
     */
    fun convertVipOpts(source: Categories, select: OptionVip?): CallBack<OptionVip> {
        val opts = arrayListOf<OptionVip>()
        val back = CallBack<OptionVip>(opts, null)
        source.productPVips?.forEach {
            val opt = OptionVip(
                id = it.id,
                name = it.title,
                pot = opts.size,
                count = it.count
            )
            if (opt.pot == 0) {
                opt.isDefault = true
            }
            if (select != null && select.id == opt.id) {
                back.selectItem = opt
                back.selectItem?.isSelected = true
            }
            opts.add(opt)
        }
        if (back.selectItem == null) {
            val opt = opts.firstOrNull()
            opt?.isSelected = true
            back.selectItem = opt
        }
        return back
    }

    /**
     * Level one holds a synthetic area-direction entry with id -1 first, then one entry per pid ==
     * 0 label. Each level-one entry gets an "all" child at index 0, followed by its own children.
     * A null or empty list returns an empty result.
     */
    fun convertLabelOpts(
        source: LabelsResponse,
        select: OptionLabel?
    ): CallBack<OptionLabel> {
        val opts = arrayListOf<OptionLabel>()
        // The LinkedList is a copy, so sorting it leaves the order of source.list unchanged.
        val origins = LinkedList(source.list ?: listOf())
        val back = CallBack<OptionLabel>(opts, null)
        if (origins.isEmpty()) {
            return back
        }
        val labelsMap = hashMapOf<Int, Int>()
        //按 sort 倒序排序
        Collections.sort(origins) { o1, o2 ->
            when {
                // The sort is descending: sort values 5, 9, 1 become 9, 5, 1. Collections.sort is
                // stable, so labels with equal sort keep their input order.
                o1.sort > o2.sort -> -1
                o1.sort < o2.sort -> 1
                else -> 0
            }
        }
        //加入 区域方向+全部区域 的标签
        val all0 = BaseApplication.getContext().getString(R.string.area_direction)
        val all1 = BaseApplication.getContext().getString(R.string.all_area)
        val label0 = OptionLabel(
            id = -1,
            pid = 0,
            name = all0,
            pPot = 0,
            pot = opts.size,
            level = 1
        )
        // This child has id -1 and empty requestIds. It is never compared with select, so it can
        // only become selected through the fallback.
        label0.childLabels.add(
            OptionLabel(
                id = label0.id,
                pid = label0.id,
                name = all1,
                pPot = label0.pot,
                pot = 0,
                level = 2,
                parentName = all0
            ).also {
                it.isDefault = true
            }
        )
        opts.add(label0)
        // labelsMap maps a level-one id to its index in opts. The second pass needs every parent
        // entry to exist before it can look them up, which is why there are two passes.
        labelsMap[label0.id] = label0.pot
        //处理一级标签
        origins.forEach {
            if (it.pid == 0) {
                val label1 = OptionLabel(
                    id = it.id,
                    pid = 0,
                    name = it.name,
                    pPot = 0,
                    pot = opts.size,
                    level = 1
                )
                label1.childLabels.add(
                    OptionLabel(
                        id = label1.id,
                        pid = label1.id,
                        name = BaseApplication.getContext().getString(R.string.lecture_label_all),
                        pPot = label1.pot,
                        pot = 0,
                        level = 2,
                        parentName = label1.name
                    ).also { first ->
                        first.isDefault = true
                        // The "all" child shares its parent's id, and its requestIds starts with
                        // that id.
                        first.requestIds.add(label1.id)
                        if (select != null && select.id == first.id) {
                            back.selectItem = first
                            back.selectItem?.isSelected = true
                        }
                    }
                )
                opts.add(label1)
                labelsMap[label1.id] = label1.pot
            }
        }
        //处理二级标签
        origins.forEach {
            if (it.pid != 0) {
                // Labels whose pid is not a level-one id are dropped, for example a label whose
                // parent is itself a child.
                val pot = labelsMap[it.pid] ?: return@forEach
                if (pot in 0..opts.lastIndex) {
                    val label0 = opts[pot]
                    // "全部"子标签添加别分类下的所有 requestIds
                    label0.childLabels[0].requestIds.add(it.id)
                    //添加子标签
                    val label2 = OptionLabel(
                        id = it.id,
                        pid = it.pid,
                        name = it.name,
                        pPot = label0.pot,
                        pot = label0.childLabels.size,
                        level = 2,
                        parentName = label0.name
                    ).also { two ->
                        two.requestIds.add(two.id)
                        if (select != null && select.id == two.id) {
                            back.selectItem = two
                            back.selectItem?.isSelected = true
                        }
                    }
                    label0.childLabels.add(label2)
                }
            }
        }
        origins.clear()
        labelsMap.clear()
        // The fallback selects the synthetic first entry and its "all" child. selectItem is the
        // child, so it always holds a level-two option.
        if (back.selectItem == null) {
            val label0 = opts.firstOrNull()
            label0?.isSelected = true
            val label1 = label0?.childLabels?.firstOrNull()
            if (label1 != null) {
                label1.isSelected = true
            }
            back.selectItem = label1
        }
        return back
    }

    /**
     * selectItem is null only when opts is empty. Otherwise a match or the fallback always
     * supplies an item.
     */
    class CallBack<T>(
        val opts: List<T>,
        var selectItem: T?
    )
}
