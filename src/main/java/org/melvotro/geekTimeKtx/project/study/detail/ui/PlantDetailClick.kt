/*
 * Static click handlers for a study-plan detail screen. Each handler checks its inputs, opens a
 * target activity and then reports click analytics. Both buildPlan overloads open
 * StudyMakePlanActivity and then send two events: first uploadMakePlanClickBury, then
 * uploadClickBury. The second overload fills in a missing entrance source and page type from the
 * response's status. learnSubClass routes to video or article detail, and getPlantRankingDetail
 * opens the qualifying progress page. @JvmStatic lets Java callers invoke these as plain static
 * methods on the object.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui

import android.content.Context

import com.core.app.BaseApplication
import com.core.toast.ToastShow
import com.core.util.NetWorkUtil
import com.vp.R

import kotlin.jvm.JvmStatic

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlan
import org.melvotro.geekTime.bury.studyplan.ClickFormulatePlanSchedule
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.common.video.VideoDetailActivity
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent
import org.melvotro.geekTimeKtx.project.study.plan.StudyMakePlanActivity
import org.melvotro.geekTimeKtx.project.study.qualifying.QualifyingProgressActivity

object PlantDetailClick {

    /**
     * 跳转至制定计划页面
     */
    @JvmStatic
    fun buildPlan(
        context: Context?,
        productId: Long?,
        productTitle: String,
        entranceSource: String,
        pageType: String,
        isShowByPop: Boolean,
    ){
        // When any required input is null or empty, it returns without navigating or reporting
        // anything.
        if (context == null || productId == null || entranceSource.isEmpty() || pageType.isEmpty()) return
        // The pop-style entry uses the animated entry point, which takes no from-scratch flag.
        if (isShowByPop) {
            StudyMakePlanActivity.comeInAnim(context, productId, entranceSource)
        } else {
            // The from-scratch flag is true only when pageType equals exactly "从头制定计划".
            StudyMakePlanActivity.comeIn(context, productId, entranceSource, pageType == "从头制定计划")
        }
        uploadMakePlanClickBury(context, productTitle, pageType, entranceSource)
        // The schedule click is reported only for non-pop entries. pageType "从头制定计划" is reported
        // as "重新制定计划", "调整计划" as itself, and any other value as "制定计划".
        if (!isShowByPop) {
            uploadClickBury(context, productTitle, when (pageType) {
                "调整计划" -> {
                    "调整计划"
                }
                "从头制定计划" -> {
                    "重新制定计划"
                }
                else -> {
                    "制定计划"
                }
            })
        }
    }

    /**
    * buildPlan
    *
    * @param entranceSource 本参数可选，为空时按计划状态取值
    * @param pageType 本参数可选，为空时按计划状态取值
     * @param clickBtnName 点击按钮对应的名称，此名称不要求全网通用，配置值即可。如果没有上传则通过默认方法制定
     * 1、调整计划 2、制定计划 3、重新制定计划
    */
    @JvmStatic
    fun buildPlan(
        context: Context?,
        product:ProductInfo?,
        info: ResponseParent?,
        entranceSource: String = "",
        pageType: String= "",
        clickBtnName: String= ""
    ){
        if (context == null || product == null || info == null) return
        var from = entranceSource
        // When no source is given, it comes from status: 2, 8 and 16 each map to a label. For
        // example, status 8 with an empty entranceSource gives "计划失败页".
        if(entranceSource.isEmpty()){
             from = when(info.status){
                2 -> "计划进行中"
                8 -> "计划失败页"
                16 -> "计划成功页"
                else -> ""
            }
        }
        // Any other status with no explicit entranceSource throws IllegalArgumentException, so
        // callers must pass a source for those statuses.
        if (from.isEmpty()) throw IllegalArgumentException("参数entranceSource为空，请为其赋值")
        // An explicit pageType wins. Otherwise status 2 gives "调整计划" and every other status gives
        // "制定计划", so the from-scratch flag below is true only if the caller passes "从头制定计划".
        val entrance = when{
            pageType.isNotEmpty() -> pageType
            info.status == 2 -> "调整计划"
            else -> "制定计划"
        }
        StudyMakePlanActivity.comeIn(
            context,
            product.id,
            from,
            entrance == "从头制定计划"
        )
        uploadMakePlanClickBury(context, product.title, entrance, from)
        uploadClickBury(context, product.title, when {
            // Without clickBtnName the reported button name follows status, not the entrance
            // value: 2 gives "调整计划", 16 gives "制定计划", and anything else, 8 included, gives
            // "重新制定计划".
            clickBtnName.isEmpty() -> when(info.status){
                2 -> "调整计划"
                16 -> "制定计划"
                else -> "重新制定计划"
            }
            else -> clickBtnName
        })
    }

    @JvmStatic
    fun getPlantRankingDetail(context: Context, raceId: Long, goodsName: String) {
        // A raceId of 0 is treated as absent, so nothing opens and nothing is reported.
        if (raceId == 0L) return
        QualifyingProgressActivity.comeIn(context, raceId)
        uploadClickBury(context, goodsName, "查看详情")
    }

    /**
     * 去小节
     */
    @JvmStatic
    fun learnSubClass(context: Context, aid: Long, product: ProductInfo?) {
        if (product == null)return
        if (product.isIs_video){
            val aidInt =aid.toInt()
            val isExistLocal = VideoDownLoadHelper.isLocalByAid(aid.toInt(), BaseApplication.getContext())
            // Playback is blocked only when the device is offline and no downloaded copy exists
            // for this aid; a local copy opens without network.
            if (!NetWorkUtil.isNetworkConnected(BaseApplication.getContext()) && !isExistLocal) {
                ToastShow.showShort(context, R.string.no_net)
            } else{
                VideoDetailActivity.comeIn(context, product.id, aidInt)
            }
        }else{
            // Non-video products open the article page, with aid narrowed to Int.
            ArticleDetailsActivity.comeIn(context,aid.toInt(),"","")
        }
    }

    @JvmStatic
    fun uploadClickBury(context: Context, goods_name: String, button_name: String) {
        ClickFormulatePlanSchedule.getInstance(context)
            .put("goods_name", goods_name)
            .put("button_name", button_name)
            .report()
    }

    @JvmStatic
    fun uploadMakePlanClickBury(context: Context, goods_name: String, pageType: String, entrance: String){
        // button_name is always "制定计划" here, whatever pageType is passed.
        ClickFormulatePlan.getInstance(context)
            .put("button_name", "制定计划")
            .put("page_type", pageType)
            .put("goods_name", goods_name)
            .put("entrance_source", entrance)
            .report()
    }
}
