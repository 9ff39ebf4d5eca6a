/*
 * Builds the analytics parameters for one course list item and reports click, button-click and
 * exposure events with them. Each public method calls getCommonParams, which reads the ProductInfo
 * through the private label helpers. Those helpers turn product flags, form codes and sale types
 * into fixed display strings. Exposure reporting is handed to ExposureManager, so the event fires
 * later from its callback rather than at registration.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.content.Context
import android.view.View

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.lecture.GtCourseAllCourseClick
import org.melvotro.geekTime.bury.lecture.GtCourseAllCourseExp
import org.melvotro.geekTime.bury.lecture.GtCourseCourseListButtonClick
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel

class LectureItemBuryHelper(
    private val exposureManager: ExposureManager,
    private val viewModel: LectureChildVmViewModel
) {

    /**
     * Optional keys (course_type, promotion_label, button_name) are added only when their value is
     * non-blank, so events carry no empty strings for them. The five selected_* keys appear only
     * when lectureSelectBuryInfo is non-null, and their values may still be null.
     */
    private fun getCommonParams(btnName: String, item: ProductInfo): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        map.put("goods_sku", item.id)
        map.put("goods_name", item.title)
        map.put("goods_spu", BuryDataFormatUtils.getSpu(item.id))
        val courseType = getCourseType(item)
        if (courseType.isNotBlank()) {
            map.put("course_type", courseType)
        }
        map.put("course_format", getCourseFormat(item))
        val promoLabel = promoStr(item)
        if (promoLabel.isNotBlank()) {
            map.put("promotion_label", promoLabel)
        }
        map.put("is_subscribe", if (item.hasSub()) "已订阅" else "否")
        map.put("is_free_course", getFreeStr(item))
        if (btnName.isNotBlank()) {
            map.put("button_name", btnName)
        }
        item.lectureSelectBuryInfo?.let {
            map["selected_classification_content_1st"] = it.selectedClassificationContent1st
            map["selected_classification_content_2nd"] = it.selectedClassificationContent2nd
            map["selected_course_type"] = it.selectedCourseType
            map["selected_course_format"] = it.selectedCourseFormat
            map["selected_sortord_type"] = it.selectedSortedType
        }
        return map
    }

    /**
     * Maps product_form 2 and 1 to their labels. Any other code, including 0, falls through to the
     * unknown label.
     */
    private fun getCourseFormat(item: ProductInfo): String {
        return when(item.product_form) {
            2 -> "视频"
            1 -> "图文音频"
            else -> "未知"
        }
    }

    /**
     * The first true flag wins, so an item flagged both core and open course is reported with the
     * core label. Returns an empty string when nothing matches, which getCommonParams treats as
     * "omit the key".
     */
    private fun getCourseType(item: ProductInfo): String {
        return when {
            item.isIs_core -> "体系课"
            item.isIs_opencourse -> "公开课"
            item.isIs_dailylesson -> "每日一课"
            item.isIs_qconp -> "大厂案例"
            // c6：线下大会
            item.type == "c6" -> "线下大会"
            else -> ""
        }
    }

    private fun getFreeStr(item: ProductInfo): String {
        // A daily lesson counts as free only when dl, article and isCould_preview are all present
        // and true. A null anywhere in that chain yields the non-free label.
        return if (item.isIs_opencourse || (item.isIs_dailylesson && item.dl?.article?.isCould_preview == true)) "免费" else "否"
    }

    private fun promoStr(item: ProductInfo): String {
        // Open courses and daily lessons never carry a promotion label.
        if (item.isIs_opencourse || item.isIs_dailylesson) {
            return ""
        }
        val firstPromo = item.extra?.first_promo
        // A first-order promo counts only if it is joinable and its price is above zero. A null
        // extra or first_promo gives false.
        val hasProFirstPromo = firstPromo?.run { isCould_join && price > 0 }?:false
        val isVipOnly = item.isOnly_sell_in_vip
        // Precedence for unsubscribed items runs VIP-only label, then first-order promo, then
        // sale_type 2 or 3. Any subscribed item gets an empty label.
        return if (!item.hasSub() && isVipOnly) {
            "会员专享"
        } else if (!item.hasSub()){
            if (hasProFirstPromo) {
                "新人首单"
            } else {
                when(item.price?.sale_type) {
                    2 -> "特惠"
                    3 -> "拼团"
                    else -> ""
                }
            }
        } else {
            ""
        }
    }

    fun onBtnBury(context: Context, btnName: String, position: Int, item: ProductInfo) {
        GtCourseCourseListButtonClick.getInstance(context)
            .puts(getCommonParams(btnName, item))
            .report()
    }

    fun onItemBury(context: Context, btnName: String, position: Int, item: ProductInfo) {
        // position is zero-based, so the first row reports cur_list_position 1.
        GtCourseAllCourseClick.getInstance(context)
            .puts(getCommonParams(btnName, item))
            .put("cur_list_position", position + 1)
            .report()
    }

    fun regExposureBury(view: View, btnName: String, position: Int, item: ProductInfo) {
        // The lambda runs when ExposureManager decides the view is exposed. getCommonParams is
        // evaluated at that moment, while position and item are the values captured at
        // registration.
        exposureManager.regView(view) {
            GtCourseAllCourseExp.getInstance(view.context)
                .puts(getCommonParams(btnName, item))
                .put("cur_list_position", position + 1)
                .report()
        }
    }
}
