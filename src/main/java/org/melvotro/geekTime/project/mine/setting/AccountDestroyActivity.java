/*
 * Shows an account-deletion web page in a bridged WebView and lets the page decide what the back
 * action does. comeIn parses a JSON check result and picks one of three pages. webSet registers a
 * script object named "accountDestroy" and a client that copies each loaded page's title into the
 * title bar built by initTitle. backStatus, set through returnAccountSecurity and showCloseIcon,
 * chooses among the three back paths in onBackPressed.
 */
package org.melvotro.geekTime.project.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.http.utils.GsonFaultCreator;
import com.core.rxcore.RxBus;
import com.core.util.ModuleStartActivityUtil;
import com.google.gson.Gson;
import com.smallelement.title.AbsTitleBar;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.LogoutEventBean;
import org.melvotro.geekTime.framework.activity.BaseDWebViewActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.fuction.dsbridge.api.AccountDestroyDsApi;
import org.melvotro.geekTime.project.start.changePhone.bean.AccountCancelCheckResult;

public class AccountDestroyActivity extends BaseDWebViewActivity {
    private ImageView ivLeft;
    private RelativeLayout rlLeft;
    private TextView tvTitle;
    /**
     * Still empty when initTitle builds the bar; the real text comes from onPageFinished, which
     * also writes it straight into tvTitle.
     */
    private String title = "";
    //0默认返回，1返回账户安全，2返回首页并退出登录
    private int backStatus = 0;

    public static void comeIn(Context context, String data) {
        Gson mGson = GsonFaultCreator.createFaultGsonObject().create();
        AccountCancelCheckResult result = mGson.fromJson(data, AccountCancelCheckResult.class);
        // Gson returns null for null or empty input, so in that case no screen is opened.
        if (result == null) {
            return;
        }
        Intent intent = new Intent(context, AccountDestroyActivity.class);
        // Checks run in order: is_delete first, then es, and only when both are false the balance
        // page. For example, is_delete=true with es=true still opens the first page.
        if (result.isIs_delete()) {
            intent.putExtra("url_content", "https://account.melvotro.org/check/safety?validated=2");
        } else if (result.isEs()) {
            intent.putExtra("url_content", "https://account.melvotro.org/destroy/fail?type=service");
        } else {
//            账户有余额
            intent.putExtra("url_content", "https://account.melvotro.org/destroy/fail?type=balance");
        }
        // The chosen page URL travels in the "url_content" extra.
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initTitle() {
        super.initTitle();
        AbsTitleBar titleBar = new DefaultTitleBar
                .DefaultBuilder(mContext)
                .setTitle(title)
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setLeftBackClickListner(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Tracker.onClick(view);
                        onBackPressed();
                    }
                })
                .builder();
        // These references stay null until initTitle runs, which is why showCloseIcon and
        // onPageFinished check for null before touching them.
        tvTitle = (TextView) titleBar.getInsideView(R.id.tv_title_title);
        ivLeft = (ImageView) titleBar.getInsideView(R.id.iv_title_left);
        rlLeft = (RelativeLayout) titleBar.getInsideView(R.id.rl_title_left_iv);
    }

    @Override
    public void onBackPressed() {
        switch (backStatus) {
            case 0:
                super.onBackPressed();
                break;
            case 1:
//                返回安全验证
                AtyManager.getInstance().backPosActivity(3);
                break;
            case 2:
//                返回首页
                AppFunction.back2Main(this);
                RxBus.getInstance().post("main_tab_change", 0);
                AppFunction.sendLogoutEvent(new LogoutEventBean(LogoutEventBean.OPERATE_CODE_LOGIN_NOT, "AccountDestroy@logOut"));
                break;
        }
    }

    /**
     * The status is set before the call so that onBackPressed takes case 1.
     */
    public void returnAccountSecurity() {
        backStatus = 1;
        onBackPressed();
    }

    /**
     * "1" shows the close icon in the left slot and makes back go to the main screen with logout;
     * "2" hides the left slot and makes back take case 1. TextUtils.equals accepts null, so null
     * or any other value leaves everything unchanged.
     */
    public void showCloseIcon(String value) {
        if (TextUtils.equals("1", value)) {//显示
            backStatus = 2;
            if (ivLeft != null) {
                rlLeft.setVisibility(View.VISIBLE);
                ivLeft.setImageResource(R.mipmap.ic_down_load_more_dialog_close);
            }
        } else if (TextUtils.equals("2", value)) {//隐藏
            backStatus = 1;
            rlLeft.setVisibility(View.GONE);
        }
    }

    @Override
    public void webSet() {
        super.webSet();
        // The name "accountDestroy" is the one page script uses to reach this object.
        webView.addJavascriptObject(new AccountDestroyDsApi(this, webView), "accountDestroy");
        // Replaces the WebViewClient, so the page-finished callback here is the one that runs.
        webView.setWebViewClient(GKWebViewClient.builder(mContext).pageFinishConfig(new GKWebViewClient.PageFinishedListener() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                title = webView.getTitle();
                if (AccountDestroyActivity.this.tvTitle != null) {
                    AccountDestroyActivity.this.tvTitle.setVisibility(View.VISIBLE);
                    AccountDestroyActivity.this.tvTitle.setText(title);
                }
            }
        }).build());
    }
}
