/*
 * Shows a live-replay screen: a video player on top and a two-page tab pager below it, filled by a
 * chain of requests. When the network is up, loading starts from extraInit. The view model gets
 * liveId, then the column intro is fetched for cid, and both its success and its failure lead to
 * an article-detail request for aid. That result either sends the user to an intro page and
 * finishes, or loads the player. A separate request chain fills zbProgramBean, which only the
 * share dialog reads. The player is taken over from the float window when that player already
 * plays aid, and is handed back to it on back press; bus events set needRequestOnResume so that
 * onResume reruns the whole load.
 */
package org.melvotro.geekTime.fuction.live.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.fragment.FragmentStatePagerAdapter;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.subsciber.BaseSubscriber;
import com.core.http.utils.GsonFaultCreator;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.NetWorkUtil;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bramelor.bean.ShareAnalyBean;
import com.vp.core.listener.GSYVideoProgressListener;
import com.vp.core.listener.LockClickListener;
import com.vp.core.utils.OrientationUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.framework.log.VideoLogBean;
import org.melvotro.geekTime.bean.function.down.DownLoadedAlbumContentBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean;
import org.melvotro.geekTime.bean.function.zhibo.ZbProgramBean;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil;
import org.melvotro.geekTime.fuction.floatWindow.FloatManager;
import org.melvotro.geekTime.fuction.floatWindow.FloatUtil;
import org.melvotro.geekTime.fuction.floatWindow.bean.VideoFloatBean;
import org.melvotro.geekTime.fuction.live.fragment.IntroFragment;
import org.melvotro.geekTime.fuction.vp.AbsTopRightHelper;
import org.melvotro.geekTime.fuction.vp.SampleVideoCallBack;
import org.melvotro.geekTime.fuction.vp.VideoPlayer;
import org.melvotro.geekTime.fuction.vp.VpBaseModel;
import org.melvotro.geekTime.fuction.vp.compant.WeexCoverHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexTopRightHelper;
import org.melvotro.geekTime.fuction.vp.compant.WeexVideoPlayer;
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Contact;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Model;
import org.melvotro.geekTime.project.common.mvp.articlev1.ArticleV1Presenter;
import org.melvotro.geekTime.project.common.video.bean.ArticleErrData;
import org.melvotro.geekTime.project.common.video.bean.ArticleListResult;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailContact;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailModel;
import org.melvotro.geekTime.project.common.video.mvp.VideoDetailPresenter;
import org.melvotro.geekTime.project.found.syncprogress.SyncProgressContact;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.live.ui.LiveReplayDetailVideoDotsFragment;
import org.melvotro.geekTimeKtx.project.live.vm.LiveReplayDetailViewModel;

/**
 * 直播回放详情页面
 */
@AndroidEntryPoint
public class LiveReplayDetailActivity extends Hilt_LiveReplayDetailActivity<VideoDetailPresenter, VideoDetailModel> implements VideoDetailContact.V,
        SyncProgressContact.V, ColumnIntroContact.V, ArticleV1Contact.V {
    /**
     * Intent extra keys written by comeIn and read back in doBeforeOnCreate; PARAM_SKU carries the
     * cid value, not a separate sku.
     */
    public static final String PARAM_LIVE_ID = "LiveReplayDetailActivity_param_live_id";
    public static final String PARAM_SKU = "LiveReplayDetailActivity_param_sku";
    public static final String PARAM_AID = "LiveReplayDetailActivity_param_aid";
    /**
     * Live room id from PARAM_LIVE_ID, 0 when absent; it feeds the view model request, the live
     * info request and the share link.
     */
    private long liveId;
    /**
     * Column id from PARAM_SKU, 0 when absent; it is passed to the column intro request in
     * requestNewColumnIntro.
     */
    private long cid;

    @BindView(R.id.videoContainer)
    FrameLayout videoContainer;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.no_net_layout)
    ViewGroup noNetLayout;
    @BindView(R.id.tv_try)
    TextView tvTry;
    @BindView(R.id.llInfo)
    LinearLayout llInfo;
    @BindView(R.id.rlInfo)
    RelativeLayout rlInfo;

    /**
     * Created in regRxBus; initRequestHasNet and onProgress both call into it, so regRxBus has to
     * run before either of them.
     */
    private LiveReplayDetailViewModel liveReplayDetailViewModel;

    /**
     * Stays null until the program JSON has been fetched and parsed; share falls back to an empty
     * title, description and logo while it is null.
     */
    private ZbProgramBean zbProgramBean;

    /**
     * Set by the payment, login and download-removal bus events and cleared on every onPause;
     * onResume reloads only while it is still true, so only an event that arrives after the latest
     * onPause triggers a reload.
     */
    private boolean needRequestOnResume = false;
    /**
     * Opens the screen with the three ids as extras and a slide-up transition. A user who is not
     * logged in is sent to login instead, and the screen is not started. The transition is applied
     * only when context is an Activity, because overridePendingTransition exists only there.
     */
    public static void comeIn(Context context,long liveId,long cid,int aid ) {
        if (!BaseFunction.isLogin(context)) {
            //不支持游客模式  直接去登录
            new LoginJumpHelper().openLogin();
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putLong(PARAM_LIVE_ID,liveId);
        bundle.putLong(PARAM_SKU,cid);
        bundle.putInt(PARAM_AID,aid);
        Intent intent = new Intent(context, LiveReplayDetailActivity.class);
        intent.putExtras(bundle);
        ModuleStartActivityUtil.startActivity(context, intent);

        if (context instanceof Activity) {
        Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_parent);
        }
    }

    private ColumnIntroResult columnIntroResult;
    private ColumnIntroContact.M columnIntroM;
    private ColumnIntroContact.P columnIntroP;
    private ArticleV1Contact.M articleV1M;
    private ArticleV1Contact.P articleV1P;
    /**
     * True once the player holds content: it is set when a float-window player is reused or after
     * refreshVideoPlayer. addPlayer2FloatWindow does nothing while it is false.
     */
    private boolean hasRefreshPlayer;
    /**
     * True when initVideoPlayer took the player over from the float window. It makes the first
     * refreshVideoPlayer keep the running playback, and makes the redirect path in
     * getArticleDetailByIdSuccess release the player before finishing.
     */
    private boolean initPlayerIsFromFloatWindow;
    /**
     * Set through isPrepared by VideoCallBack.onPrepared once the player reports the video is
     * ready.
     */
    private boolean isPrepared;
    private OrientationUtils orientationUtils;
    /**
     * Play list handed to the player. refreshVideoPlayer adds to it only while it is empty; after
     * that it only updates the entry whose key matches.
     */
    private List<ArticleDetailResult> mArticleDetailResults = new ArrayList<>();
    /**
     * Index into mArticleDetailResults of the entry being played; changeVideoInfo moves it and
     * getCurrentVideo bounds-checks it.
     */
    private int mVideoPos = 0;
    WeexVideoPlayer videoPlayer;

    private WeexCoverHelper coverExtendHelper;
    private WeexTopRightHelper topRightHelper;

    /**
     * Play tag for a newly created player, set to this activity's hashCode as a string; it stays
     * empty when the player is reused.
     */
    private String VP_TAG = "";
    /**
     * Lets only the first refreshVideoPlayer after a float-window takeover skip the release and
     * restart of playback.
     */
    private boolean isFirstRefreshVideoPlayer = true;
    //文章详情
    private ArticleDetailResult mCurrentArticleDetail;
    /**
     * Guards requestArticleDetail against overlapping calls. It is cleared by
     * getArticleDetailByIdSuccess and by the article API branch of childInterceptException, so a
     * request that ends another way leaves it set.
     */
    private boolean isRequestingArticleDetail;

    private boolean isRefresh;
    /**
     * Wall-clock millis of the last progress sync. Because it starts at 0, the first tick that
     * passes the other checks syncs at once.
     */
    private long lastSyncProgressTime;

    //请求文章
    private int aid;
    /**
     * The "from" value of the latest login_success event as a string, or null.
     */
    private String loginFromKey;

    /**
     * Bundle key under which addPlayer2FloatWindow stores aid in the extras it hands to the float
     * window.
     */
    public static final String VIDEO_ID = "video_id";
    @Override
    public StatusBarCompatUtil.Builder getBuilder() {
        // Status bar style for this screen, with a black color resource.
        return new StatusBarCompatUtil.Builder(this)
                .setSupportType(1)
                .setColor(R.color.color_000000)
                .setChangeIconType(2);

    }

    @Override
    public void extraInit() {
        // Loading starts only after the base init; initRequestAndUiByNet then picks the network or
        // the no-network path.
        super.extraInit();
        initRequestAndUiByNet();
    }

    @Override
    public void finish() {
        // Pairs with the slide-up transition in comeIn, so the screen slides back down when it
        // closes.
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_parent,
                R.anim.activity_bottom_out);
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Missing extras default to 0; an aid of 0 later makes changInfoRequest return without
        // requesting anything.
        liveId = getIntent().getLongExtra(PARAM_LIVE_ID, 0L);
        cid = getIntent().getLongExtra(PARAM_SKU, 0L);
        aid = getIntent().getIntExtra(PARAM_AID, 0);
    }

    private void initRequestNoNet() {
        initUiNoNet();
    }
    private void initListeners() {
        // Retry button. Without network it only shows a toast and keeps the no-network layout;
        // with network it reruns the full load through initRequestAndUiByNet.
        RxViewUtil.addOnClick(mRxManager, tvTry, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    toast(ResUtil.getResString(mContext, R.string.no_net));
                } else {
                    initRequestAndUiByNet();
                }
            }
        });
    }
    private void initRequestAndUiByNet() {
        // The same entry point serves the first load, the retry button and the onResume reload.
        // The network state is read once per call.
        if (NetWorkUtil.isNetworkConnected(mContext)) {
            initRequestHasNet();
        } else {
            initRequestNoNet();
        }
    }

    /**
     * No-network state: hides llInfo and shows noNetLayout, which holds the retry button tvTry.
     */
    private void initUiNoNet() {
        noNetLayout.setVisibility(View.VISIBLE);
        llInfo.setVisibility(View.GONE);
    }
    private void initUiHasNet() {
        noNetLayout.setVisibility(View.GONE);
        llInfo.setVisibility(View.VISIBLE);
    }
    /**
     * Starts two independent requests: the view model request for liveId, and the column intro
     * request whose callbacks lead on to the article detail.
     */
    private void initRequestHasNet() {
        initUiHasNet();
        liveReplayDetailViewModel.request(liveId);
        requestNewColumnIntro();
    }

    /**
     * First step of the chain that fills zbProgramBean. The live info response carries a URL in
     * getProg, and the program is fetched from it only when that URL is non-null. This runs from
     * initView, so it runs once per creation and not on reloads.
     */
    private void getLiveData() {
        EasyHttp.post("serv/live/get_live")
                .baseUrl("https://time.example/")
                .params("id", liveId)
                .syncRequest(true)
                .setParamConvert(new GkParamConvert())
                .execute(ZbInfoBean.class)
                .subscribeWith(new BaseSubscriber<ZbInfoBean>(mContext) {
                    @Override
                    public void onResultSuccess(ZbInfoBean data) {
                        if (data.getProg() != null)
                            getLiveProgram(data.getProg());
                    }
                });
    }
    /**
     * Fetches raw JSON from url and parses it with the fault-tolerant Gson from GsonFaultCreator.
     * A parse failure only prints the stack trace and leaves zbProgramBean as it was.
     */
    private void getLiveProgram(String url) {
        EasyHttp.get(url)
                .execute(String.class)
                .subscribeWith(new BaseSubscriber<String>(mContext) {
                    @Override
                    public void onResultSuccess(String data) {
                        try {
                            GsonBuilder builder = GsonFaultCreator.createFaultGsonObject();
                            Gson gson = builder.create();
                            zbProgramBean = gson.fromJson(data, ZbProgramBean.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Two pages, IntroFragment and the video dots fragment, with titles in the same order;
     * setCurrentTab(1) opens on the second page.
     */
    private void initTab() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new IntroFragment());
        fragments.add(LiveReplayDetailVideoDotsFragment.newInstance());
        List<String> titles = new ArrayList<>();
        titles.add("直播介绍");
        titles.add("直播详情");
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), fragments, titles));
        tab.setViewPager(vp);
        tab.setCurrentTab(1);
    }

    /**
     * The player is built first, before the tabs, listeners and requests; getLiveData is fired
     * here, apart from the reloadable request chain.
     */
    @Override
    public void initView() {
        initVideoPlayer();
        initTab();
        initListeners();
        getLiveData();
    }

    /**
     * Besides the base presenter, two more presenters are wired by hand with this activity as
     * their view, so their results arrive in getV3ColumnIntroSuccess and
     * getArticleDetailByIdSuccess. They take columnIntroM and articleV1M, which initModel creates,
     * so initModel must already have run.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        ColumnIntroPresenter columnIntroPresenter = new ColumnIntroPresenter();
        columnIntroP = columnIntroPresenter;
        columnIntroPresenter.mContext = this;
        columnIntroPresenter.setMV(columnIntroM, this);

        ArticleV1Presenter articleV1Presenter = new ArticleV1Presenter();
        articleV1P = articleV1Presenter;
        articleV1Presenter.mContext = this;
        articleV1Presenter.setMV(articleV1M, this);
    }

    @Override
    public void initModel() {
        super.initModel();
        columnIntroM = new ColumnIntroModel();

        articleV1M = new ArticleV1Model();
    }

    /**
     * Read by VideoCallBack.onPrepared; returning false lets auto rotation be enabled there.
     */
    public boolean isAutoFullWithSize() {
        return false;
    }

    /**
     * Keeps the detail so share can read it, then loads it into the player.
     */
    private void refreshArticleDetail(ArticleDetailResult articleDetail) {
        mCurrentArticleDetail = articleDetail;
        refreshVideoPlayer(articleDetail);
    }

    /**
     * Builds and opens the share dialog. Platform keys are added in a fixed order, the tribe entry
     * only when its switch is on, and the copy entry last. Article and column fields are added
     * only once mCurrentArticleDetail and columnIntroResult are loaded. One analytics record,
     * marked as not shared, is sent before the dialog opens; shareAfter sends a second one with
     * the chosen platform.
     */
    private void share() {
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            toast("网络连接异常，请检查网络设置");
            return;
        }
        if (mCurrentArticleDetail != null){
            UmengUtils.execEvent(mContext, "lesson_play_share_click", mCurrentArticleDetail.article_title);
        }

        List<String> lisShareItems = new ArrayList<>();
        lisShareItems.add("WechatSession");//用于存储分享平台
        lisShareItems.add("WechatTimeLine");
        lisShareItems.add("DingDing");
        lisShareItems.add("QQ");
        lisShareItems.add("Sina");
        if(AppFunction.isOpenTribeSwitch(BaseApplication.getContext())){
            lisShareItems.add("Horde");//添加部落
        }
        lisShareItems.add("Copy");
        HashMap<String, String> shareMap = new HashMap<>();

        String title = zbProgramBean != null ? zbProgramBean.getShare_wechat().getTitle() : "";
        String content = zbProgramBean != null ? zbProgramBean.getShare_wechat().getDesp() : "";
        String link = "https://live.example/room/" + liveId;
        String logo = zbProgramBean != null ? zbProgramBean.getShare_wechat().getLogo() : "";
        // weiboTitle joins title, description, a fixed tag and the live link, one per line; with
        // no program loaded it starts with two empty lines.
        String weiboTitle = title + "\n" + content + "\n" + "分享自@示例应用 " + link;

        shareMap.put("title", title);
        shareMap.put("desc", content);
        shareMap.put("link", link);
        shareMap.put("imgUrl", logo);
        shareMap.put("weiboTitle", weiboTitle);
        shareMap.put("type", "");
        shareMap.put("dataUrl", "");

        if (mCurrentArticleDetail != null) {
            shareMap.put("shareArticleId", String.valueOf(mCurrentArticleDetail.id));
            shareMap.put("articleId", String.valueOf(mCurrentArticleDetail.id));
            shareMap.put("shareArticleAuthor", mCurrentArticleDetail.author_name);
        }

        shareMap.put("tribe_type", "5");

        if (columnIntroResult != null) {
            // The whole column intro goes into the map as a JSON string under this key.
            shareMap.put("classInfo_column_intro_result", new Gson().toJson(columnIntroResult));
        }

        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
        shareAnalyBean.setShareType("链接分享");
        shareAnalyBean.setShareContent("文章分享");
        shareAnalyBean.setRewardOrNot("有赏");
        shareAnalyBean.setShareLink(shareMap.get("link"));
        if(mCurrentArticleDetail != null){
            shareAnalyBean.setGoodsSku(mCurrentArticleDetail.getColumn_sku());
            shareAnalyBean.setArticleId(mCurrentArticleDetail.getId());
            shareAnalyBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
        }
        shareAnalyBean.setShareOrNot("未分享");
        shareAnalyBean.setMoreMsg("右上角位置分享");
        // The column values are set after the article ones, so when both are loaded the column id
        // replaces the article's column sku as goods sku.
        if(columnIntroResult != null){
            long sku = columnIntroResult.getId();
            shareAnalyBean.setGoodsName(columnIntroResult.getTitle());
            shareAnalyBean.setGoodsSku(sku);
            shareAnalyBean.setGoodsName(columnIntroResult.getTitle());
            shareAnalyBean.setProductType(columnIntroResult.getType());
        }
        shareAnalyBean.trackShare(mContext);

        // All three interceptor callbacks return false; shareAfter only records analytics.
        UmShareHelper.showShareDialogByItems(mContext, lisShareItems, "", "", shareMap, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> share_param, String share_medium) {
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> share_param, String share_medium) {
                ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                shareAnalyBean.setShareType("链接分享");
                shareAnalyBean.setShareContent("文章分享");
                shareAnalyBean.setRewardOrNot("有赏");
                shareAnalyBean.setSharePlatform(share_medium);
                shareAnalyBean.setShareLink(share_param.get("link"));
                if(mCurrentArticleDetail != null){
                    shareAnalyBean.setGoodsSku(mCurrentArticleDetail.getColumn_sku());
                    shareAnalyBean.setArticleId(mCurrentArticleDetail.getId());
                    shareAnalyBean.setArticleTitle(mCurrentArticleDetail.getArticle_title());
                }
                shareAnalyBean.setShareOrNot("已分享");
                shareAnalyBean.setMoreMsg("右上角位置分享");
                if(columnIntroResult != null){
                    long sku = columnIntroResult.getId();
                    shareAnalyBean.setGoodsName(columnIntroResult.getTitle());
                    shareAnalyBean.setGoodsSku(sku);
                    shareAnalyBean.setGoodsName(columnIntroResult.getTitle());
                    shareAnalyBean.setProductType(columnIntroResult.getType());
                }
                shareAnalyBean.trackShare(context);
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        });
    }

    /**
     * 重新获取播放列表
     */
    private void requestNewColumnIntro() {
        // Clears the old result first, so share and addPlayer2FloatWindow see no column while the
        // request runs. Success continues in getV3ColumnIntroSuccess and failure in
        // childInterceptException; both go on to request the article detail.
        columnIntroResult = null;
        columnIntroP.getV3ColumnIntro(cid, false);
    }

    /**
     * 长按屏幕事件
     *
     * @return
     */
    public boolean getDetailOrientationRotateAuto() {
        // Feeds VideoCallBack.onPrepared, where auto rotation is enabled only if this returns true
        // and isAutoFullWithSize returns false.
        return true;
    }

    /**
     * 全屏是否隐藏虚拟按键
     *
     * @return
     */
    public boolean hideActionBarWhenFull() {
        // Passed to onConfigurationChangedAfter together with hideStatusBarWhenFull on every
        // orientation change.
        return false;
    }

    /**
     * 全屏是否隐藏状态栏
     *
     * @return
     */
    public boolean hideStatusBarWhenFull() {
        return false;
    }

    /**
     * 全屏幕按键处理
     */
    @Override
    public void onBackPressed() {
        // A locked player swallows back presses entirely; the screen neither leaves full screen
        // nor closes.
        if (videoPlayer != null && videoPlayer.isInLocking()) {
            return;
        }

        if (orientationUtils != null) {
            // A positive result means orientationUtils used the press to leave full screen, so the
            // page stays open.
            int requestCode = orientationUtils.backToProtVideo();
            if (requestCode > 0) {
                return;
            }
        }
        // Only a back press that really leaves the page gets here. It records the evaluate
        // trigger, adjusts the status bar, hands the player to the float window and then closes.
        EvaluateUtil.setTriggerShowEvaluateDialogTime("从视频播放页返回");
        FloatUtil.changeStatusBarOnBackForVideo(this);
        // 后退等操作统一回收播放器，添加到悬浮窗
        addPlayer2FloatWindow();
        super.onBackPressed();
    }

    /**
     * 回收播放器并添加到悬浮窗
     */
    @Override
    public void addPlayer2FloatWindow() {
        // Does nothing before the player has content. The activity's callbacks are removed first,
        // so the player stops calling back into this screen once it is floating. An existing
        // VideoFloatBean is reused, otherwise a new one is made, and the intent extras with aid
        // added under VIDEO_ID are attached to it.
        if (videoPlayer != null && hasRefreshPlayer) {
            videoPlayer.setVideoAllCallBack(null);
            videoPlayer.setVideoPopListener(null);
            videoPlayer.setGSYVideoProgressListener(null);
            AppFunction.setAudioFloatIsClose(false);
            Object floatBean = FloatManager.getInstance().getFloatBean();
            VideoFloatBean videoFloatBean;
            if (floatBean instanceof VideoFloatBean) {
                videoFloatBean = (VideoFloatBean) floatBean;
            } else {
                videoFloatBean = new VideoFloatBean();
            }
            videoFloatBean.setSourceType(LiveReplayDetailActivity.class);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                extras.putInt(VIDEO_ID, aid);
                videoFloatBean.setBundle(extras);
            }
            // The same sub title is set when a column intro is loaded or, failing that, when the
            // current entry has album database info; otherwise none is set.
            if (columnIntroResult != null) {
                videoFloatBean.setSubTitleEnd("直播");
            } else {
                VpBaseModel currentVideo = getCurrentVideo();
                if (currentVideo != null && currentVideo.getAlbumDbInfo() != null) {
                    videoFloatBean.setSubTitleEnd("直播");
                }
            }
            // Shrinks the player to its small form before FloatManager takes it.
            videoPlayer.change2SmallWindow();
            FloatManager.getInstance().addVideoFloat(videoFloatBean, videoPlayer);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape hides rlInfo and portrait shows it again; the player then adapts itself using
        // orientationUtils and the two full-screen flags.
        if (videoPlayer != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                rlInfo.setVisibility(View.VISIBLE);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                rlInfo.setVisibility(View.GONE);
            }
            videoPlayer.onConfigurationChangedAfter(this, newConfig, orientationUtils, hideActionBarWhenFull(), hideStatusBarWhenFull());
        }
        // Resizes the player for the new orientation; topAreaHeightRefresh returns at once when
        // there is no player.
        topAreaHeightRefresh();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // Releases the orientation listener and the two presenters that initPresenter created by
        // hand, and clears the keep-screen-on flag that onResume set.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        if (columnIntroP != null) {
            columnIntroP.onDestroy();
        }
        if (articleV1P != null) {
            articleV1P.onDestroy();
        }
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any reload flag set before this point is dropped, so only events that arrive while the
        // page is paused lead to a reload in onResume.
        needRequestOnResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen on while this page is in front; onDestroy clears the flag again.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //播放器是全屏的话
        if (videoPlayer != null) {
            if (videoPlayer.isIfCurrentIsFullscreen()) {
                // When the page resumes in full screen, the status bar is reapplied 500 ms later
                // through a runnable posted on the player.
                videoPlayer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (videoPlayer != null && videoPlayer != null) {
                            videoPlayer.changeStatusBar(true);
                        }
                    }
                }, 500);
            }
        }
        // Reruns the full load once a payment, a login or the removal of the playing download has
        // set the flag.
        if(needRequestOnResume){
            //下面方法会重新初始化 并且请求
            initRequestAndUiByNet();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initAudioFloatParam() {
        // Runs the base init first and then forces initCanShowFloat to false, so the float window
        // is not allowed to show over this page.
        super.initAudioFloatParam();
        //初始化控制参数，对于部分页面 需要强制不能显示浮框
        this.initCanShowFloat = false;
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void setCustomTheme() {
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Obtained from a ViewModelProvider scoped to this activity, so the same instance survives
        // configuration changes.
        liveReplayDetailViewModel = new ViewModelProvider(this).get(LiveReplayDetailViewModel.class);

        // The payload is a Boolean pause flag. With the back_play setting on, which is the
        // default, nothing happens; with it off, the player pauses on true and resumes on false.
        mRxManager.on("back_evet", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                boolean isPause = (boolean) o;
                boolean backPlay = (boolean) SPUtil.get(mContext, "back_play", true);
                if (isPause) {
                    if (!backPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoPause();
                        }
                    }
                } else {
                    if (!backPlay) {
                        if (videoPlayer != null) {
                            videoPlayer.onVideoResume();
                        }
                    }

                }
            }
        });

        // Like login_success, this only arms needRequestOnResume; the reload itself happens in
        // onResume.
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("支付成功,回到该页面会刷新数据");
                needRequestOnResume = true;
            }
        });

        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                VideoLogBean.logRecord("登录成功,回到该页面会刷新数据");
                needRequestOnResume = true;
                // A map payload with a "from" entry stores that value as a string; any other
                // payload leaves loginFromKey unchanged, and an exception here sets it to null.
                try {
                    if (o instanceof HashMap) {
                        Object from = ((HashMap) o).get("from");
                        loginFromKey = (from == null ? null : from.toString());
                    }
                } catch (Exception libException) {
                    loginFromKey = null;
                }
            }
        });

        // Only entries of type 1 are checked, and an id that fails to parse counts as 0. The flag
        // is set when an entry's id equals the playing video's id, and the loop stops at the first
        // match.
        mRxManager.on("down_remove_event", new Consumer<List<DownLoadedAlbumContentBean>>() {
            @Override
            public void accept(List<DownLoadedAlbumContentBean> deletedBeans) throws Exception {
                if (CollectionUtil.isEmpty(deletedBeans)) {
                    return;
                }
                for (DownLoadedAlbumContentBean bean : deletedBeans) {
                    if (bean.getType() == 1) {
                        int aid = 0;
                        try {
                            aid = Integer.parseInt(bean.getArtitleId());
                        } catch (Exception e) {
                        }
                        ArticleDetailResult current = getCurrentVideo();
                        if (current != null && current.getId() == aid) {
                            VideoLogBean.logRecord("删除本地视频,回到该页面会刷新数据");
                            needRequestOnResume = true;
                            break;
                        }
                    }
                }
            }
        });
    }

    public void isPrepared(boolean b) {
        isPrepared = b;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    public void showFull() {
        // Switches orientation through orientationUtils unless getIsLand already returns 1; it
        // relies on initVideoPlayer having created orientationUtils.
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }
    }
    public void seekToByDot(int position){
        // Seeks from the dots page are ignored unless the player is in play state.
        if (videoPlayer != null && videoPlayer.isInPlayState()){
            videoPlayer.seekTo(position);
        }
    }

    private void onExtendViewClick(View view) {

        // Only the share view is handled here; without network a short toast is shown and nothing
        // is shared.
        int id = view.getId();
        if (id == R.id.id_vp_share) {
            if (NetWorkUtil.isNetworkConnected(BaseApplication.getContext())) {
                share();
            } else {
                toastShort("网络异常，请稍后再试");
            }
        }
    }

    private void nyJoinStudyByVideo() {
    }

    /**
     * Like the other listener classes in this file, it holds the activity through a WeakReference.
     * The player, which can pass to the float window and outlive this screen, therefore does not
     * keep the activity reachable, and the call is dropped once the activity is gone.
     */
    public static class MyOnExtendViewClick implements AbsTopRightHelper.OnExtendViewClick {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyOnExtendViewClick(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onExtendViewClick(View view) {
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onExtendViewClick(view);
            }
        }
    }

    @Override
    public void setOrientation() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_replay_detail;
    }

    /**
     * Opens login through the base activity's jump2Login.
     */
    public static class NnLoginOnClickListener implements View.OnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public NnLoginOnClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            AbsNetBaseActivity base = reference.get();
            if (base != null) {
                base.jump2Login();
            }
        }
    }

    /**
     * Does the same as NnLoginOnClickListener: it also opens login through jump2Login.
     */
    public static class NnJoinStudyOnClickListener implements View.OnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public NnJoinStudyOnClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            AbsNetBaseActivity base = reference.get();
            if (base != null) {
                base.jump2Login();
            }
        }
    }

    public static class NyJoinStudyOnClickListener implements View.OnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public NyJoinStudyOnClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.nyJoinStudyByVideo();
            }
        }

    }

    public static class MyLookGroupOnClickListener implements WeexCoverHelper.LookGroupOnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyLookGroupOnClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onLookGroupOnClick(String groupBuyCode) {
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onLookGroupOnClick(groupBuyCode);
            }
        }
    }

    /**
     * Appends groupBuyCode, URL-encoded as UTF-8, to the route and opens it through RouterUtil.
     * For example "a b&c" becomes "a+b%26c".
     */
    private void onLookGroupOnClick(String groupBuyCode) {
        String url = "time://groupbuyInfo?groupbuyCode=";
        try {
            url += URLEncoder.encode(groupBuyCode, "UTF-8");
            RouterUtil.rootPresenterActivity(mContext, url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The back button runs the same path as the system back key, including the hand-off to the
     * float window.
     */
    public static class MyOnBackClickListener implements View.OnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyOnBackClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onBackPressed();
            }
        }
    }

    public static class MyOnFullClickListener implements View.OnClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyOnFullClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.showFull();
            }
        }
    }

    /**
     * Locking the player disables orientationUtils and unlocking enables it again, through
     * onLockClick.
     */
    public static class MyLockClickListener implements LockClickListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyLockClickListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        @Override
        public void onClick(View view, boolean lock) {
            LiveReplayDetailActivity videoActivity = reference.get();
            if (videoActivity != null) {
                videoActivity.onLockClick(view, lock);
            }
        }
    }

    public static class MyGSYVideoProgressListener implements GSYVideoProgressListener {

        private WeakReference<LiveReplayDetailActivity> reference;

        public MyGSYVideoProgressListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        /**
         * Also rejects a finishing or destroyed activity, so progress ticks after finish are
         * dropped.
         */
        private boolean isValidReference() {
            return (reference != null) && (reference.get() != null) && (!reference.get().isFinishing()) && (!reference.get().isDestroyed());
        }

        @Override
        public void onProgress(int progress, int secProgress, long currentPosition, long duration) {
            if (isValidReference()) {
                reference.get().onProgress(progress, secProgress, currentPosition, duration);
            }
        }
    }

    /**
     * Player callbacks; each one returns early unless the activity is alive and not finishing.
     */
    public static class VideoCallBack extends SampleVideoCallBack {

        private WeakReference<LiveReplayDetailActivity> reference;

        public VideoCallBack(LiveReplayDetailActivity gkVideo) {
            reference = new WeakReference<>(gkVideo);
        }

        private LiveReplayDetailActivity getGkVideo() {
            return reference.get();
        }

        private boolean isValidReference() {
            return (reference != null) && (reference.get() != null) && (!reference.get().isFinishing()) && (!reference.get().isDestroyed());
        }

        @Override
        public void onPrepared(String url, Object... objects) {
            if (isValidReference()) {
            } else {
                return;
            }
            if (getGkVideo().getOrientationUtils() != null) {
                // Auto rotation is enabled only once the video is prepared; with the current
                // getDetailOrientationRotateAuto and isAutoFullWithSize values, this always
                // enables it.
                getGkVideo().getOrientationUtils().setEnable(getGkVideo().getDetailOrientationRotateAuto() && !getGkVideo().isAutoFullWithSize());
            }
            getGkVideo().isPrepared(true);
        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {
            super.onQuitFullscreen(url, objects);
            if (isValidReference()) {
            } else {
                return;
            }
            if (getGkVideo().getOrientationUtils() != null) {
                // Leaving full screen also returns orientationUtils to portrait.
                getGkVideo().getOrientationUtils().backToProtVideo();
            }
        }

    }

    /**
     * Only one article request runs at a time: a call made while the flag is set is dropped, not
     * queued. mCurrentArticleDetail is cleared, so share sends no stale article fields until the
     * answer arrives.
     */
    private void requestArticleDetail() {
        if(isRequestingArticleDetail){
            return;
        }
        isRequestingArticleDetail = true;
        mCurrentArticleDetail = null;
        // Requests aid with fixed flags; the answer arrives in getArticleDetailByIdSuccess or in
        // childInterceptException.
        articleV1P.getArticleDetailById(aid, false, false,
                true, false);
    }

    @Override
    public void getArticleListSuccess(ArticleListResult uberResult) {

    }

    /**
     * When the article's column is neither on board nor subscribed, the user goes to an intro page
     * instead: OcIntroActivity for three product types and ColumnIntroActivity for the rest, with
     * the sku parsed from the detail (0 if it is not a number). A player taken over from the float
     * window is released before finishing. Any other result, including null, goes to
     * refreshArticleDetail, and a null result stops in refreshVideoPlayer.
     */
    @Override
    public void getArticleDetailByIdSuccess(ArticleDetailResult dataResult, boolean formLocal) {
        isRequestingArticleDetail = false;
        if (dataResult != null
                && !dataResult.isColumn_is_onboard()
                && !dataResult.isColumn_had_sub()) {
            String product_type = dataResult.getProduct_type();
            long sku = 0;
            try {
                sku = Long.parseLong(dataResult.getSku());
            } catch (NumberFormatException e) {
                CatchHook.catchHook(e);
            }
            if ("p29".equals(product_type) || "p30".equals(product_type) || "p35".equals(product_type)) {
                OcIntroActivity.comeIn(mContext, sku, product_type, dataResult.had_sub, false);
            } else {
                ColumnIntroActivity.comeIn(mContext, sku, dataResult.had_sub, false);
            }
            if (initPlayerIsFromFloatWindow && videoPlayer != null) {
                videoPlayer.release();
            }
            finish();
        } else {
            refreshArticleDetail(dataResult);
        }
    }

    @Override
    public void syncProgressSuccess(Boolean isSucc) {
        // Only logs; the value is printed with "true" appended.
        PrintLog.d("syncProgressSuccess", isSucc + "true");
    }

    private void initVideoPlayer() {
        // Takes over the float window player when it already plays aid, otherwise creates a new
        // one. A reused player keeps its helpers and gets rotation enabled at once. A new one gets
        // a play tag and fresh helpers, and starts with rotation off until onPrepared. Listeners
        // are attached in both cases, replacing those that addPlayer2FloatWindow removed.
        hasRefreshPlayer = false;
        //防止重复
        WeexVideoPlayer targetPlayer = getFloatTargetPlayer();
        if (targetPlayer != null) {
            videoPlayer = targetPlayer;
            // The reused player is detached from any parent it still has, so it can be added to
            // videoContainer.
            if (videoPlayer.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) videoPlayer.getParent();
                parent.removeView(videoPlayer);
            }
            // Brings the reused player back from its small float form to normal size.
            videoPlayer.small2Normal();
            initPlayerIsFromFloatWindow = true;
            hasRefreshPlayer = true;
        } else {
            videoPlayer = new WeexVideoPlayer(BaseApplication.getContext());
        }
        // The 200 px height is only a starting value; topAreaHeightRefresh sets the real size
        // right after.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 200);
        videoContainer.addView(videoPlayer, params);

        topAreaHeightRefresh();

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Gives orientationUtils the window's current system UI visibility as its portrait value.
        orientationUtils.setPortraitSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        //初始化封面extendHelper
        if (initPlayerIsFromFloatWindow) {
            topRightHelper = (WeexTopRightHelper) videoPlayer.getTopRightHelper();
            coverExtendHelper = (WeexCoverHelper) videoPlayer.getCoverExtendHelper();
            orientationUtils.setEnable(true);
        } else {
            //缓存的tag
            VP_TAG = String.valueOf(hashCode());
            videoPlayer.setPlayTag(VP_TAG);

            topRightHelper = new WeexTopRightHelper();
            // Share type 0, with the download and store buttons turned off in the top-right area.
            topRightHelper.setShareType(0);
            topRightHelper.setSupportDownload(false);
            topRightHelper.setSupportStore(false);
            topRightHelper.init(videoPlayer);

            coverExtendHelper = new WeexCoverHelper();
            coverExtendHelper.init(videoPlayer);
            //初始化UI显示状态
            videoPlayer.initUIState();
            // Rotation stays off for a new player until VideoCallBack.onPrepared enables it.
            orientationUtils.setEnable(false);
        }
        topRightHelper.setOnExtendViewClick(new MyOnExtendViewClick(LiveReplayDetailActivity.this));

        coverExtendHelper.setNnLoginOnClickListener(new NnLoginOnClickListener(LiveReplayDetailActivity.this));
        coverExtendHelper.setNnJoinStudyOnClickListener(new NnJoinStudyOnClickListener(LiveReplayDetailActivity.this));
        coverExtendHelper.setNyJoinStudyOnClickListener(new NyJoinStudyOnClickListener(LiveReplayDetailActivity.this));
        coverExtendHelper.setLookGroupOnClickListener(new MyLookGroupOnClickListener(LiveReplayDetailActivity.this));

        videoPlayer.getBackButton().setOnClickListener(new MyOnBackClickListener(LiveReplayDetailActivity.this));
        videoPlayer.getFullscreenButton().setOnClickListener(new MyOnFullClickListener(LiveReplayDetailActivity.this));

        videoPlayer.setLockClickListener(new MyLockClickListener(LiveReplayDetailActivity.this));
        videoPlayer.setVideoAllCallBack(new VideoCallBack(LiveReplayDetailActivity.this));
        videoPlayer.setVideoPopListener(new MyVideoPopListener(LiveReplayDetailActivity.this));
        videoPlayer.setGSYVideoProgressListener(new MyGSYVideoProgressListener(LiveReplayDetailActivity.this));

        videoPlayer.setNeedLockFull(true);
        videoPlayer.setShowFullAnimation(false);
    }

    public boolean isPortrait() {
        // Any orientation not reported as landscape, including an undefined one, counts as
        // portrait.
        return getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Portrait gives a 16:9 box across the screen width: a width of 1080 gives 1080*9/16 = 607
     * with integer division. Landscape uses the full screen height. The cast relies on the
     * FrameLayout params set when initVideoPlayer added the player.
     */
    private void topAreaHeightRefresh() {
        if (videoPlayer == null) {
            return;
        }
        if (isPortrait()) {
            int im_width = DisplayUtil.getScreenWidth(mContext);
            int imHeight = im_width * 9 / 16;

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = imHeight;
            videoPlayer.setLayoutParams(layoutParams);


        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtil.getScreenHeight(mContext);
            videoPlayer.setLayoutParams(layoutParams);
        }
    }

    private void refreshVideoPlayer(ArticleDetailResult detail) {
        if (detail == null) {
            return;
        }
        VideoDownLoadHelper.articleDetailReset(detail);

        // The first detail seeds the list at position 0 and is marked as playing. Later details
        // only update the entry with the same key, so a detail whose key is not in the list is not
        // added.
        if (CollectionUtil.isEmpty(mArticleDetailResults)) {
            mVideoPos = 0;
            detail.setCurrentPlay(true);
            mArticleDetailResults.add(detail);
        } else {
            copyOneByCurrent(mArticleDetailResults, detail);
        }
        // The player's list is updated before deciding whether to restart playback.
        refreshPlayerList(detail);

        hasRefreshPlayer = true;
        // Right after a float takeover, the first refresh stops here so the ongoing playback is
        // not restarted; later refreshes go on.
        if (isFirstRefreshVideoPlayer) {
            isFirstRefreshVideoPlayer = false;
            if (initPlayerIsFromFloatWindow) {
                return;
            }
        }

        // Stops the current playback, sets the detail's video cover as the thumbnail, picks a
        // start offset and starts again.
        videoPlayer.release();

        ImageView imageView = new ImageView(BaseApplication.getContext());
        ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder().source(detail.getVideo_cover()).into(imageView).build());
        videoPlayer.setThumbImageView(imageView);

        // The start position comes from VideoDownLoadHelper.getOldSeek, using the detail's rate
        // and its play, max play and total seconds.
        long seekTime = VideoDownLoadHelper.getOldSeek(
                videoPlayer.isNeedSeekToOld(),
                detail.rate,
                detail.id,
                detail.video_total_seconds,
                detail,
                detail.video_play_seconds,
                detail.video_max_play_seconds);
        videoPlayer.setSeekOnStart(seekTime);
        videoPlayer.updateNextOrPrevView();
        videoPlayer.startPlayLogic();
    }

    /**
     * With a column intro loaded, the detail gets the column attached and the list is tied to the
     * column id; without it, the detail's cid is used as a string.
     */
    private void refreshPlayerList(ArticleDetailResult detail) {
        if (detail == null) {
            return;
        }
        if (columnIntroResult != null) {
            detail.setColumn(columnIntroResult);
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, columnIntroResult.getId());
        } else {
            videoPlayer.setDataResource(mArticleDetailResults, mVideoPos, String.valueOf(detail.getCid()));
        }
    }

    /**
     * Matches on getKey with TextUtils.equals, so two null keys also match; only the first match
     * is updated.
     */
    private void copyOneByCurrent(List<ArticleDetailResult> mArticleDetailResults, ArticleDetailResult current) {
        if (CollectionUtil.isEmpty(mArticleDetailResults)
                || current == null) {
            return;
        }
        for (ArticleDetailResult detail : mArticleDetailResults) {
            if (TextUtils.equals(detail.getKey(), current.getKey())) {
                VideoDownLoadHelper.copyArticleDetail(current, detail);
                return;
            }
        }
    }

    /**
     * Returns null for an empty list or an out-of-range mVideoPos.
     */
    private ArticleDetailResult getCurrentVideo() {
        if (!CollectionUtil.isEmpty(mArticleDetailResults) && mVideoPos >= 0 && mVideoPos < mArticleDetailResults.size()) {
            return mArticleDetailResults.get(mVideoPos);
        }
        return null;
    }

    /**
     * Looks for a VideoPlayer in the float window and detaches it from its parent. It is returned
     * for reuse only when it is a WeexVideoPlayer whose current video id equals aid. For any other
     * float player the float is cleared and null is returned, so a new player is built.
     */
    private WeexVideoPlayer getFloatTargetPlayer() {
        Object floatLeftView = FloatManager.getInstance().getFloatLeftView();
        if (floatLeftView instanceof VideoPlayer) {
            VideoPlayer player = (VideoPlayer) floatLeftView;
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            if (player instanceof WeexVideoPlayer) {
                WeexVideoPlayer weexVideoPlayer = (WeexVideoPlayer) floatLeftView;
                /**
                 * 只有视频id相同 再复用
                 */
                ArticleDetailResult currentVideo = weexVideoPlayer.getCurrentVideo();
                if (currentVideo != null && currentVideo.getId() == aid) {
                    return weexVideoPlayer;
                }
            }
            FloatManager.getInstance().clearFloat();
        }
        return null;
    }

    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Converts milliseconds to whole seconds, rounding up: 12001 ms gives 13 s and 12000 ms gives
     * 12 s. The view model still receives the raw millisecond values.
     */
    private void onProgress(int progress, int secProgress, long currentPosition, final long duration) {
        // 毫秒换算成秒，不足一秒按一秒计
        long currentSeconds = currentPosition % 1000 == 0 ? currentPosition / 1000 : (currentPosition / 1000 + 1);
        long durationSeconds = duration % 1000 == 0 ? duration / 1000 : (duration / 1000 + 1);

        //更新当前视频播放进展
        liveReplayDetailViewModel.onProgress(currentPosition,duration);

        syncProgress(progress, (int) currentSeconds, (int) durationSeconds);
    }

    private void syncProgress(int progress, int currentSeconds, int durationSeconds) {
        //更新当前视频播放进展
        ArticleDetailResult video = getCurrentVideo();
        // A sync needs more than 1 s played, a current video and a logged-in user, and then
        // happens when progress reaches 100 or when more than 10 s have passed since the last
        // sync. With one tick per second, the first sync is at 2 s and the next about 11 s later.
        // The updated seconds go out on the bus as update_video_play_seconds.
        if (currentSeconds > 1 && video != null && BaseFunction.isLogin(mContext)
                && (progress >= 100 || System.currentTimeMillis() - lastSyncProgressTime > 10 * 1000)) {
            video.setVideo_play_seconds(currentSeconds);
            mRxManager.post("update_video_play_seconds", video);
            lastSyncProgressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult result) {
        // Stores the column and then continues the chain with the article detail.
        columnIntroResult = result;
        requestArticleDetail();
    }

    /**
     * Forwards the player's item change to changeVideoInfo while the activity is alive;
     * requestNextVideo only checks the reference.
     */
    public static class MyVideoPopListener implements VideoPlayer.VideoPopListener<ArticleDetailResult> {
        private WeakReference<LiveReplayDetailActivity> reference;

        @Override
        public void changeVideoInfo(ArticleDetailResult info, int newPos) {
            if (isValidReference()) {
                reference.get().changeVideoInfo(info, newPos);
            }
        }

        public MyVideoPopListener(LiveReplayDetailActivity videoActivity) {
            reference = new WeakReference<>(videoActivity);
        }

        private boolean isValidReference() {
            return (reference != null) && (reference.get() != null) && (!reference.get().isFinishing()) && (!reference.get().isDestroyed());
        }

        @Override
        public void requestNextVideo() {
            if (isValidReference()) {
                LiveReplayDetailActivity videoActivity = reference.get();
            }
        }
    }

    private void changeVideoInfo(ArticleDetailResult info, int newPos) {

        // Choosing the current position again is ignored; otherwise the position and aid follow
        // the chosen item and the article is requested again.
        if (mVideoPos == newPos) {
            return;
        }
        mVideoPos = newPos;
        aid = info.getId();
        changInfoRequest();
    }

    /**
     * Top-right helper with no children in portrait and only the share view in landscape; its
     * private constructor means only this class's own code can create it.
     */
    public static class MyAbsTopRightHelper extends AbsTopRightHelper {

        private MyAbsTopRightHelper() {
        }

        @Override
        public void addChildsOnPortrait() {

        }

        @Override
        public void addChildsOnLand() {
            addShareView();
        }
    }

    /**
     * Skipped when aid is 0. Offline, the no-network layout is shown only if something is already
     * playing; online, the info area is shown and the article is requested.
     */
    private void changInfoRequest() {
        //网络变化的时候ui和请求是一致的
        if (aid == 0) {
            return;
        }
        if (!NetWorkUtil.isNetworkConnected(mContext)) {
            //不请求数据
            if (getCurrentVideo() != null) {
                initUiNoNet();
            }
        } else {
            initUiHasNet();
            requestArticleDetail();
        }
    }

    @Override
    public boolean childInterceptException(String apiName, ApiException ex) {
        // Handles failures of the two calls in the loading chain and returns true, so the base
        // handler is skipped for them; other APIs fall through to the base.
        if(apiName.equals("serv/v1/article")){
            isRequestingArticleDetail = false;
            // For this error code with a data body, the body is parsed into ArticleErrData and
            // turned into a detail with its titles, short content, ids, cover and subscription
            // flags. That detail is then loaded like a normal result.
            if (ex.getCode() == -3371) {
                String dataStr = ex.getDataStr();
                if (!StrOperationUtil.isEmpty(dataStr)) {
                    try {
                        ArticleErrData errData = GsonFaultCreator.createFaultGsonObject().create().fromJson(dataStr, ArticleErrData.class);
                        if (errData != null) {
                            ArticleDetailResult faultDetail = new ArticleDetailResult();
                            faultDetail.setTitle(errData.getArticle_title());
                            faultDetail.setArticle_content(errData.getArticle_content_short());
                            faultDetail.setCid(errData.getCid());
                            faultDetail.setAuthor_name(errData.getAuthor_name());
                            faultDetail.setArticle_cover(errData.getArticle_cover());
                            faultDetail.setArticle_could_preview(errData.isArticle_could_preview());
                            faultDetail.setId(errData.getId());
                            faultDetail.setColumn_had_sub(errData.isColumn_had_sub());
                            faultDetail.setArticle_cover_hidden(errData.isArticle_cover_hidden());
                            faultDetail.setColumn_could_sub(errData.isColumn_could_sub());
                            faultDetail.setArticle_sharetitle(errData.getArticle_sharetitle());
                            faultDetail.setArticle_title(errData.getArticle_title());
                            // had_sub mirrors column_had_sub, which was copied from the error data
                            // just above.
                            faultDetail.setHad_sub(faultDetail.isColumn_had_sub());
                            refreshArticleDetail(faultDetail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Other codes on the article API are absorbed after the request flag is cleared, so
            // the player stays as it was.
            return true;
        }else if(apiName.equals("serv/v3/column/info")){
            //列表获取失败 直接去拿详情
            requestArticleDetail();
            return true;
        }
        return super.childInterceptException(apiName, ex);
    }

}
