/*
 * Shows a statement page in a web view and swaps in a no-network panel while offline. comeIn
 * starts the screen with a tag in the intent, which onCreate reads into `tag`. initView builds a
 * transparent title bar, takes the web view from AppParams and passes it to DWebPrepareHelper with
 * the content container. Its callback applies common settings and registers a TribeDsApi bridge.
 * The client set there calls refreshNetView after each finished page, and the retry text reloads
 * the page when a connection exists. onDestroy detaches the web view from its parent.
 */
package org.melvotro.geekTime.project.tribe.agreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebPrepareHelper;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;

import wendu.dsbridge.DWebView;

public class TribeAgreementActivity extends AbsNetBaseActivity {
    /**
     * Intent extra key: comeIn writes the caller's tag under it and onCreate reads it back.
     */
    private static final String ENTER_TAG = "enter_tag";
    /**
     * Tag values callers can pass to comeIn.
     */
    public static final String TRIBE_MAIN_TAG = "tribe_main_tag";
    public static final String TRIBE_FOUND_TAG = "tribe_found_tag";

    @BindView(R.id.content)
    RelativeLayout content;

    @BindView(R.id.no_net_layout)
    RelativeLayout no_net_layout;

    @BindView(R.id.tv_try)
    TextView tv_try;

    /**
     * Taken from the launching intent in onCreate; getStringExtra gives null if comeIn was not
     * used or passed null.
     */
    public String tag;
    /**
     * Not bound from the layout but fetched from AppParams in initView, so refreshNetView and the
     * retry handler rely on initView having run.
     */
    private DWebView webView;

    /**
     * Puts tag under ENTER_TAG and starts the activity through ModuleStartActivityUtil rather than
     * context.startActivity.
     */
    public static void comeIn(Context context, String tag) {
        Intent intent = new Intent(context, TribeAgreementActivity.class);
        intent.putExtra(ENTER_TAG, tag);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    /**
     * Giving the panel a click listener makes it clickable, so taps on it are consumed instead of
     * reaching views behind it. It starts hidden until refreshNetView finds no connection.
     */
    private void initNoNetView() {
        no_net_layout.setOnClickListener(v -> Tracker.onClick(v));
        no_net_layout.setVisibility(View.GONE);
    }


    /**
     * Runs after each finished page. Offline, it shows the panel and sets the web view INVISIBLE,
     * which keeps its layout space. Online, it does the reverse and reloads the statement page
     * while isHasDidFinish is false.
     */
    private void refreshNetView() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            no_net_layout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.INVISIBLE);
        } else {
            no_net_layout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            if (!webView.isHasDidFinish()) {
                Tracker.loadUrl(webView, "https://community.example/statement");
            }
        }

    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Retry text: reloads through Tracker.loadUrl only when connected, otherwise shows a
        // no-network toast.
        RxViewUtil.addOnClick(mRxManager, tv_try, data -> {
            if(NetWorkUtil.isNetworkConnected(mContext)){
                Tracker.loadUrl(webView, "https://community.example/statement");
            }else{
                toast("暂无网络");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tribe_agreement;
    }

    @Override
    public void initAudioFloatParam() {
        // Done after super so this screen is left with the floating audio view turned off.
        super.initAudioFloatParam();
        initCanShowFloat = false;
    }

    @Override
    public void initView() {
        // Transparent title bar whose back arrow is the only exit, since onBackPressed does
        // nothing.
        new DefaultTitleBar
                .DefaultBuilder(mContext, -1)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftBackClickListner(v -> {
                    Tracker.onClick(v);
                    finish();
                    // Called after finish so the exit animation replaces the default one, pairing
                    // with the entry animation set in onCreate.
                    overridePendingTransition(R.anim.ac_null, R.anim.activity_preview_out);
                })
                .builder();
        initNoNetView();
        webView = AppParams.getInstance().getAgreeWeb(this);
        String url = "https://community.example/statement";
        // pageFinishConfig ties every finished load to refreshNetView, so the panel and web view
        // visibility are rechecked after each attempt.
        GKWebViewClient client = GKWebViewClient.builder(this).pageFinishConfig((view, url1) -> refreshNetView()).build();
        DWebPrepareHelper.prepareLoad(this, webView, content, url, false, () -> {
            DWebSetHelper.commonSetDWeb(TribeAgreementActivity.this, null, client, webView);
            // In dsbridge the second argument is the namespace the page's JavaScript uses to call
            // the TribeDsApi methods.
            webView.addJavascriptObject(new TribeDsApi(TribeAgreementActivity.this, webView), "horde");
        });
    }

    /**
     * Because super is not called, the system back key leaves the activity in place.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored; the page is left through the title bar.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so tag is already set during any setup that the base onCreate
        // runs.
        tag = getIntent().getStringExtra(ENTER_TAG);
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_preview_in, R.anim.ac_null);
    }

    @Override
    public void onDestroy() {
        // The web view came from AppParams, not this layout, so it is taken off its parent before
        // the activity is torn down.
        DWebPrepareHelper.detachParent(webView);
        super.onDestroy();
    }
}
