/*
 * Loads the post page whose URL `comeIn` passes in. The page shows in a JavaScript-bridged web
 * view inside a pull-to-refresh layout, and a no-network panel takes its place when offline. Each
 * load shows a loading dialog and starts a short timer. The dialog closes when the page calls back
 * through the "horde" bridge object or when the timer completes, whichever comes first. Bus events
 * for publishing, editing, login and logout are forwarded to the page as JavaScript handler calls.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.project.tribe.bean.PublishResult;

import wendu.dsbridge.OnReturnValue;

/**
 * des：动态详情
 */
public class HordePostDetailActivity extends AbsNetBaseActivity {

    @BindView(R.id.d_web_view)
    NestedScrollDebView d_web_view;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.no_net_layout)
    RelativeLayout no_net_layout;

    @BindView(R.id.tv_try)
    TextView tv_try;
    /**
     * Intent extra key for the page URL; `comeIn` writes it and `doBeforeOnCreate` reads it.
     */
    private static final String HORDE_POST_DETAIL_URL = "HORDE_POST_DETAIL_URL";
    /**
     * Set in `initView`; `showLoading` and `missLoading` check it for null, so calls made before
     * then do nothing.
     */
    private BasePowfullDialog mLoadingDialog;

    /**
     * Holds the one running loading timer; `startCountDown` disposes any previous one before
     * creating another.
     */
    private Disposable countDownDisposable;

    /**
     * Copied from the intent before any view work; `getUrl` returns it unchanged for every load
     * and reload.
     */
    private String contentUrl;

    /**
     * Entry point that puts the URL into the intent extra this activity reads back as
     * `contentUrl`.
     */
    public static void comeIn(Context context, String url) {
        Intent intent = new Intent(context, HordePostDetailActivity.class);
        intent.putExtra(HORDE_POST_DETAIL_URL, url);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        contentUrl = getIntent().getStringExtra(HORDE_POST_DETAIL_URL);
    }

    @Override
    public void initAudioFloatParam() {
        super.initAudioFloatParam();
        //隐藏音频播放气泡
        initCanShowFloat = false;
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Network is checked once here; if offline, nothing loads until the retry button or a
        // refresh finds a connection.
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            uiHasNet();
            loadUrl();
        } else {
            uiNoNet();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tribe_horde_detail;
    }

    @Override
    public void initView() {

        ((TextView) new DefaultTitleBar.DefaultBuilder(mContext)
                .setTitle("动态详情")
                .builder()
                .getInsideView(R.id.tv_title_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Only pull-down refresh is used; load-more is turned off.
        srl.setEnableLoadMore(false);

        mLoadingDialog = getLoadingDialog();
        initNoNetView();
        // Registers the "comment" and "horde" objects the page calls into, and hooks the page's
        // loading signal.
        initWebView();
        changeBoxBottomOffset((int) ResUtil.getResDimen(mContext, R.dimen.dp_60));
        initListeners();
    }


    public void initListeners() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //页面支持 common.reload 时由页面自行刷新，否则重新 loadUrl
                d_web_view.hasJavascriptMethod("common.reload", new OnReturnValue<Boolean>() {
                    @Override
                    public void onValue(Boolean retValue) {
                        // The answer can arrive after the activity is finishing or its views are
                        // cleared; it then returns without touching them, leaving the refresh
                        // indicator as it was.
                        if (isFinishing() || d_web_view == null || srl == null) return;
                        if (retValue != null && retValue) {
                            // The page reloads itself, and the refresh indicator stops only when
                            // the handler reports back.
                            d_web_view.callHandler("common.reload", new OnReturnValue<Object>() {
                                @Override
                                public void onValue(Object retValue) {
                                    srl.finishRefresh(true);
                                }
                            });
                        } else {
                            // The indicator stops at once; `loadUrl` then shows its own loading
                            // dialog and timer.
                            srl.finishRefresh(true);
                            loadUrl();
                        }
                    }
                });


            }
        });


        // Each tap checks the network again; on success it follows the same path as startup.
        RxViewUtil.addOnClick(mRxManager, tv_try, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (NetWorkUtil.isNetworkConnected(mContext)) {
                    uiHasNet();
                    loadUrl();
                } else {
                    uiNoNet();
                    toast("暂无网络");
                }
            }
        });
    }

    private void initNoNetView() {
        no_net_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //空实现 防止点击穿透
            }
        });
        // Starts hidden; `uiNoNet` and `uiHasNet` switch it against the refresh layout.
        no_net_layout.setVisibility(View.GONE);
    }


    private void initWebView() {
        DWebSetHelper.commonSetDWeb(mContext, d_web_view);

        d_web_view.addJavascriptObject(new CommentDsApi(mContext), "comment");
        TribeDsApi tribeDsApi = new TribeDsApi(mContext, d_web_view);
        tribeDsApi.setApiCallBack(new TribeDsApi.TribeApiCallBack() {
            // Called when the page reports it has loaded; cancelling the timer keeps its
            // completion from closing the dialog a second time.
            @Override
            public void closeLoading() {
                missLoading();
                cancelCountDown();
            }
        });
        d_web_view.addJavascriptObject(tribeDsApi, "horde");

    }

    /**
     * Steps run in this order: start the page load, show the dialog, then start or restart the
     * timer that will close the dialog.
     */
    private void loadUrl() {
        d_web_view.loadUrl(getUrl());
        showLoading();
        startCountDown();
    }

    private void startCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        // `interval(0, 1s)` emits 0 immediately and then once a second. `take(5)` stops after the
        // fifth value, at about 4 s, and completion runs `missLoading`. Tick values and errors are
        // ignored.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        missLoading();
                    }
                });
        // Also handed to `mRxManager` along with the activity's other subscriptions.
        mRxManager.add(countDownDisposable);
    }

    /**
     * Disposing stops the timer before completion, so `missLoading` is not called from it.
     */
    private void cancelCountDown() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    private String getUrl() {
        return contentUrl;
    }


    private void showLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.showDialog();
        }
    }

    private void missLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog.miss();
        }
    }
    /**
     * The no-network panel and the refresh layout are shown one at a time; these two methods
     * always set both.
     */
    private void uiNoNet() {
        no_net_layout.setVisibility(View.VISIBLE);
        srl.setVisibility(View.GONE);
    }

    private void uiHasNet() {
        no_net_layout.setVisibility(View.GONE);
        srl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Publish and update events both cast the payload to `PublishResult` and ask the page to
        // refresh that post id.
        mRxManager.on("tribe_action_publish_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                PublishResult result = (PublishResult) o;
                d_web_view.callHandler("updatePostDetail", new Object[]{result.getId()});
            }
        });

        mRxManager.on("tribe_action_update_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                PublishResult result = (PublishResult) o;
                d_web_view.callHandler("updatePostDetail", new Object[]{result.getId()});
            }

        });
        // Login and logout states are passed to the page with no arguments.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                d_web_view.callHandler("loginSuccess", new Object[]{});
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                d_web_view.callHandler("logoutSuccess", new Object[]{});
            }
        });
    }
}
