/*
 * Builds and shows a rating prompt from an EvaluteResult that back and outside taps cannot
 * dismiss, with the qualifying number highlighted in the title. Showing it reports a
 * ScoreRedirectResult event. Each of the three buttons reports a ScoreRedirectClick with the same
 * timing and factors, then saves an action code through EvaluateUtil: 1 only after a store launch
 * succeeds, 2 on close, and 3 on complaint before opening the feedback route.
 */
package org.melvotro.geekTime.bean.function.evaluate

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import androidx.fragment.app.FragmentManager
import com.core.util.GoToScoreUtils
import com.smallelement.dialog.BasePowfullDialog
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.evaluate.ScoreRedirectClick
import org.melvotro.geekTime.bury.evaluate.ScoreRedirectResult
import org.melvotro.geekTime.framework.application.AppConstant
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil
import org.melvotro.geekTime.fuction.evaluate.IconTextSpan

object EvaluateDialogHelper {

    private fun jumpStoreEvaluate(context: Context) {
        // A failed launch does nothing, so no action code is saved and the attempt leaves no
        // record.
        GoToScoreUtils.launchAppDetail(context, "", AppConstant.STORES, object : GoToScoreUtils.LaunchCallBack {
            override fun launchFail(context: Context, url: String) {

            }

            override fun launchSuccess() {
                // Code 1 marks a completed store redirect, kept apart from 2 (close) and 3
                // (complaint).
                EvaluateUtil.saveEvaluateAction(1)
            }
        })
    }

    fun showEvaluateDialog(context: Context, fragmentManager: FragmentManager, evaluteResult: EvaluteResult?, showTime: String) {
        // A null result shows no dialog and reports no event.
        if (evaluteResult == null) return
        var title: String
        val sub: String
        var factors: String
        // Plan 1 highlights continued_time, and any other plan value falls back to today_learn.
        if (evaluteResult.plan == 1) {
            sub = "${evaluteResult.continued_time}"
            factors = "a条件，满足天数"
            title = context.getString(R.string.evaluate_plan_a_title, evaluteResult.continued_time)
        } else {
            sub = "${evaluteResult.today_learn}"
            factors = "b条件，满足时长"
            title = context.getString(R.string.evaluate_plan_b_title, evaluteResult.today_learn)
        }

        val spannableString = SpannableString(title)
        val iconTextSpan = IconTextSpan(context, R.color.color_FFF9F3, sub)
        iconTextSpan.setBgStrokeColorResId(R.color.color_FDD0A3)
        // indexOf takes the first match, so if sub is "3" and the title holds "30" earlier, the
        // span covers the "3" of "30".
        val index = title.indexOf(sub)
        spannableString.setSpan(iconTextSpan, index, index + sub.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This is reported before the dialog is built, so it counts each display attempt.
        ScoreRedirectResult.getInstance(context).put("triggered_timing", showTime)
                .put("triggered_factors", factors).report()
        BasePowfullDialog.Builder(R.layout.dialog_evaluate, context, fragmentManager)
                .setCanCover(true)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .builder().setTextView(R.id.tv_title, spannableString)
                .setViewOnClickListener(R.id.tv_evaluate) {
                    ScoreRedirectClick.getInstance(context).put("click_result", "五分好评")
                            .put("triggered_timing", showTime)
                            .put("triggered_factors", factors).report()
                    jumpStoreEvaluate(context)
                }
                .setViewOnClickListener(R.id.iv_close) {
                    ScoreRedirectClick.getInstance(context).put("click_result", "下次再说")
                            .put("triggered_timing", showTime)
                            .put("triggered_factors", factors).report()
                    EvaluateUtil.saveEvaluateAction(2)
                }
                .setViewOnClickListener(R.id.tv_roast) {
                    ScoreRedirectClick.getInstance(context).put("click_result", "我要吐槽")
                            .put("triggered_timing", showTime)
                            .put("triggered_factors", factors).report()
                    EvaluateUtil.saveEvaluateAction(3)
                    // The action is saved before routing, so it is recorded even if navigation
                    // fails.
                    RouterUtil.rootPresenterActivity(context, "time://feedback")
                }
                .showDialog()
    }
}
