/*
 * Shows one daily-lesson topic page: it reads a topic id from the launching intent, asks the
 * product-list presenter for that topic's videos, and when a result arrives it tints the page from
 * the topic cover, fills the header and an embedded web intro, hands the videos to the inherited
 * list and reports a page view. A second presenter sends favourite and unfavourite requests, whose
 * success callbacks update the shared hasFav flag and the collect icon. The title bar is built by
 * hand, and a coordinator's drag rate blends its background and shows or hides the centered title.
 * Title-bar buttons open sharing, favouriting, membership purchase and batch download, and
 * favouriting and download ask for login first.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.model.HttpParams;
import com.core.http.utils.GsonFaultCreator;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.norsator.adapter.base.BaseAdapter;
import com.bramelor.AbsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bury.BuryDataFormatUtils;
import org.melvotro.geekTime.bury.dailylesson.ClickDLShare;
import org.melvotro.geekTime.bury.dailylesson.ViewPageAlbumDetail;
import org.melvotro.geekTime.bury.vip.ClickOpenPvip;
import org.melvotro.geekTime.framework.activity.AbsRvBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV;
import org.melvotro.geekTime.fuction.down.helper.DownLoadCheckUtil;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.common.mvp.product.ProductListContact;
import org.melvotro.geekTime.project.common.mvp.product.ProductListModel;
import org.melvotro.geekTime.project.common.mvp.product.ProductListPresenter;
import org.melvotro.geekTime.project.lecture.dailylesson.adapter.ForMeVideoListAdapter;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.helper.TitleAnimateHelper;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.BgScrollView;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.DragLayout;
import org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget.MyCoordinator;
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity;
import org.melvotro.geekTime.project.qcon.bean.TopicInfo;
import org.melvotro.geekTime.project.qcon.result.ProductListResult;
import org.melvotro.geekTime.project.university.base.SubBaseFragment;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class DailyTopicDetailActivity extends AbsRvBaseActivity<ProductListPresenter, ProductListModel, ProductInfo> implements
        ProductListContact.V, FavContact.V {

    /**
     * Intent extra key: comeIn writes the topic id under it and doBeforeOnCreate reads it back.
     */
    private static final String ID = "id";
    /**
     * The favourite model and presenter are built in initModel and initPresenter, and the
     * presenter is released in onDestroy.
     */
    private FavContact.M favM;
    private FavContact.P favP;
    /**
     * All filled in initTitle: ivBarVip and tvBarTitle come from the inflated center layout, the
     * rest from the DefaultTitleBar.
     */
    private ImageView ivBack, ivShare, ivCollect, ivBarVip;
    private TextView tvBarTitle;
    private LinearLayout llTitle, titleArear;
    private DefaultTitleBar defaultTitleBar;
    /**
     * Set from the server in refreshTopicUI and changed by favourite callbacks only when they
     * report success; the collect click reads it to pick doFav or unDoFav.
     */
    private boolean hasFav = false;
    /**
     * Null until the first getProductListSuccess, so the click handlers check it before use.
     */
    private ProductListResult mProductListResult;
    /**
     * Both colors stay 0 until the cover color callback in refreshTopicBgColor fires, so a drag
     * before that blends two zero colors.
     */
    private int bgColor = 0;
    private int bgColorTransparent = 0;
    /**
     * Stays 0 when the intent carries no id extra.
     */
    private int topicId = 0;
    private TitleAnimateHelper titleAnimateHelper;

    @BindView(R.id.sv_bg_scroll)
    BgScrollView bgScrollView;

    @BindView(R.id.dl_drag_layout)
    DragLayout dragLayout;

    @BindView(R.id.llDetailHeader)
    LinearLayout llDetailHeader;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvVideoCount)
    TextView tvVideoCount;

    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    @BindView(R.id.scroll_bg)
    View scrollBg;

    @BindView(R.id.rlDownloadIcon)
    RelativeLayout ivDownLoad;

    @BindView(R.id.ivVip)
    ImageView ivVip;

    @BindView(R.id.tvFirst6)
    TextView tvFirst6;

    @BindView(R.id.rfRoot)
    FrameLayout rfRoot;

    @BindView(R.id.dWebView)
    DWebView dWebView;

    @BindView(R.id.cl_my_coordinator)
    MyCoordinator clMCoordinator;

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        // Runs before the views are set up, so topicId is ready when extraInit calls requestData.
        topicId = getIntent().getIntExtra(ID, 0);
    }

    public static void comeIn(Context context, int id) {
        Intent intent = new Intent(context, DailyTopicDetailActivity.class);
        intent.putExtra(ID, id);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @Override
    public void initView() {
        super.initView();
        // initTitle must run first: the click listeners attach to views it assigns, and
        // TitleAnimateHelper needs the llTitle it inflates.
        initTitle();
        initMyCoordinator();
        initClickListener();
        titleAnimateHelper = new TitleAnimateHelper(llTitle);
    }

    @Override
    public void initModel() {
        super.initModel();
        favM = new FavModel();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        favP = new FavPresenter();
        // Binds the favourite presenter to the model from initModel and to this activity, which
        // receives doFavSuccess and unDoFavSuccess.
        favP.setMV(favM, this);
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // requestData ignores its argument, so this and every later call fetch the same first
        // page.
        requestData(true);
        changeBoxBottomOffset(ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_60));
    }

    @Override
    public void extraInitRv() {
        super.extraInitRv();
        // One-column decoration with zero spacing, plus a 15dp distance passed through
        // setLastDefinitionDistance.
        GirdItemDecoration mDecoration = new GirdItemDecoration(1, 0, 0);
        mDecoration.setLastDefinitionDistance(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15));
        rv.addItemDecoration(mDecoration);
    }


    /**
     * Colors come from the first topic's cover only and arrive asynchronously; the callback stores
     * them for the drag listener and paints the root and the scroll gradient.
     */
    private void refreshTopicBgColor(ProductListResult result) {
        if (result == null) return;
        if (CollectionUtil.isEmpty(result.getTopics())) return;
        String cover = result.getTopics().get(0).getCover();
        GradientUtil.getSingleColor(this, cover, 0, (color, colorTransparent) -> {
            bgColor = color;
            bgColorTransparent = colorTransparent;
            rfRoot.setBackgroundColor(bgColor);
            GradientUtil.setGradientColor(cover, scrollBg);

            // Makes the gradient view at least as tall as the scroll view before the coordinator
            // recomputes its scroll rate from the two views.
            scrollBg.setMinimumHeight(bgScrollView.getMeasuredHeight());
            clMCoordinator.updateScrollRate(bgScrollView, dragLayout);
        });
    }


    /**
     * The caller has already rejected a null result. With no topics the header stays untouched,
     * but the web intro still loads.
     */
    private void refreshTopicUI(ProductListResult result) {
        if (!CollectionUtil.isEmpty(result.getTopics())) {
            String cover = result.getTopics().get(0).getCover();
            if (!StrOperationUtil.isEmpty(cover)) {
                // The header image is cropped to an 89dp by 89dp square with 6dp rounded corners.
                int ax = ResUtil.getResDimensionPixelOffset(ivHeader.getContext(), R.dimen.dp_89);
                int ay = ResUtil.getResDimensionPixelOffset(ivHeader.getContext(), R.dimen.dp_89);
                ImageLoadUtil.getInstance().loadImage(ivHeader, GlideImageLoadConfig.builder()
                        .source(cover)
                        .into(ivHeader)
                        .transformationType(1)
                        .placeholder(R.mipmap.img_gk_normal)
                        .imgCover(new BaseImageLoadConfig.ImgCover(0, ax, ay))
                        .roundRadius(ResUtil.getResDimen(ivHeader.getContext(), R.dimen.dp_6))
                        .build());
            }
            tvTitle.setText(result.getTopics().get(0).getTitle());
            tvBarTitle.setText(result.getTopics().get(0).getTitle());
            tvSubTitle.setText(result.getTopics().get(0).getSubtitle());
            // The server's favourite state replaces hasFav, overriding any change from a favourite
            // click made before this refresh.
            hasFav = result.getTopics().get(0).getExtra().getFav().isHad_done();
            changeFavStatus(hasFav);
            // Counts only the videos in this response; a list of 10 shows " (共10个)".
            tvVideoCount.setText(" (共" + result.getList().size() + "个)");
        }

        //详情
        long ts = System.currentTimeMillis() / 1000 / 60;
        // ts is the current time in whole minutes, for example 120,000 ms gives 2, so the page URL
        // changes once a minute.
        Tracker.loadUrl(dWebView, "https://static.lessons.example/static/time/hybrid/dailyIntro_v2.html?v=" + ts);
        DWebSetHelper.commonSetDWeb(mContext, new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object obj) {
                super.onWebViewDidFinish(obj);
                // When the page finishes loading, the whole result is turned into Gson JSON and
                // re-parsed into a JSONObject for the introInit handler; a parse failure is only
                // printed and the handler is not called.
                String json = GsonFaultCreator.createFaultGsonObject().create().toJson(result);
                try {
                    JSONObject object = new JSONObject(json);
                    dWebView.callHandler("introInit", new Object[]{object});
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
        }, null, dWebView);
        // Lets the views behind the web view show through.
        dWebView.setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Both VIP icons end up hidden on every call, so only tvFirst6 can show.
     */
    @SuppressLint("SetTextI18n")
    private void initVipStatus() {
        // The first product is read only when the product list holds at least one entry.
        if (!CollectionUtil.isEmpty(mProductListResult.getList())) {
            ProductInfo productInfo = mProductListResult.getList().get(0);
            productInfo.getExtra().getSub().isHad_done();
        }

        ivVip.setVisibility(View.GONE);
        ivBarVip.setVisibility(View.GONE);

        ivVip.setImageResource(R.mipmap.ic_open_vip);
        ivBarVip.setImageResource(R.mipmap.ic_open_vip);

        // Shown only for a user who has the first auto-renewal right and is neither SVIP nor daily
        // VIP; any one of these failing hides it.
        tvFirst6.setVisibility((!VipInfo.getHasFirstAutoRenewalRight() || VipInfo.isSVip() || VipInfo.isDailyVip()) ? View.GONE : View.VISIBLE);

        // The price text is set whenever the right exists, even when the line above has hidden the
        // view.
        if (VipInfo.getHasFirstAutoRenewalRight()) {
            tvFirst6.setText("首月" + SubBaseFragment.priceCoverFun(AppParams.getInstance().getPvipRenewalConfigBean().getMonth().getFirst_price()) + "元");
        }
    }

    @Override
    public void getProductListSuccess(ProductListResult result, boolean isCache) {
        // A null result is ignored, and the page keeps its previous state.
        if (result == null) return;
        // Stored first because initVipStatus reads it and the click handlers use it later.
        mProductListResult = result;
        refreshTopicBgColor(result);
        refreshTopicUI(result);
        // Passes the video list to the inherited list handling, which fills the adapter built in
        // createAdapter.
        requestListSuccess(result.getList());
        initVipStatus();

        // Like refreshTopicUI, this reports only when topics is non-empty.
        if (!CollectionUtil.isEmpty(result.getTopics())) {
            ViewPageAlbumDetail.getInstance(mContext)
                    .put("topic_type_id", topicId)
                    .put("topic_id", result.getTopics().get(0).getId())
                    .put("topic_name", result.getTopics().get(0).getTitle())
                    .report();
        }
    }

    private void initMyCoordinator() {
        // Rate 0 paints the transparent color and rate 1 the full cover color, with values between
        // blended by GradientUtil.eval; at 0.7 or above the centered title is shown, below it is
        // hidden.
        clMCoordinator.setScrollRateListener(new MyCoordinator.DragRateListener() {
            @Override
            public void dragRateChanged(float rate) {
                int color = GradientUtil.eval(rate, bgColorTransparent, bgColor);
                titleArear.setBackgroundColor(color);

                if (llTitle != null) {
                    if (rate >= 0.7f) {
                        titleAnimateHelper.show();
                    } else {
                        titleAnimateHelper.hide();
                    }
                }
            }
        });
    }

    private void initTitle() {
        // The center area is this inflated layout, vertically centered inside the title bar's
        // relative center area.
        llTitle = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.title_bar_topic_details, null);
        tvBarTitle = llTitle.findViewById(R.id.tvBarTitle);
        ivBarVip = llTitle.findViewById(R.id.ivBarIc);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        llTitle.setLayoutParams(layoutParams);
        // The bar starts transparent; its visible color comes later from the drag listener
        // painting titleArear.
        defaultTitleBar = new DefaultTitleBar.DefaultBuilder(mContext, View.NO_ID)
                .setDarkModeStartBar(2)
                .setCustomRelativeCenterArea(llTitle)
                .setBackgroundColor(R.color.color_00FFFFFF)
                .builder();
        int statusH = DisplayUtil.getStatusBarHeight(mContext);
        int tH = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height);
        // Pushes the header below the status bar and title bar that sit over it; a 24 px status
        // bar and a 48 px title bar give 72 px of top padding.
        llDetailHeader.setPadding(0, statusH + tH, 0, 0);

        titleArear = (LinearLayout) defaultTitleBar.getInsideView(R.id.title_default);
        ivBack = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_left);
        ivShare = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_2);
        ivCollect = (ImageView) defaultTitleBar.getInsideView(R.id.iv_title_right_3);

        ivShare.setVisibility(View.VISIBLE);
        ivCollect.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.ic_back_white_titlebar);
        ivShare.setImageDrawable(ResUtil.getResDrawable(mContext, R.mipmap.ic_share_white_titlebar));

        // hasFav is still false here, so the collect icon starts unselected until data arrives.
        changeFavStatus(hasFav);

        // The play icon added here uses the white icons returned by getAudio_play_normal and
        // getAudio_play_high.
        addIvPlayIcon2TitleBar(defaultTitleBar);
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    @Override
    public int getAudio_play_high() {
        return R.mipmap.ic_audio_play_gif_white_titlebar;
    }

    @Override
    public void doFavSuccess(long id, long aid, int mType, BooleanResult result, Object... data) {
        // A false result leaves hasFav and the icon unchanged.
        if (result.isResult()) {
            hasFav = true;
            changeFavStatus(hasFav);
        }
    }

    @Override
    public void unDoFavSuccess(long id, long aid, int mType, BooleanResult result, Object... data) {
        if (result.isResult()) {
            hasFav = false;
            changeFavStatus(hasFav);
        }
    }

    private void changeFavStatus(boolean isFav) {
        ivCollect.setImageResource(isFav ? R.mipmap.ic_collection_selected_white : R.mipmap.ic_collection_normal_white);
    }

    private void initClickListener() {
        // Both VIP buttons report the same click event, adding the topic id and name only when a
        // first topic exists, then open the purchase flow.
        RxViewUtil.addOnClick(ivVip, o -> {

            AbsEvent event = ClickOpenPvip.getInstance(mContext)
                    .put("show_position", "每日一课(专题页)").put("button_name", "开通按钮");
            if (mProductListResult != null && !CollectionUtil.isEmpty(mProductListResult.getTopics()) && mProductListResult.getTopics().get(0) != null) {
                event.put("topic_id", mProductListResult.getTopics().get(0).getId());
                event.put("topic_name", mProductListResult.getTopics().get(0).getTitle());
            }
            event.report();


            AppFunction.openPVip(mContext, 0L, false);
        });

        RxViewUtil.addOnClick(ivBarVip, o -> {
            AbsEvent event = ClickOpenPvip.getInstance(mContext)
                    .put("show_position", "每日一课(专题页)").put("button_name", "开通按钮");
            if (mProductListResult != null && !CollectionUtil.isEmpty(mProductListResult.getTopics()) && mProductListResult.getTopics().get(0) != null) {
                event.put("topic_id", mProductListResult.getTopics().get(0).getId());
                event.put("topic_name", mProductListResult.getTopics().get(0).getTitle());
            }
            event.report();

            AppFunction.openPVip(mContext, 0L, false);
        });

        RxViewUtil.addOnClick(ivCollect, o -> {
            if (BaseFunction.isLogin(mContext)) {
                // Request built with type 8, the topic id from the intent and the bar title text.
                // hasFav only changes when a callback succeeds, so repeated taps before then send
                // the same request again.
                StoreMsgBean bean = new StoreMsgBean(0L, topicId, 8, tvBarTitle.getText().toString(), false);
                if (hasFav) {
                    favP.unDoFav(bean, false);
                } else {
                    favP.doFav(bean, false);
                }
            } else {
                jump2Login();
            }
        });
        RxViewUtil.addOnClick(ivShare, o -> {
            // Ignored until data has loaded with at least one topic.
            if (mProductListResult != null && !CollectionUtil.isEmpty(mProductListResult.getTopics())) {
                doShare(mProductListResult.getTopics().get(0));
            }
        });

        RxViewUtil.addOnClick(ivDownLoad, o -> {
            if (BaseFunction.isLogin(mContext)) {
                // The business check always passes, so only commonCheck's own checks decide
                // whether the dialog opens.
                DownLoadCheckUtil.commonCheck(this, getSupportFragmentManager(), new DownLoadCheckUtil.CheckBusessListener() {
                    @Override
                    public boolean pass() {
                        return true;
                    }
                }, new DownLoadCheckUtil.CheckResultListener() {
                    @Override
                    public void onSuccess() {
                        // The download list asks for up to 500 items for this topic in one
                        // request, unlike the page of 10 that requestData fetches.
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("desc", false);
                        httpParams.put("label_id", 0);
                        httpParams.put("orderby", "");
                        httpParams.put("prev", 0);
                        httpParams.put("size", 500);
                        httpParams.put("topic_id", topicId);
                        httpParams.put("type", "d");
                        httpParams.put("with_articles", true);
                        AlbumDbInfo dbInfo = VideoDownLoadHelper.staticCreateDailyAlbum();
                        // The dialog is half the screen height.
                        new DownBatchDialogV(mContext, getSupportFragmentManager()).setHeight(DisplayUtil.getScreenHeight(mContext) / 2)
                                .setAlbumDbInfo(dbInfo)
                                .setBaseUrl("https://lessons.example/")
                                .setUrlMethod("serv/v3/product/list")
                                .setHttpParams(httpParams)
                                .setBgRes(R.drawable.shape_down_dialog_v_radius_bg)
                                .showDialog();
                    }
                });
            } else {
                jump2Login();
            }
        });
    }

    /**
     * Skipped once the activity is finishing or when there is no topic.
     */
    private void doShare(TopicInfo topicsBean) {
        if (isFinishing()) return;
        if (topicsBean == null) return;
        List<String> mSharePlatforms = new ArrayList<>();
        //微信、朋友圈、钉钉、QQ、微博、部落、复制链接
        mSharePlatforms.add("WechatSession");
        mSharePlatforms.add("WechatTimeLine");
        mSharePlatforms.add("DingDing");
        mSharePlatforms.add("QQ");
        mSharePlatforms.add("Sina");
        //开启部落开关分享到部落
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            // The tribe platform is listed only when the tribe switch is on; every other platform
            // is always offered, in fixed order.
            mSharePlatforms.add("Horde");
        }
        mSharePlatforms.add("Copy");

        // The link sits in a one-element array and is read as link[0] by the share map, the
        // microblog text and the after-share report.
        final String[] link = {"https://lessons.example/dailylesson/collection/" + topicsBean.getId()};
        final String title = topicsBean.getTitle();
        final String titleShare = "精选专题：" + title;
        final String des = topicsBean.getSubtitle();
        String imageUrl = topicsBean.getCover();
        String textType = "";
        String topicPlatform = "";
        String shareType = "";
        // The microblog text joins title, subtitle, a signature and the link with newlines.
        String weiboText = topicsBean.getTitle() + "\n" + topicsBean.getSubtitle() + "\n分享自@知学课堂 " + link[0];
        //分享参数
        HashMap<String, String> shareMap = new HashMap<>();
        shareMap.put("link", link[0]);
        shareMap.put("title", titleShare);
        shareMap.put("desc", des);
        shareMap.put("imgUrl", imageUrl);
        shareMap.put("weiboTitle", weiboText);
        shareMap.put("type", shareType);
        shareMap.put("dataUrl", topicPlatform);
        shareMap.put("shareArticleId", String.valueOf(topicsBean.getId()));
        shareMap.put("shareArticleAuthor", topicsBean.getAuthor().getName());
        shareMap.put("tribe_type", "5"); //专题:5
        // All three interceptor methods return false; only shareAfter does work, reporting the
        // share with its platform label.
        UmShareHelper.showShareDialogByItems(DailyTopicDetailActivity.this, mSharePlatforms, topicPlatform, textType, shareMap, false, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> shareInfo, String platform) {
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> shareInfo, String platform) {
                ClickDLShare.getInstance(mContext)
                        .put("share_type", "链接分享")
                        .put("share_content", "每日一课专题")
                        .put("share_platform", fixSharePlatform(platform))
                        .put("share_link", link[0])
                        .put("page_title", titleShare)
                        .put("goods_sku", topicsBean.getId())
                        .put("goods_spu", BuryDataFormatUtils.getSpu(topicsBean.getId()))
                        .put("goods_name", topicsBean.getTitle())
                        .put("topic_type_id", "每日一课")
                        .put("topic_id", topicsBean.getId())
                        .put("topic_name", topicsBean.getTitle()).report();
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }

        });
    }

    /**
     * Maps a platform key to its report label; SavePoster and SaveAtPhoto share one label, and any
     * key not listed gives an empty string.
     */
    private String fixSharePlatform(String platform) {
        String source;
        switch (platform) {
            case "WechatSession":
                source = "微信";
                break;
            case "WechatTimeLine":
                source = "朋友圈";
                break;
            case "DingDing":
                source = "钉钉";
                break;
            case "QQ":
                source = "QQ";
                break;
            case "Sina":
                source = "微博";
                break;
            case "Copy":
                source = "复制链接";
                break;
            case "Horde":
                source = "部落";
                break;
            case "SavePoster":
            case "SaveAtPhoto":
                source = "保存图片";
                break;
            case "GeneratePoster":
                source = "生成海报";
                break;
            default:
                source = "";
                break;
        }
        return source;
    }

    @Override
    public void requestData(boolean isLoadMore) {
        // Always the first page: prev 0, size 10, this topic and type "d", whatever isLoadMore
        // says.
        mPresenter.getProductList(false, 0, "", 0, 10,
                topicId, "d", false, false, true);
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Each VIP info change re-requests data, so the VIP views are rebuilt through
        // getProductListSuccess and initVipStatus. LiveData also sends its current value when the
        // activity becomes active, which can add a request right after the one from extraInit.
        AppParams.getInstance().getVipInfoLiveData().observe(this, vipInfo -> requestData(false));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_daily_detail;
    }

    @Override
    public BaseAdapter<ProductInfo> createAdapter() {
        ForMeVideoListAdapter adapter = new ForMeVideoListAdapter(mContext, mDatas);
        // A tapped video opens its detail page with the item id and this topic id.
        adapter.setListener((item, position) -> {
            DailyLessonVideoDetailActivity.comeIn(mContext, item.getId(), topicId, false, false);
        });
        return adapter;
    }

    /**
     * Nothing to reset, because requestData always sends the same fixed parameters.
     */
    @Override
    public void resetFirstParam() {

    }

    @Override
    public void resetNextParam() {

    }

    @Override
    public void onDestroy() {
        // favP is null if initPresenter never ran; it is released before the base class tears
        // down.
        if (favP != null) {
            favP.onDestroy();
        }
        super.onDestroy();
    }
}
