/*
 * Lets the study rank landing page's web content open three native views on
 * StudyRankLandingPageActivity: a prompt to make a study plan, a prompt to subscribe, and a race
 * progress view built from JSON. Each bridge call posts its work to a main-looper Handler so the
 * dialogs are built on the UI thread. Both prompts end by finishing the activity. The plan prompt
 * finishes it when cancelled or after starting the plan screen. The subscribe prompt starts
 * MainActivity and then finishes it.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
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
 * <p>
 * ds bridge 学习计划
 */
public class StudyRankDsApi {
    private DWebView mDWebView;
    /**
     * Bound to the main looper so dialogs are created on the UI thread even though bridge calls
     * arrive on another thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    private StudyRankLandingPageActivity studyRankLandingPageActivity;


    public StudyRankDsApi(StudyRankLandingPageActivity fragmentActivity, DWebView dWebView) {
        this.studyRankLandingPageActivity = fragmentActivity;
        this.mDWebView = dWebView;
    }

    /**
     * 制定学习计划弹窗
     */
    @JavascriptInterface
    public void popMakePlanBox(Object result) {
        // The page's argument is ignored; the dialog content is fixed.
        if (uiHandler != null) {
            uiHandler.post(() -> showMakePlanDialog());
        }

    }


    /**
     * 订阅专栏弹窗
     */
    @JavascriptInterface
    public void popSubscripeBox(Object result) {
        if (uiHandler != null) {
            uiHandler.post(() -> showSubscribeDialog());
        }

    }


    /**
     * 分享海报弹窗
     */
    @JavascriptInterface
    public void sharePoster(Object result) {
        // The payload is read on the bridge thread before posting, and an empty string returns
        // without showing anything.
        String json = result.toString();
        if (StrOperationUtil.isEmpty(json)) {
            return;
        }
        if (uiHandler != null) {
            uiHandler.post(() -> {
                showRaceProgress(json);
            });

        }

    }

    /**
     * Leaving the plan dialog with back also closes the landing page, so the user is not left on
     * it without a plan.
     */
    private void onDialogCancel(DialogInterface dialog) {
        studyRankLandingPageActivity.finish();
    }


    private void showMakePlanDialog() {
        // Width is 85% of the screen width and height keeps a 176:320 ratio; on a 1080 px wide
        // screen that is 918 px wide and 918*176/320 = 504.9, truncated to 504 px high. Touches
        // outside do not dismiss it, but back does and runs onDialogCancel.
        new BasePowfullDialog.Builder(R.layout.dialog_make_oneless_course_study_plan_tips, studyRankLandingPageActivity, studyRankLandingPageActivity.getSupportFragmentManager())
                .setDialogWidth((int) (DisplayUtil.getScreenWidth(studyRankLandingPageActivity) * 0.85))
                .setDialogHeight((int) ((DisplayUtil.getScreenWidth(studyRankLandingPageActivity) * 0.85) * 176 / 320))
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setDialogOnCancelListener(this::onDialogCancel)
                .builder().setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                ((TextView) view.findViewById(R.id.tvOk)).setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Opens the plan screen with 1 and closes the landing page, then reports
                        // the click to SensorsData.
                        MakeStudyPlanForCourseActivity.comeIn(studyRankLandingPageActivity, 1);
                        studyRankLandingPageActivity.finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }).setViewClickCancel(R.id.tvOk).showDialog();
    }

    private void showSubscribeDialog() {
        // Title is empty; the confirm button runs openMainActivity.
        DialogFactory.createDefalutMessageDialog(studyRankLandingPageActivity, studyRankLandingPageActivity.getSupportFragmentManager(), "", "订阅专栏或视频课后可制定计划", "立即订阅", this::openMainActivity).showDialog();
    }

    @SensorsDataInstrumented
    private void openMainActivity(View view) {
        Intent intent = new Intent(studyRankLandingPageActivity, MainActivity.class);
        // Passes class_room_tag 0 for MainActivity to read, then finishes this activity once the
        // start is requested.
        intent.putExtra("class_room_tag", 0);
        ModuleStartActivityUtil.startActivity(studyRankLandingPageActivity,intent);
        studyRankLandingPageActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void showRaceProgress(String json) {
        // A fresh Gson parses the page JSON into UserRaceInfoResponse, and the shared
        // QualifyingHelper instance shows it over this activity.
        Gson gson = new Gson();
        UserRaceInfoResponse userRaceInfoResponse = gson.fromJson(json, UserRaceInfoResponse.class);
        QualifyingHelper.INSTANCE.showProgress(studyRankLandingPageActivity, userRaceInfoResponse);
    }

}
