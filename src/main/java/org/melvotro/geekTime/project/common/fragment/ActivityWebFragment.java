/*
 * Shows a DWebView inside a pull-to-refresh layout and loads the URL given in the fragment
 * arguments. Empty hooks (page2Show, refreshConfig, webFinish, onRefresh, onLoadMore) let
 * subclasses add behaviour. extraInit loads the page, subscribes to bus events and the refresh
 * layout, then calls refreshConfig. A JavaScript pay request stores its completion handler in
 * dsApiHandlerMap and starts a Ping++ payment; onActivityResult later answers that handler with
 * the result as JSON. Login and logout events are forwarded to page JavaScript, and the page is
 * reloaded when the page lacks the matching method.
 */
package org.melvotro.geekTime.project.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.base.BaseView;
import com.core.log.PrintLog;
import com.core.toast.ToastShow;
import com.core.util.StrOperationUtil;
import com.pingplusplus.android.Pingpp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;
import org.melvotro.geekTime.framework.widget.view.GKWebViewClient;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

public class ActivityWebFragment extends AbsNetBaseFragment<BasePresenter<? extends BaseModel, ? extends BaseView>, BaseModel> {

    /**
     * Argument keys written by newInstance and read back in doBeforeOnCreateView.
     */
    public static final String EXTRA_URL = "url";
    protected static final String EXTRA_TITLE = "title";
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.webView)
    public DWebView webView;
    @BindView(R.id.fl_layout_parent)
    public FrameLayout frameLayout;

    protected String url;
    protected String title;

    /**
     * Holds the pending payment's JS completion handler under "CommonDsApi_pay". A newer pay
     * request overwrites the older handler, and onDestroy clears the map.
     */
    protected final HashMap<String, CompletionHandler<String>> dsApiHandlerMap = new HashMap<>();

    public static ActivityWebFragment newInstance(String url, String title) {
        Bundle args = new Bundle();
        args.putString(EXTRA_URL, url);
        args.putString(EXTRA_TITLE, title);
        ActivityWebFragment fragment = new ActivityWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void come(String reason) {
        super.come(reason);
        // The page2Show hook runs every time come is called, after the base handling.
        page2Show();
    }

    public void page2Show() {

    }

    @Override
    public void doBeforeOnCreateView() {
        super.doBeforeOnCreateView();
        // Without arguments, url and title stay null, so showPage loads nothing.
        if (getArguments() != null) {
            url = getArguments().getString(EXTRA_URL);
            title = getArguments().getString(EXTRA_TITLE);
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The page is loaded before listeners are registered. regRxBus also sets a listener on
        // srl, so srl must already be bound when extraInit runs.
        showPage();
        regRxBus();

        refreshConfig();
    }

    public void refreshConfig() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_found_web;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Passed to webView.setScene in initView; subclasses can override it to use another scene.
     */
    public String getScene() {
        return "normal";
    }

    @Override
    public void initView() {
        webView.setScene(getScene());
        DWebSetHelper.commonSetDWeb(getContext(), new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void pay(HashMap<String, Object> data, CompletionHandler<String> handler) {
                super.pay(data, handler);
                // The handler is stored before the checks below, so it is kept even when no
                // payment starts.
                dsApiHandlerMap.put("CommonDsApi_pay", handler);
                // A payment starts only while the fragment is resumed and the "status" entry is
                // non-empty. For example, {"status": null} becomes "", and the method returns
                // without paying.
                if (data != null && ActivityWebFragment.this.isResumed()) {
                    String status = (data.get("status") == null) ? "" : String.valueOf(data.get("status"));
                    if (StrOperationUtil.isEmpty(status)) {
                        return;
                    }
                    Pingpp.createPayment(ActivityWebFragment.this, status);
                }
            }
        }, GKWebViewClient.builder(webView.getContext())
                .pageFinishConfig((view, url) -> {
                    // When a page finishes loading, the refresh indicator is stopped if srl is
                    // bound, and then the webFinish hook runs.
                    if (srl != null) {
                        srl.finishRefresh(true);
                    }
                    webFinish();
                })
                .build(), webView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only an OK result from the Ping++ screen is reported to JavaScript. Other result
            // codes leave the stored handler unanswered.
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if(bundle == null) {
                    return;
                }
                String result = bundle.getString("pay_result");
                String errorMsg = bundle.getString("error_msg"); // 错误信息
                String extraMsg = bundle.getString("extra_msg"); // 额外信息
                PrintLog.d("支付结果:" + result + "    errorMsg：" + errorMsg, "    extraMsg:" + extraMsg);
                HashMap<String, String> resultMsg = new HashMap<>();
                // JavaScript receives {"status": pay_result}. errorMsg and extraMsg are only
                // logged.
                resultMsg.put("status", result);
                String s = BaseFunction.gson.toJson(resultMsg);
                // The handler stays in the map after completing, until a new pay request replaces
                // it or onDestroy clears the map.
                CompletionHandler<String> handler = dsApiHandlerMap.get("CommonDsApi_pay");
                if(handler!=null) {
                    handler.complete(s);
                }
            }
        }
    }

    public void webFinish() {

    }

    public void regRxBus() {
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Attachment and the web view are checked both here and again inside the
                // asynchronous answer, because the fragment can detach in between.
                if (getContext() != null && isAdded() && webView != null) {
                    webView.hasJavascriptMethod("loginSuccess", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean retValue) {
                            if (getContext() != null && isAdded() && webView != null) {
                                PrintLog.i("LOGIN_STATUS_CHANGE", "login_success callHandler");
                                // If the page defines loginSuccess, it receives the bus payload.
                                // Otherwise the whole page is reloaded so it picks up the new
                                // login state.
                                if (retValue) {
                                    webView.callHandler("loginSuccess", new Object[]{o});
                                } else {
                                    showPage();
                                }
                            }
                        }
                    });
                }
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (getContext() != null && isAdded() && webView != null) {
                    webView.hasJavascriptMethod("logoutSuccess", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean retValue) {
                            if (getContext() != null && isAdded() && webView != null) {
                                PrintLog.i("LOGIN_STATUS_CHANGE", "login_out_success callHandler");
                                // Same pattern as login, except logoutSuccess gets no arguments.
                                if (retValue) {
                                    webView.callHandler("logoutSuccess", new Object[]{});
                                } else {
                                    showPage();
                                }
                            }
                        }
                    });
                }
            }
        });
        // 社群频道关注状态消息监听
        mRxManager.on("tribe_channel_status_change", new Consumer<ChannelStatusChangeBean>() {
            @Override
            public void accept(ChannelStatusChangeBean data) throws Exception {
                if (getContext() != null && isAdded() && webView != null) {
                    if (data != null) {
                        // The JSON is built by hand. For example, channel 42 with is_follower true
                        // gives {"channel_id":42,"is_follower":true}, with the id inserted
                        // unquoted.
                        webView.callHandler("updateChannelList", new Object[]{"{\"channel_id\":" + data.getChannelId() + ",\"is_follower\":" + data.isFollower() + "}"});
                    }
                }
            }
        });

        srl.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ActivityWebFragment.this.onLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads url first and then runs the subclass hook.
                showPage();
                ActivityWebFragment.this.onRefresh();
            }
        });
    }

    public void onRefresh() {

    }

    public void onLoadMore() {

    }

    public void showPage() {
        // Nothing happens unless the fragment is attached and the web view exists. Within that,
        // the URL is loaded only if non-empty, but non-publish builds toast it either way.
        if (getContext() != null && isAdded() && webView != null) {
            if (!StrOperationUtil.isEmpty(url)) {
                Tracker.loadUrl(webView, url);
            }
            if (!AppConfig.isPublish()) {
                ToastShow.showLong(requireContext(), url);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops any pending pay handler before the base teardown.
        dsApiHandlerMap.clear();
        super.onDestroy();
    }
}
