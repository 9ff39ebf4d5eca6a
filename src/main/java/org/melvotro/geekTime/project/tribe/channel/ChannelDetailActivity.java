/*
 * Shows one tribe channel's detail screen. The top is a collapsing header with the cover, title,
 * intro and follower count, followed by a horizontal strip of recommended topics, and below it a
 * channel page loaded into a dsbridge web view. The channel id is read from the intent before
 * creation, and extraInit asks the presenter for the detail and the recommendations; results come
 * back through the ChannelDetailContact.View callbacks, which fill the header and the list. Follow
 * state lives in isFollow and is kept in step with the web page and other screens through
 * setFollowStatus and the "tribe_channel_status_change" bus event. The app bar starts
 * non-scrollable and becomes scrollable only after the recommendation request succeeds or fails;
 * its offset listener then scales the cover, slides the title and fades the intro as the header
 * collapses.
 */
package org.melvotro.geekTime.project.tribe.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;

import io.reactivex.rxjava3.functions.Consumer;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.melvotro.geekTime.fuction.dsbridge.api.CommentDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi;
import org.melvotro.geekTime.fuction.dsbridge.api.TribeDsApi;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.TribeTopic;
import org.melvotro.geekTime.project.tribe.channel.adapter.RecommendTopicAdapter;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelDetailResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp.ChannelDetailContact;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp.ChannelDetailModel;
import org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp.ChannelDetailPresenter;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.topic.TopicCommentActivity;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.OnReturnValue;

/**
 * The presenter and model types are created by the base class; initPresenter links them to this
 * view before any request is sent.
 */
public class ChannelDetailActivity extends AbsNetBaseActivity<ChannelDetailPresenter, ChannelDetailModel>
        implements ChannelDetailContact.View {

    /**
     * Side length in pixels of the square cover thumbnail; used both as the thumbnail load size
     * and in the title's starting margin.
     */
    private int imgWh;
    /**
     * Title left margin when fully collapsed, equal to the thumbnail's left margin, so the title
     * slides into the spot the shrunken thumbnail leaves.
     */
    private int titleMlEnd;
    /**
     * Title left margin when fully expanded: thumbnail size plus thumbnail margin plus dp_10,
     * which places the title just right of the thumbnail.
     */
    private int titleMlStart;
    /**
     * Largest bottom padding (dp_33) given to the header click area, reached when the header is
     * fully collapsed.
     */
    private int coverBottomPaddingRange;

    /**
     * Last expansion fraction applied, from 1 (expanded) to 0 (collapsed); repeated offsets with
     * the same fraction are skipped.
     */
    private float tempPer;
    /**
     * Faster fade factor that reaches 0 after 30% of the scroll range and keeps falling below 0
     * beyond that.
     */
    private float quickRate;

    /**
     * Decides whether a tap on the follow button follows directly or asks to confirm an unfollow;
     * written only by setFollowStatus.
     */
    private boolean isFollow;

    /**
     * Latest channel detail, null until the first successful load; the web page's finish callback
     * reads its status.
     */
    private ChannelDetailResult mChannelDetailResult;
    /**
     * The title's own layout params, changed in place on each offset change and set back on the
     * title.
     */
    private RelativeLayout.LayoutParams tvTitleLayoutParams;


    /**
     * The "channelId" extra key must match the one read in doBeforeOnCreate.
     */
    public static void comeIn(Context context, int channelId) {
        Intent intent = new Intent(context, ChannelDetailActivity.class);
        intent.putExtra("channelId", channelId);
        ModuleStartActivityUtil.startActivity(context, intent);
    }

    @BindView(R.id.iv_dim_img)
    ImageView iv_dim_img;
    @BindView(R.id.rv)
    RecyclerView rv;//推荐专栏
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ivPublish)
    ImageView ivPublish;//发布按钮
    @BindView(R.id.ll_about_topic)
    LinearLayout ll_about_topic;//关联专栏
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;//多少人关注
    @BindView(R.id.iv_attention)
    ImageView ivAttention;//关注和取消关注按钮
    @BindView(R.id.scDwebview)
    NestedScrollDebView scDwebview;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    @BindView(R.id.iv_img_tip)
    ImageView iv_img_tip;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_teacher_subtitle)
    TextView tvTeacherSubtitle;
    @BindView(R.id.rl_header_click_area)
    RelativeLayout rl_header_click_area;
    @BindView(R.id.tvRelatedChannel)
    TextView tvRelatedChannel;

    /**
     * Fixed value passed as the first argument of every recommendation request; it is never
     * changed.
     */
    private int position = 2;
    /**
     * Falls back to 0 when the extra is missing, and is then used as-is in requests, the page URL
     * and event filtering.
     */
    private int mChannelId;
    /**
     * Name and id copied from the detail and serialized into the publish bundle; while it is null
     * the publish screen opens with no default channel.
     */
    private TribeDetailChannel tribeDetailChannel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_channel_detail;
    }

    @Override
    public void doBeforeOnCreate() {
        super.doBeforeOnCreate();
        mChannelId = getIntent().getIntExtra("channelId", 0);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The model and view must be attached here because extraInit sends requests right after.
        mPresenter.setMV(mModel, this);
    }

    @Override
    public void initView() {
        // Transparent title bar with a white back icon, drawn over the cover background.
        addIvPlayIcon2TitleBar(new DefaultTitleBar.DefaultBuilder(mContext, -1)
                .setDarkModeStartBar(2)
                .setBackgroundColor(R.color.color_00000000)
                .setLeftImageResourceId(R.mipmap.ic_back_white_titlebar)
                .builder());
        // Runs before any data arrives; it locks the app bar until the recommendation result
        // decides the layout.
        initDistance();
        initClickListener();
        initRecommendRv();
    }

    @Override
    public void extraInit() {
        super.extraInit();
        mPresenter.getChannelDetail(mChannelId, true);
        // The login refresh later calls getChannelDetail with false instead of true.
        mPresenter.getRecommendTopic(position, mChannelId, true);

        DWebSetHelper.commonSetDWeb(mContext, scDwebview);
        // Clears any object already registered as "common" so that the CommonDsApi added below is
        // the one the page reaches.
        scDwebview.removeJavascriptObject("common");
        CommonDsApi commonDsApi = new CommonDsApi(scDwebview);
        commonDsApi.setApiCallBack(new CommonDsApi.CommonDsApiCallBack() {
            @Override
            public void onWebViewDidFinish(Object msg) {
                super.onWebViewDidFinish(msg);
                // The status is checked only when the page finishes loading, so a detail that
                // arrives after that does not take this branch for the current page.
                if (mChannelDetailResult != null && mChannelDetailResult.getStatus() == 4) {
                    //当前频道下架了
                    scDwebview.hasJavascriptMethod("updateEmptyMessage", new OnReturnValue<Boolean>() {
                        @Override
                        public void onValue(Boolean retValue) {
                            if (retValue) {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    JSONObject jsonObject2 = jsonObject.put("msg", "频道飞走了，我们正在努力找回来");
                                    scDwebview.callHandler("updateEmptyMessage", new Object[]{jsonObject2});
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    // Hides the follow icon, its label and the publish button so no action is
                    // offered on an unavailable channel.
                    ivAttention.setVisibility(View.GONE);
                    findViewById(R.id.tv_attention).setVisibility(View.GONE);
                    ivPublish.setVisibility(View.GONE);
                }
            }
        });
        TribeDsApi tribeDsApi = new TribeDsApi(mContext, scDwebview);
        tribeDsApi.setApiCallBack(new TribeDsApi.TribeApiCallBack() {
            @Override
            public void showPublishButton(Object msg) {
                try {
                    // The message is parsed as JSON; a missing "show" key gives false and hides
                    // the button, while a parse failure goes to CatchHook and leaves the button as
                    // it was.
                    String string = msg.toString();
                    JSONObject jsonObject = new JSONObject(string);
                    boolean show = jsonObject.optBoolean("show");
                    ivPublish.setVisibility(show ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        });
        // Page scripts reach these objects by the names "horde", "common" and "comment".
        scDwebview.addJavascriptObject(tribeDsApi, "horde");
        //注册dsbridge
        scDwebview.addJavascriptObject(commonDsApi, "common");
        scDwebview.addJavascriptObject(new CommentDsApi(mContext), "comment");
        // The channel id is appended to the page path, so channel 0 loads the list for id 0.
        String url = "https://channel.example/channel/list/" + mChannelId;
        Tracker.loadUrl(scDwebview, url);
    }

    private void initRecommendRv() {
        // Horizontal strip of recommended topics; dp_15 is given as the decoration spacing and as
        // the extra distance before the first item and after the last one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        int dp_15 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15);
        GirdItemDecoration girdItemDecoration = new GirdItemDecoration(0, dp_15, 0);
        girdItemDecoration.setFirstDefinitionDistance(dp_15);
        girdItemDecoration.setLastDefinitionDistance(dp_15);
        rv.addItemDecoration(girdItemDecoration);
    }

    private void initDistance() {
        int statusBarHeight = StatusBarCompatUtil.getStatusBarHeight(mContext);
        changeAppbarScrollFlag(appBar, false);
        coverBottomPaddingRange = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_33);
        int dimen = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.title_bar_height);
        int dimen1 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
        // Example: a 48px title bar, a 24px status bar and a 10px gap give tbh = 82, so the header
        // content starts below the transparent title bar.
        int tbh = dimen + statusBarHeight /*颜色view高度*/ +
                dimen1;/*title 下 间隔*/
        ll_header.setPadding(0, tbh, 0, ll_header.getPaddingBottom());

        int tribe_channel_detail_img_ml = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.tribe_channel_detail_img_ml);
        imgWh = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.tribe_channel_detail_img_wh);
        int dp_10 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_10);
        // Example: imgWh 60, thumbnail margin 15 and dp_10 10 give titleMlStart 85 and titleMlEnd
        // 15, so the title travels 70px left while collapsing.
        titleMlStart = imgWh + tribe_channel_detail_img_ml + dp_10;
        tvTitleLayoutParams = (RelativeLayout.LayoutParams) tvMainTitle.getLayoutParams();
        tvTitleLayoutParams.leftMargin = titleMlStart;
        tvMainTitle.setLayoutParams(tvTitleLayoutParams);
        titleMlEnd = tribe_channel_detail_img_ml;
        int dp_5 = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_5);
        int tribe_channel_detail_content_mb = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.tribe_channel_detail_content_mb);
        ResUtil.getResDimensionPixelOffset(mContext, R.dimen.tribe_channel_detail_img_wh);
        // Posted so the title and follow button are measured first. The collapsed minimum height
        // depends on them, and the offset listener is added only afterwards because the total
        // scroll range depends on that minimum.
        tvMainTitle.post(new Runnable() {
            @Override
            public void run() {
                // 折叠后的最小高度：标题与关注按钮的测量高度加上间隔
                int collapsingToolbarLayoutMiniHeight =
                        tvMainTitle.getMeasuredHeight() + ivAttention.getMeasuredHeight()
                                + dp_5 + tbh + tribe_channel_detail_content_mb;
                collapsingToolbarLayout.setMinimumHeight(collapsingToolbarLayoutMiniHeight);
                initAppbarListener();
            }
        });


        // A top-left pivot makes the thumbnail shrink toward its own corner instead of its center.
        iv_img_tip.setPivotX(0);
        iv_img_tip.setPivotY(0);


    }

    private void initAppbarListener() {
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // With a range of 200 and an offset of -100, per = 0.5 and quickRate = 1 - 100/60
                // ≈ -0.67. The title margin becomes 85 - 0.5*70 = 50, and the padding is half of
                // dp_33, rounded.
                float totalScrollRange = appBarLayout.getTotalScrollRange();
                int conut = verticalOffset;
                float v = conut * 1F;
                float per = 1.0F - Math.abs(v / totalScrollRange);
                // When the range is 0 (nothing scrollable yet), per is NaN or infinite, so the
                // update is skipped rather than applied.
                if (per != tempPer && totalScrollRange != 0) {
                    tempPer = per;
                    quickRate = 1.0F - Math.abs(v / (totalScrollRange * 0.3F));
                    iv_img_tip.setScaleX(tempPer);
                    iv_img_tip.setScaleY(tempPer);
                    int translationXDistance = titleMlStart - titleMlEnd;
                    tvTitleLayoutParams.leftMargin = (int) (titleMlStart - ((1.0F - tempPer) * translationXDistance));
                    tvMainTitle.setLayoutParams(tvTitleLayoutParams);

                    tvTeacherSubtitle.setAlpha(quickRate);
                    ll_about_topic.setAlpha(quickRate);
                    float per1 = 1.0F - tempPer;
                    int padding = (int) (coverBottomPaddingRange * (per1) + 0.5F);
                    rl_header_click_area.setPadding(0, 0, 0, padding);
                    // The offset is negative while collapsing, so this moves the header down by
                    // exactly the scrolled distance and keeps it visually pinned.
                    ll_header.setY(conut * -1);
                }
            }
        });
    }

    private void initClickListener() {
        // Click handling is tied to mRxManager, so its lifetime follows this screen's
        // subscriptions.
        RxViewUtil.addOnClick(mRxManager, ivPublish, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                if (tribeDetailChannel != null) {
                    bundle.putString("default_channel_tag", new Gson().toJson(tribeDetailChannel));
                }
                PublishActivity.comeIn(mContext, bundle);
            }
        });
        RxViewUtil.addOnClick(mRxManager, ivAttention, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A user who is not logged in is sent to login; the "login_success" event
                // registered in regRxBus then reloads the detail to get the real follow state.
                if (BaseFunction.isLogin(mContext)) {
                    //已经登录
                    if (isFollow) {
                        //已经关注 去取消关注
                        DialogFactory.createDefalutMessageDialog(mContext, getSupportFragmentManager(), "确认取消关注吗？", null, "取消", "确定", null
                                , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Tracker.onClick(v);
                                        mPresenter.cancelFollowChannel(mChannelId);
                                    }
                                }, 0, 0).showDialog();
                    } else {
                        //没有关注，去关注
                        mPresenter.followChannel(mChannelId);
                    }
                } else {
                    //去登录
                    jump2Login();
                }
            }
        });

        // The position parameter here hides the position field; it is the tapped item index in the
        // adapter.
        rv.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // Items are cast to TribeTopic; a null item is ignored and opens nothing.
                TribeTopic tribeTopic = (TribeTopic) adapter.getData(position);
                if (tribeTopic != null) {
                    String id = tribeTopic.getId();
                    //进入文章中心化
                    TopicCommentActivity.comeIn(mContext, id);
                }
            }
        });


    }

    public void loadImage(String index_icon) {
        // The same cover URL is loaded twice: once into the background at a 40x40 size, and once
        // into the thumbnail at imgWh square with dp_5 rounded corners.
        ImageLoadUtil.getInstance().loadImage(iv_dim_img, GlideImageLoadConfig.builder()
                .source(index_icon)
                .asType(1)
                .transformationType(1)
                .into(iv_dim_img)
                .imgCover(new BaseImageLoadConfig.ImgCover(1, 40, 40))//背景对尺寸要求够小即可
                .build());

        ImageLoadUtil.getInstance().loadImage(iv_img_tip, GlideImageLoadConfig.builder()
                .source(index_icon)
                .into(iv_img_tip)
                .placeholder(R.mipmap.img_gk_normal_small)
                .imgCover(new BaseImageLoadConfig.ImgCover(0, imgWh, imgWh))
                .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                .build());
    }

    @Override
    public int getAudio_play_normal() {
        return R.mipmap.ic_audio_play_white_titlebar;
    }

    /**
     * With flags 0 the header child does not scroll and stays expanded. SCROLL plus
     * EXIT_UNTIL_COLLAPSED lets it scroll up to the minimum height set in initDistance. A missing
     * app bar or child leaves the flags unchanged.
     */
    private void changeAppbarScrollFlag(AppBarLayout appBarLayout, boolean canScroll) {
        if (null == appBarLayout) {
            return;
        }
        View childAt = appBarLayout.getChildAt(0);
        if (childAt == null) {
            return;
        }
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) childAt.getLayoutParams();
        if (canScroll) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            layoutParams.setScrollFlags(0);
        }
        childAt.setLayoutParams(layoutParams);

    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // After login, the detail is fetched again to pick up the user's follow state, and the
        // page is told about the login.
        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                mPresenter.getChannelDetail(mChannelId, false);
                scDwebview.callHandler("loginSuccess", new Object[0]);
            }
        });
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                scDwebview.callHandler("logoutSuccess", new Object[0]);
            }
        });

        // Follow changes made on other screens arrive here; events for a different channel id are
        // ignored.
        mRxManager.on("tribe_channel_status_change", new Consumer<ChannelStatusChangeBean>() {
            @Override
            public void accept(ChannelStatusChangeBean object) throws Exception {
                if (object != null) {
                    if (object.getChannelId() == mChannelId) {
                        //如果当前专栏详情与事件里面的专栏id一致，则更新当前页面的is_follow状态
                        setFollowStatus(object.isFollower());
                    }
                }
            }
        });
    }

    @Override
    public void getChannelDetailSuccess(ChannelDetailResult object) {
        // A null result keeps whatever the header already shows.
        if (object != null) {
            mChannelDetailResult = object;
            tribeDetailChannel = new TribeDetailChannel();
            tribeDetailChannel.name = object.getChannel_name();
            tribeDetailChannel.id = object.getChannel_id();

            tvMainTitle.setText(object.getChannel_name());
            tvTeacherSubtitle.setText(object.getIntro());
            // The follower count is formatted by NumberFormatUtil.toKInfo before the suffix is
            // added.
            tvPeopleNumber.setText(NumberFormatUtil.toKInfo(object.getFollower_count()) + " 人关注");
            loadImage(object.getCover());
            //更新关注状态
            setFollowStatus(object.isIs_follower());
        }

    }

    @Override
    public void getRecommendTopicSuccess(RecommendTopicResult object) {
        // Scrolling is enabled whether or not the list has items, so the header can collapse
        // either way.
        changeAppbarScrollFlag(appBar, true);
        if (!CollectionUtil.isEmpty(object.getList())) {
            ll_about_topic.setVisibility(View.VISIBLE);
            // Each successful load replaces the adapter with a new one built from the returned
            // list.
            RecommendTopicAdapter adapter = new RecommendTopicAdapter(mContext, object.getList());
            rv.setAdapter(adapter);
        } else {
            ll_about_topic.setVisibility(View.GONE);
        }
    }

    /**
     * The single place where follow state changes: it updates the flag, the icon, the label text
     * and the page's list.
     */
    public void setFollowStatus(boolean follower) {
        isFollow = follower;
        if (follower) {
            ivAttention.setImageResource(R.mipmap.ic_tribe_unfollow);
        } else {
            ivAttention.setImageResource(R.mipmap.ic_tribe_follow);
        }
        ((TextView) findViewById(R.id.tv_attention)).setText(follower ? "已关注" : "＋关注");
        //通知刷新dweb页面的推荐列表关注状态
        if (scDwebview != null) {
            // Sends a JSON string built by hand; for channel 12 and a follow this is
            // {"channel_id":12,"is_follower":true}. It always uses this screen's channel id.
            scDwebview.callHandler("updateChannelList", new Object[]{"{\"channel_id\":" + mChannelId + ",\"is_follower\":" + follower + "}"});
        }
    }

    @Override
    public void followChannelSuccess(ChannelFollowOrCancelResult object) {
        // Only a reported success changes state. The broadcast uses the channel id from the
        // response, with needRemove set to true.
        if (object != null && object.isIs_success()) {
            setFollowStatus(true);
            ChannelStatusChangeBean bean = new ChannelStatusChangeBean();
            bean.setChannelId(object.getChannel_id());
            bean.setFollower(true);
            bean.setNeedRemove(true);
            mRxManager.post("tribe_channel_status_change", bean);
        }
    }

    @Override
    public void cancelFollowChannelSuccess(ChannelFollowOrCancelResult object) {
        // Mirrors followChannelSuccess with the follower flag set to false.
        if (object != null && object.isIs_success()) {
            setFollowStatus(false);
            ChannelStatusChangeBean bean = new ChannelStatusChangeBean();
            bean.setChannelId(object.getChannel_id());
            bean.setFollower(false);
            bean.setNeedRemove(true);
            mRxManager.post("tribe_channel_status_change", bean);
        }
    }

    @Override
    public boolean childInterceptException(String projectApi, ApiException e) {
        //获取推荐专栏的异常，需要特殊处理单独接口失败场景
        if (projectApi.equals("serv/v1/topic/recommend")) {
            changeAppbarScrollFlag(appBar, true);
            ll_about_topic.setVisibility(View.GONE);
        }
        // Handling then continues in the base class for every endpoint, including this one.
        return super.childInterceptException(projectApi, e);
    }
}
