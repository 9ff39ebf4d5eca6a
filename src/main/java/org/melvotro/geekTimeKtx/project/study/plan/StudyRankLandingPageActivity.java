/*
 * Shows the study-ranking hybrid web page in a DWebView-based activity whose title bar text comes
 * from the loaded page. doBeforeOnCreate sets the page address, initTitle builds the title bar and
 * keeps its title view, and webSet adds a JavaScript bridge object plus a page-finished hook that
 * copies the page title into that view. The methods are overrides of base-activity hooks and share
 * tvTitle and title.
 */
package org.melvotro.geekTimeKtx.project.study.plan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.api.StudyRankDsApi;

public class StudyRankLandingPageActivity extends BaseDWebViewActivity {

    private TextView tvTitle;
    /**
     * Starts empty, so a bar built before the page loads shows no text.
     */
    private String title = "";

    /**
     * Starts the page with no extras; every value it uses is set inside the activity.
     */
    public static void comeIn(Context context) {
        Intent intent = new Intent(context, StudyRankLandingPageActivity.class);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Sets the inherited url_content field after the base setup, so this address is the one
        // the base activity loads.
        url_content = "https://learning.example/hybrid/activity/studyRankLandingPage";
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // The builder returns the bar, and the view with id tv_title_title is kept as tvTitle so
        // the page-finished hook can update it later.
        tvTitle = (TextView) new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle(title)
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setLeftBackClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the click to the Tracker analytics hook before handling back
                        // navigation.
                        Tracker.onClick(view);
                        onBackPressed();
                    }
                })
                .builder().getInsideView(R.id.tv_title_title);
    }

    @Override
    public void webSet() {
        super.webSet();
        // Page scripts reach StudyRankDsApi under the name studyRank; the API also receives this
        // activity and the web view.
        webView.addJavascriptObject(new StudyRankDsApi(this, webView), "studyRank");
        webView.setWebViewClient(GKWebViewClient.builder(mContext)
                .pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // The page's own title replaces the empty initial text; it is saved in
                        // title even when no title view exists.
                        title = view.getTitle();
                        // tvTitle is null until initTitle has run, so the view update is skipped
                        // in that case.
                        if (tvTitle != null) {
                            // Ensures the title view is shown once a title is known.
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                    }
                })
                .build());
    }
}
