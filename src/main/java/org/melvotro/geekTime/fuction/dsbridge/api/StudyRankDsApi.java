/*
 * Bridges calls from the ranking page's web content to native UI on the hosting
 * StudyRankLandingPageActivity. Each exposed method carries @JavascriptInterface, so the web view
 * calls it off the main thread, and each method therefore posts its UI work to a main-looper
 * Handler. Two methods show a dialog whose confirm path opens another screen and finishes the host
 * activity. The third parses ranking JSON with Gson and hands the result to QualifyingHelper to
 * display progress.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.project.start.MainActivity;
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse;
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity;
import org.melvotro.geekTimeKtx.project.study.plan.StudyRankLandingPageActivity;
import org.melvotro.geekTimeKtx.project.study.qualifying.utils.QualifyingHelper;

import wendu.dsbridge.DWebView;

/**
 * @Description: 学习计划dsApi提供者
 */
public class StudyRankDsApi {

    /**
     * Host activity that supplies the context and fragment manager for both dialogs; the dialog
     * paths finish it once the user confirms or cancels.
     */
    private StudyRankLandingPageActivity studyRankLandingPageActivity;

    /**
     * Bound to the main looper so work posted from the JavaScript bridge thread runs where views
     * may be touched.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    private DWebView mDWebView;

    public StudyRankDsApi(StudyRankLandingPageActivity studyRankLandingPageActivity, DWebView mDWebView) {
        this.studyRankLandingPageActivity = studyRankLandingPageActivity;
        this.mDWebView = mDWebView;
    }

    /**
     * 弹出制定学习计划提示框，确认后跳转到为课程制定计划页
     */
    @JavascriptInterface
    public void popMakePlanBox(Object msg) {
        if(uiHandler != null){
            // Dialog width is 85% of the screen width, and the height keeps a 320:176 ratio to it;
            // on a 1080-pixel-wide screen that gives a width of 918 and a height of 1080 × 0.85 ×
            // 176 / 320 = 504.9, truncated to 504.
            uiHandler.post(() -> new BasePowfullDialog.Builder(R.layout.dialog_make_oneless_course_study_plan_tips, studyRankLandingPageActivity, studyRankLandingPageActivity.getSupportFragmentManager())
                    .setDialogWidth((int) (DisplayUtil.getScreenWidth(studyRankLandingPageActivity) * 0.85))
                    .setDialogHeight((int) (DisplayUtil.getScreenWidth(studyRankLandingPageActivity) * 0.85 * 176d / 320d))
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(true)
                    .setDialogOnCancelListener(dialog -> {
                        // Touching outside is disabled, so this runs on a cancel such as the back
                        // key; it closes the landing page along with the dialog.
                        studyRankLandingPageActivity.finish();
                    })
                    .builder()
                    .setPwDialogLife(new IPwDialogLifeIml() {
                        @Override
                        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                            super.onViewCreated(view, savedInstanceState);
                            TextView tvOk = view.findViewById(R.id.tvOk);
                            tvOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Tracker.onClick(v);
                                    // Opens the course plan screen with argument 1, then finishes
                                    // the landing page so going back does not return to it.
                                    MakeStudyPlanForCourseActivity.comeIn(studyRankLandingPageActivity, 1);
                                    studyRankLandingPageActivity.finish();
                                }
                            });
                        }
                    })
                    .setViewClickCancel(R.id.tvOk)
                    .showDialog());
        }
    }

    /**
     * 提示订阅课程，确认后跳转到首页
     */
    @JavascriptInterface
    public void popSubscripeBox(Object msg) {
        if(uiHandler != null){
            // The title is empty; the single button's listener sends the user to MainActivity with
            // class_room_tag set to 0 and then finishes the landing page.
            uiHandler.post(() -> DialogFactory.createDefalutMessageDialog(
                    studyRankLandingPageActivity,
                    studyRankLandingPageActivity.getSupportFragmentManager(),
                    "",
                    "订阅专栏或视频课后可制定计划",
                    "立即订阅",
                    view -> {
                        Tracker.onClick(view);
                        Intent intent = new Intent(studyRankLandingPageActivity, MainActivity.class);
                        intent.putExtra("class_room_tag", 0);
                        ModuleStartActivityUtil.startActivity(studyRankLandingPageActivity, intent);
                        studyRankLandingPageActivity.finish();
                    }
            )
                    .showDialog());
        }
    }

    /**
     * 解析排位信息并展示进度
     */
    @JavascriptInterface
    public void sharePoster(Object msg) {
        // msg is turned into its string form before any check, so the JSON payload is handled as
        // text from here on.
        String dataStr = msg.toString();

        // An empty payload ends the call, so nothing is posted and no progress is shown.
        if(StrOperationUtil.isEmpty(dataStr))
            return;

        if(uiHandler != null){
            uiHandler.post(() -> {
                Gson gson = new Gson();
                // Parsing happens inside the posted task, on the main thread, just before the
                // result is passed to QualifyingHelper.
                UserRaceInfoResponse userRaceInfoResponse = gson.fromJson(dataStr, UserRaceInfoResponse.class);
                QualifyingHelper.INSTANCE.showProgress(studyRankLandingPageActivity,
                        userRaceInfoResponse);
            });
        }
    }
}
