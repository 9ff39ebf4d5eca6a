/*
 * Shows the detail page for a column, starting from the ColumnIntroResult passed in the launch
 * intent and replacing it whenever the presenter delivers a fresh copy. Every intro, whether from
 * the intent or fetched, goes through refreshByIntro. That method fills the cover via coverHelper,
 * rebuilds the tab list, fills the bottom bar via bottomHelper and sets up the share-award pill,
 * after which ticket data is requested. mIntro is the shared state that sharing, gifting,
 * favouriting, tracing and the back result all read. coverHelper.quickRate is compared against
 * thresholds by titleBarAnim and refreshTitleBtn to fade the title bar and swap icons. Audio taps
 * from the intro and comment tabs end in playerAudio, and player bus events feed the play state
 * back to those tabs.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.fragment.BaseFragmentAdapter;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.http.subsciber.BaseSubscriber;
import com.core.rxcore.RxManager;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.audio.PlayListBean;
import org.melvotro.geekTime.bean.project.common.BooleanResult;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.GradientUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.widget.title.DefaultTitleBar;
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer;
import org.melvotro.geekTime.fuction.down.helper.DbConverHelper;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.detail.helper.HasSubDetailBottomHelper;
import org.melvotro.geekTime.project.columnIntro.detail.helper.HasSubDetailCoverHelper;
import org.melvotro.geekTime.project.columnIntro.detail.tab.IntroTabFragment;
import org.melvotro.geekTime.project.columnIntro.detail.tab.LeaveTabFragment;
import org.melvotro.geekTime.project.columnIntro.detail.tab.PackageTabFragment;
import org.melvotro.geekTime.project.columnIntro.detail.tab.RecommendTabFragment;
import org.melvotro.geekTime.project.columnIntro.helper.ColumnShareHelper;
import org.melvotro.geekTime.project.columnIntro.helper.base.ColumnBuyHelperInterface;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroContact;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroModel;
import org.melvotro.geekTime.project.columnIntro.mvp.ColumnIntroPresenter;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.ColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnBramelorUtils;
import org.melvotro.geekTime.project.columnIntro.utils.ColumnStatusBarUtils;
import org.melvotro.geekTime.project.common.mvp.collect.FavContact;
import org.melvotro.geekTime.project.common.mvp.collect.FavModel;
import org.melvotro.geekTime.project.common.mvp.collect.FavPresenter;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductModule;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveWebActivity;
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.project.pay.data.PickTicketRepo;
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for the column-intro presenter and for a separately created favourite
 * presenter, and answers the buy-helper callbacks by passing them to bottomHelper; Hilt injects
 * pickTicketRepo.
 */
@AndroidEntryPoint
public class ColumnHasSubDetailActivity extends Hilt_ColumnHasSubDetailActivity<ColumnIntroPresenter, ColumnIntroModel> implements ColumnIntroContact.V, FavContact.V, ColumnBuyHelperInterface {
    /**
     * Tab titles also serve as tab identity: switchUnSubTab maps short keys onto these strings and
     * finds the position by looking the title up in mTabTitles.
     */
    private static final String TAB_NAME_INTRO = "简介";
    private static final String TAB_NAME_COMMENT = "评价";

    private static final String TAB_NAME_RECOMMEND = "推荐";
    private static final String TAB_NAME_PACKAGE = "套餐";

    /**
     * Key for the serialized ColumnIntroResult; doBeforeOnCreate closes the page when this extra
     * is missing or its id is 0.
     */
    public static final String EXTRA_INTRO = "ColumnHasSubDetailActivity_extan_intro";
    public static final String EXTRA_IS_FROM_SHARE = "extra_is_from_share";
    @BindView(R.id.app_bar)
    public AppBarLayout app_bar;
    @BindView(R.id.coll_top)
    public CollapsingToolbarLayout coll_top;
    @BindView(R.id.iv_teacher_face)
    public ImageView iv_teacher_face;
    @BindView(R.id.tv_class_count_title)
    public TextView tv_class_count_title;
    @BindView(R.id.tv_class_count)
    public TextView tv_class_count;    @BindView(R.id.class_info_point)
    public View class_info_point;
    @BindView(R.id.tv_class_count_end)
    public TextView tv_class_count_end;    @BindView(R.id.tv_attention_num_end)
    public TextView tv_attention_num_end;
    @BindView(R.id.tv_attention_num)
    public TextView tv_attention_num;    @BindView(R.id.tv_rank_info)
    public TextView tv_rank_info;    @BindView(R.id.ll_tab_content_parent)
    public LinearLayout ll_tab_content_parent;    @BindView(R.id.fl_bottom_btn)
    public FrameLayout fl_bottom_btn;    @BindView(R.id.ll_class_gift_btn)
    public LinearLayout ll_class_gift_btn;    @BindView(R.id.tv_main_title)
    public TextView tv_main_title;
    @BindView(R.id.tv_teacher_name)
    public TextView tv_teacher_name;    @BindView(R.id.ll_price_info)
    public LinearLayoutCompat ll_price_info;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;    public ColumnDetailRequestUtil pubRequestUtil;
    @BindView(R.id.tv_empty_btn)
    TextView tvEmptyBtn;
    @Inject
    public PickTicketRepo pickTicketRepo;
    private FavContact.M storeM;
    private FavContact.P storeP;
    public TextView tvTitle;
    private TextView tvShareAwardAmount;
    private TextView tvShareAwardDesc;
    private ImageView ivShareAward;
    private ImageView ivShare;
    private LinearLayout llShareAward;

    public HasSubDetailCoverHelper coverHelper;
    private HasSubDetailBottomHelper bottomHelper;
    private ImageView ivTitle;

    /**
     * intent 传进来的一个id标识
     */
    private long sku = 0;
    /**
     * Current column data: it starts as the intent copy and is replaced in
     * getV3ColumnIntroSuccess, while the favourite callbacks change its fav flag in place.
     */
    private ColumnIntroResult mIntro = null;
    private LinearLayout title_default;
    private IntroTabFragment introTabFragment;
    private LeaveTabFragment leaveTabFragment;
    private PackageTabFragment packageTabFragment;
    private RecommendTabFragment recommendTabFragment;
    //tab
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    //vp
    @BindView(R.id.vp)
    RollCtrlViewPager vp;
    /**
     * The adapter is built over mTabFragments and mTabTitles, so fillTab edits those same lists in
     * place and then notifies rather than creating new ones.
     */
    private BaseFragmentAdapter mTabFragmentAdapter;
    private List<Fragment> mTabFragments;
    private List<String> mTabTitles;
    //help
    public boolean isPaySucceed = false;
    /**
     * Last visibility passed to refreshPlayingStatus, kept so refreshAudioByIntro can redraw the
     * play icon with a different resource.
     */
    private boolean isAudioIconShow;
    private boolean isFromShare;

    /**
     * Play icon id returned by getAudio_play_normal: gray when the cover rate is at or above
     * appBarRateDiv, white below it.
     */
    private int audioResId = R.mipmap.ic_audio_play_gray_titlebar;
    /**
     * Threshold on coverHelper.quickRate: at 0.5 or more the bar uses gray icons and dark
     * status-bar icons, below it white icons.
     */
    public float appBarRateDiv = 0.5f;

    /**
     * Falls back to the application context when none is given; a null intro or a context still
     * null afterwards means nothing is started.
     */
    public static void comeIn(Context context, ColumnIntroResult intro, boolean isFromShare) {
        if (context == null) {
            context = BaseApplication.getContext();
        }
        if (context == null) {
            return;
        }
        if (intro == null) {
            return;
        }
        Intent intent = new Intent(context, ColumnHasSubDetailActivity.class);
        intent.putExtra(EXTRA_INTRO, intro);
        intent.putExtra(EXTRA_IS_FROM_SHARE, isFromShare);
        ModuleStartActivityUtil.startActivityForResult(context, intent, 4097);
    }

    /**
     * 若模块有数据，就显示模块和fragment
     */
    private void fillTab(ColumnIntroResult intro) {
        // Both lists are rebuilt from scratch for each intro, so a tab the new data no longer
        // allows disappears; the fragment instances from initTab are reused.
        mTabTitles.clear();
        mTabFragments.clear();
        //简介
        mTabTitles.add(TAB_NAME_INTRO);
        mTabFragments.add(introTabFragment);

        introTabFragment.refreshByIntro(intro);
        //套餐
        if (!intro.isDataError()) {
            // The package and comment tabs depend on flags under getExtra().getTab(), which are
            // read only when the intro has no data error.
            if (intro.getExtra().getTab().isHasPackage()) {  //是否有套餐,有则添加
                mTabTitles.add(TAB_NAME_PACKAGE);
                mTabFragments.add(packageTabFragment);
                packageTabFragment.refreshByIntro(intro);
            }
        }
        //评论
        if (!intro.isDataError()) {
            if (intro.getExtra().getTab().isComment()) {
                mTabTitles.add(TAB_NAME_COMMENT);
                mTabFragments.add(leaveTabFragment);
                leaveTabFragment.refreshByIntro(intro);
            }
        }


        //推荐
        mTabTitles.add(TAB_NAME_RECOMMEND);
        // Intro always stays first and recommend last, so with both optional tabs present the
        // order is intro, package, comment, recommend.
        mTabFragments.add(recommendTabFragment);
        recommendTabFragment.refreshByIntro(intro);

        // Both the pager adapter and the tab strip must be told, since they read the shared lists
        // separately.
        mTabFragmentAdapter.notifyDataSetChanged();
        tab.notifyDataSetChanged();
        // A limit equal to the tab count keeps every tab's fragment alive, so switching tabs does
        // not rebuild them.
        vp.setOffscreenPageLimit(mTabTitles.size());
        // Posted so the bubble is attached after the tab strip has taken in the new tab list.
        tab.post(() -> {
            if (intro.getExtra().getTab().isHasPackage()) {  //是否有套餐,有则添加
                if (tab != null) {
                    TextView textView = (TextView) View.inflate(this, R.layout.layout_colum_tab_bubble, null);
                    int leftPadding = ResUtil.getResDimensionPixelOffset(this, R.dimen.dp_6);
                    textView.setText("省");
                    // Index 1 is the package tab whenever isHasPackage is true, because intro
                    // always sits at index 0 and package is added right after it.
                    tab.showBubble(1, textView, leftPadding);
                }
            }
        });
    }

    private void initEmpty() {
        rlEmpty.setVisibility(View.GONE);
        // The retry button on the empty view runs the same fetch as a normal refresh, with cover
        // and bottom bar put into loading first.
        RxViewUtil.addOnClick(mRxManager, tvEmptyBtn, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                request();
            }
        });
    }

    private void initTab() {
        mTabFragments = new ArrayList<>();
        mTabTitles = new ArrayList<>();
        //初始化mFragmnet
        introTabFragment = new IntroTabFragment();
        recommendTabFragment = new RecommendTabFragment();
        leaveTabFragment = new LeaveTabFragment();
        packageTabFragment = new PackageTabFragment();
        //初始化adapter
        mTabFragmentAdapter = new
                BaseFragmentAdapter(getSupportFragmentManager(), mTabFragments, mTabTitles);
        //vp
        vp.setScrollble(true);
        vp.setAdapter(mTabFragmentAdapter);
        // Only a starting value; fillTab raises it to the real tab count once an intro is known.
        vp.setOffscreenPageLimit(3);
        //tab
        tab.setSmoothScrollOnTabClick(true);
        tab.setViewPager(vp);
        tab.setOnTabClickListener(new OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // The bounds check stops a click that arrives before the titles are filled from
                // indexing past the list.
                if (!CollectionUtil.isEmpty(mTabTitles) && mTabTitles.size() > position) {
                    UmengUtils.execEvent(BaseApplication.getContext(), "column_intro_tab_click", mTabTitles.get(position));
                }
            }
        });

        // Intro-tab callbacks: the catalogue link closes this page and audio taps go to
        // playAudioStartOrPause. During a horizontal swipe inside the tab, the pager is told not
        // to steal the touch until the swipe ends.
        introTabFragment.toCatalogue(() -> finish());
        introTabFragment.toAudioWithMd5((md5, aid) -> playAudioStartOrPause(md5, aid));
        introTabFragment.tapSwipe(() -> {
            vp.requestDisallowInterceptTouchEvent(true);
        }, () -> {
            vp.requestDisallowInterceptTouchEvent(false);
        });
        leaveTabFragment.toAudioWithMd5((md5, aid) -> playAudioStartOrPause(md5, aid));
        // Player bus listeners are registered here, after the two fragments they update have been
        // created.
        addAudioNotifion();
    }

    private void initTitle() {
        // The custom center area holds the title text and the share-award pill; both the pill and
        // right image 2 open the same share dialog.
        View centerView = View.inflate(mContext, R.layout.layout_column_unsub_title, null);
        llShareAward = centerView.findViewById(R.id.llShareAward);
        RxViewUtil.addOnClick(mRxManager, llShareAward, v -> {
            share();
        });
        tvTitle = centerView.findViewById(R.id.tvTitleLeft);
        tvShareAwardDesc = centerView.findViewById(R.id.tvShareAwardDesc);
        tvShareAwardAmount = centerView.findViewById(R.id.tvShareAwardAmount);
        ivShareAward = centerView.findViewById(R.id.ivShareAward);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        centerView.setLayoutParams(layoutParams);
        DefaultTitleBar mDefaultTitleBar = new DefaultTitleBar.DefaultBuilder(this, rl_content, -1)
                .setCustomRelativeCenterArea(centerView)
                .setLeftImageResourceId(R.mipmap.ic_back_gray_titlebar)
                .setRightImage1(R.mipmap.ic_audio_play_gray_titlebar).//音频播放
                        setRightImage2ClickListner(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Tracker.onClick(v);
                                        share();
                                    }
                                }
                        ).builder();
        addIvPlayIcon2TitleBar(mDefaultTitleBar);

        // These views are looked up after the bar is built and are restyled later by
        // refreshTitleBtn and titleBarAnim.
        title_default = (LinearLayout) mDefaultTitleBar.getInsideView(R.id.title_default);
        ivTitle = (ImageView) mDefaultTitleBar.getInsideView(R.id.iv_title_left);
        ivShare = (ImageView) mDefaultTitleBar.getInsideView(R.id.iv_title_right_2);


    }

    /**
     * Formats a value stored in hundredths: whole values drop the fraction, others print as a
     * float. For 2000 both remainders are 0, giving "20". For 1990 the remainder by 100 is 90, so
     * 19.9f prints as "19.9". 2005 gives "20.05".
     */
    public static String priceCoverFun(int col) {
        int v = col % 10;
        int v1 = col % 100;
        if (v <= 0 && v1 <= 0) {
            return col / 100 + "";
        } else {
            return col / 100f + "";
        }
    }

    private void refreshAudioByIntro() {
        // Picks the icon for the current cover rate, then redraws with the visibility last stored
        // by refreshPlayingStatus.
        if (coverHelper.quickRate >= appBarRateDiv) {
            audioResId = R.mipmap.ic_audio_play_gray_titlebar;
        } else {
            audioResId = R.mipmap.ic_audio_play_white_titlebar;
        }

        super.refreshPlayingStatus(iv_playing, isAudioIconShow);
    }

    private void refreshByIntro(ColumnIntroResult intro) {
        // A null or erroneous intro only shows the empty view; the cover, tabs and bottom bar keep
        // their earlier content.
        if (intro == null || intro.isDataError()) {
            rlEmpty.setVisibility(View.VISIBLE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            coverHelper.fillCoverByIntro(intro);
            fillTab(intro);
            bottomHelper.fillByColumnInfo(intro);
            refreshAudioByIntro();
        }
        // Runs in both branches, but refreshShareAward reads mIntro rather than the argument and
        // does nothing when it is null or erroneous.
        refreshShareAward();
    }

    @SuppressLint("SetTextI18n")
    private void refreshShareAward() {
        if (mIntro != null && !mIntro.isDataError()) {
            // When share-sale is on, the plain share icon gives way to the pill showing the top
            // reward, e.g. a max_amount of 1990 is shown as "¥19.9".
            if (mIntro.getExtra().getSharesale().isIs()) {
                ivShare.setVisibility(View.GONE);
                llShareAward.setVisibility(View.VISIBLE);
                tvShareAwardDesc.setText(getString(R.string.column_share_btn_start_content));
                tvShareAwardAmount.setText("¥" + priceCoverFun(mIntro.getExtra().getSharesale().getMax_amount()));
            } else {
                ivShare.setVisibility(View.VISIBLE);
                llShareAward.setVisibility(View.GONE);
            }
        }
    }

    private void requestTicketsData(ColumnIntroResult result) {
        if (result == null || result.isDataError()) {
            return;
        }
        // Ticket lookup goes through pubRequestUtil, created in doBeforeOnCreate, and is skipped
        // for null or erroneous data.
        pubRequestUtil.requestMyTickets(this, result);
    }

    private void share() {
        if (mIntro == null) {
            return;
        }
        UmengUtils.execEvent(BaseApplication.getContext(), "course_intro_share_click", mIntro.getTitle());
        //显示分享界面
        ColumnShareHelper shareHelper = new ColumnShareHelper(mContext, mIntro, new UmShareHelper.ShareInterceptor() {
            @Override
            public boolean shareBefore(Context context, HashMap<String, String> filedParamMap, String sharePlatForm) {
                // For the "Horde" platform, each share link present is passed through
                // UmShareHelper.processShareLink and written back under "link" before sharing.
                if ("Horde".equals(sharePlatForm)) {
                    String qqLink = filedParamMap.get("link");
                    String wechatLink = filedParamMap.get("articleTribeLink");
                    if (!StrOperationUtil.isEmpty(qqLink)) {
                        qqLink = UmShareHelper.processShareLink(qqLink);
                        filedParamMap.put("link", qqLink);
                    }
                    if (!StrOperationUtil.isEmpty(wechatLink)) {
                        wechatLink = UmShareHelper.processShareLink(wechatLink);
                        filedParamMap.put("link", wechatLink);
                    }
                }
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> filedParamMap, String sharePlatForm) {
                // After a share from the "GiftToFriend" entry, the gift flow starts; classAsGift
                // makes its own login check.
                if ("GiftToFriend".equals(sharePlatForm)) {
                    classAsGift();
                }
                return false;
            }

            @Override
            public boolean shareCancel() {
                return false;
            }
        });

        shareHelper.showShareDialog();
    }

    public void addAudioNotifion() {
        //更换图标
        mRxManager.on("media_pause", o -> {
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(currentAudio.getAudio_md5(), false);
            leaveTabFragment.audioPlay(currentAudio.getAudio_md5(), false);
        });
        //更换图标
        mRxManager.on("media_start", o -> {
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(currentAudio.getAudio_md5(), true);
            leaveTabFragment.audioPlay(currentAudio.getAudio_md5(), true);
        });
        //更换图标
        mRxManager.on("media_complete", o -> {
            PlayListBean currentAudio = AudioPlayer.getCurrentAudio();
            introTabFragment.audioPlay(currentAudio.getAudio_md5(), false);
            leaveTabFragment.audioPlay(currentAudio.getAudio_md5(), false);
        });
    }

    @Override
    public boolean childInterceptException(String url, ApiException e) {
        // Only a column-info failure while no intro is held switches to the empty view; later
        // failures leave the shown data in place.
        if (mIntro == null && url.equals("serv/v3/column/info")) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        return super.childInterceptException(url, e);
    }

    public void classAsGift() {
        // Needs a login; only columns with isIs_core open the gift purchase page, whose address is
        // built from the column id.
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        if (mIntro != null && mIntro.isIs_core()) {
            String url = "https://courses.example/hybrid/gift/buy/" + mIntro.getId();
            CourseGiveWebActivity.comeIn(mContext, url);
        }

    }

    public void collect() {
        if (!BaseFunction.isLogin(mContext)) {
            jump2Login();
            return;
        }
        // Without fav data there is nothing to toggle, so the tap is ignored.
        if (mIntro == null || mIntro.getExtra() == null || mIntro.getExtra().getFav() == null) {
            return;
        }
        ColumnIntroResult.ExtraBean.FavBean fav = mIntro.getExtra().getFav();
        StoreMsgBean storeMsgBean = new StoreMsgBean(mIntro.getId(), 4, mIntro.getTitle(), mIntro.isIs_video());
        // Toggles on the locally held flag; the flag itself changes only in doFavSuccess or
        // unDoFavSuccess.
        if (fav.isHad_done()) {
            storeP.unDoFav(storeMsgBean, true);
        } else {
            storeP.doFav(storeMsgBean, true);
        }
    }

    @Override
    public void doBeforeOnCreate() {
        // Launch extras are read before the base class runs. A missing intro or an id of 0 shows a
        // toast and finishes, yet the base call below still runs.
        mIntro = (ColumnIntroResult) getIntent().getSerializableExtra(EXTRA_INTRO);
        isFromShare = getIntent().getBooleanExtra(EXTRA_IS_FROM_SHARE, false);
        if (mIntro != null) {
            sku = mIntro.getId();
            if (sku == 0) {
                toast("抱歉，数据异常，请稍后重试");
                finish();
            }
        } else {
            toast("抱歉，数据异常，请稍后重试");
            finish();
        }
        super.doBeforeOnCreate();
        // Created here; requestTicketsData and notifyBury both depend on it.
        pubRequestUtil = new ColumnDetailRequestUtil(this);

    }

    @Override
    public void doFavSuccess(long insertId, long fid, int contentType, BooleanResult result, Object... otherParams) {
        if (mIntro == null) {
            return;
        }
        // The flag is set only when the server reports success, so onBackPressed hands the real
        // state back to the caller.
        if (result.isResult() && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {   //收藏成功
            mIntro.getExtra().getFav().setHad_done(true);
            toastLong(ResUtil.getResString(mContext, R.string.sotre_class_suc));
            bottomHelper.collectRefresh(mIntro);
        } else {
            toastLong(ResUtil.getResString(mContext, R.string.sotre_class_fail));
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // The intro from the intent fills the page at once and starts the ticket request, before
        // any refetch.
        if (mIntro != null) {
            refreshByIntro(mIntro);
            requestTicketsData(mIntro);
        }
    }

    @Override
    public int getAudio_play_normal() {
        return audioResId;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_column_has_sub_detail;
    }

    public RxManager getRx() {
        return mRxManager;
    }

    /**
     * 成功获取到v3详情信息接口后
     */
    @Override
    public void getV3ColumnIntroSuccess(ColumnIntroResult result) {
        if (result == null || result.isDataError()) {
            return;
        }
        // saleCode is taken from the intro already held and copied onto the new result so it
        // survives the replacement.
        if (mIntro != null) {
            result.setSaleCode(mIntro.getSaleCode());
        }
        // For sale type 2, the remaining promo seconds are worked out against the current time in
        // epoch seconds. An end of 1000 with now 940 stores 60, and an end already past stores 0
        // instead of a negative count.
        if (result.getPrice().getSale_type() == 2) {
            long promo_end_time = result.getPrice().getPromo_end_time();
            long nowTime = System.currentTimeMillis() / 1000L;
            result.setLocal_promoHadTime(promo_end_time > nowTime ? promo_end_time - nowTime : 0);
        }
        mIntro = result;
        refreshByIntro(mIntro);
        requestTicketsData(mIntro);
    }

    /**
     * The buy-helper callbacks here and below only forward to bottomHelper.
     */
    @Override
    public void groupBuyFunction(ColumnIntroResult intro) {
        bottomHelper.groupBuyFunction(intro);
    }

    @Override
    public void initModel() {
        super.initModel();
        // storeM has to exist before initPresenter, which hands it to the favourite presenter.
        storeM = new FavModel();
    }

    @Override
    public void initPresenter() {
        // Favourite calls use their own presenter, wired to this activity as its view; onDestroy
        // releases it.
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        FavPresenter favPresenter = new FavPresenter();
        storeP = favPresenter;
        favPresenter.mContext = mContext;
        favPresenter.setMV(storeM, this);
    }

    @Override
    public void initTraceRecord() {
        super.initTraceRecord();
        hasTrace = true;
    }

    @Override
    public void initView() {
        // The status bar starts fully transparent; refreshTitleBtn later switches its icon style
        // as the rate changes.
        ColumnStatusBarUtils.setStatusBarBgColor(this, ResUtil.getResColor(this, R.color.color_00FFFFFF));
        initTitle();
        initTab();
        initEmpty();
        //头部的价格信息初始化（包括优惠券）
        this.coverHelper = new HasSubDetailCoverHelper(this);
        this.bottomHelper = new HasSubDetailBottomHelper(this);
    }

    public void myTicketsRefresh(boolean isGroupBuy) {
        // Redraws the cover price from mIntro and the ticket-dependent part of the bottom bar.
        coverHelper.fillPriceInfo(mIntro);
        bottomHelper.fillByTicketInfo(isGroupBuy);
    }

    @Override
    public void notGroupBuyFunction(ColumnIntroResult intro) {
        bottomHelper.notGroupBuyFunction(intro);
    }

    public void notifyBury() {
        if (mIntro == null || mIntro.isDataError()) {
            return;
        }
        // Uploads the view event, including the from-share flag read from the launch intent.
        ColumnBramelorUtils.ColumnOrOcIntroUpload(new ColumnBramelorUtils.BuryBean(mIntro, pubRequestUtil, isFromShare));
    }

    @Override
    public void onBackPressed() {
        // Hands the current favourite state back as "has_collect" on the launching intent; the
        // result is set only when fav data exists.
        if (mIntro != null && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {
            Intent intent = getIntent();
            intent.putExtra("has_collect", mIntro.getExtra().getFav().isHad_done());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (storeP != null) {
            storeP.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIntro == null || mIntro.isDataError()) {
            return;
        }
        // A pay success seen on the bus triggers one refetch here, then the flag resets so later
        // resumes skip it.
        if (isPaySucceed) {
            request();
            isPaySucceed = false;
        }
        // Each resume with valid data reports the page view with the sku and product type.
        JSONObject to = new JSONObject();
        try {
            if (mIntro != null) {
                to.putOpt("sku", String.valueOf(mIntro.getId()));
                to.putOpt("product_type", mIntro.getType());
            }
            TraceRecord.getInstance().userTraceReport("page_course_intro_bought", to);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放音频  //intro 与 leave 直接使用
     * 1.播放ai伴读 2.播放课程内课程
     */
    public void playAudioStartOrPause(String aid_md5, int article_id) {
        // Reads the intro held by the intro tab, not this activity's field, so the audio lookup
        // uses the data that tab was last filled with.
        ColumnIntroResult mIntro = introTabFragment.mIntro;
        if (mIntro == null) {
            return;
        }
        List<ArticleDetailResult> results = new ArrayList<>();
        if (results.size() == 0) {
            ArticleDetailResult articleDetailResult;
            //获取所有的数据
            List<ProductModule> modules = mIntro.getExtra().getModules();
            // Looks for an "ai_guide_learning" module whose audio md5 equals the tapped one. That
            // audio becomes an article entry marked isAI, with its id derived from the md5.
            for (int i = 0; i < modules.size(); i++) {
                ProductModule module = modules.get(i);
                //ai伴读
                if (module.getName().equals("ai_guide_learning")
                        && module.getAudio().getMd5().equals(aid_md5)) {
                    ColumnIntroResult.AIAudio audio = module.getAudio();
                    articleDetailResult = new ArticleDetailResult();
                    articleDetailResult.setId(ColumnStickyWrapper.getAIIdFromMd5(aid_md5));
                    articleDetailResult.setTitle(mIntro.getTitle());
                    articleDetailResult.setArticle_title(mIntro.getTitle());
                    articleDetailResult.setAudio_md5(audio.getMd5());
                    articleDetailResult.setAudio_download_url(audio.getDownload_url());
                    articleDetailResult.setAudio_url(audio.getUrl());
                    articleDetailResult.setAudio_time(audio.getTime());
                    articleDetailResult.isAI = true;
                    results.add(articleDetailResult);
                }
            }
        }
        // A matching AI audio plays at once. Otherwise a positive article id is fetched after a
        // login check, and a failed fetch shows a toast about buying the course.
        if (results.size() > 0) {
            playerAudio(results.get(0));
        } else if (article_id > 0) {//若没找到则重新找
            // 需要登录！
            if (!BaseFunction.isLogin(mContext)) {
                new LoginJumpHelper().openLogin();
                return;
            }
            PostRequest request = EasyHttp.
                    post("serv/v1/article")
                    .baseUrl("https://courses.example/")
                    .setParamConvert(new GkParamConvert())
                    .params("id", article_id);
            request.execute(ArticleDetailResult.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BaseSubscriber<ArticleDetailResult>(BaseApplication.getContext()) {
                        @Override
                        public void onResultSuccess(ArticleDetailResult result) {
                            playerAudio(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (e != null) {
                                e.getMessage();
                            }
                            ToastShow.showLong(ColumnHasSubDetailActivity.this.mContext, "购买课程解锁完整内容");
                        }
                    });
        }
    }

    /**
     * 播放音频
     */
    public void playerAudio(ArticleDetailResult artInfo) {
        // Tapping the file that is already playing pauses it. In every other case the queue is
        // replaced by a one-item list built from the article plus the intro tab's column data,
        // played from index 0.
        if (AudioPlayer.getCurrentAudio() != null && artInfo != null
                && artInfo.getAudio_md5().equals(AudioPlayer.getCurrentAudio().getAudio_md5())
                && AudioPlayer.isPlaying()) {
            //是否播放并且是同一个文件，就停止
            AudioPlayer.pause();
        } else {
            List<PlayListBean> listBeansList = new ArrayList<>();
            PlayListBean playListBean = new PlayListBean();
            playListBean = DbConverHelper.addArticle2PlayListBean(playListBean, artInfo);
            playListBean = DbConverHelper.addColumnIntro2PlayListBean(playListBean, introTabFragment.mIntro);
            listBeansList.add(playListBean);
            try {
                AudioPlayer.playByFile(0, listBeansList, false, "newest");
            } catch (RemoteException e) {
                // The RemoteException is rethrown unchecked, so a failed player call is not
                // silently ignored.
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void refreshPlayingStatus(ImageView iv_playing, boolean isShow) {
        // Stores the visibility so later icon changes in refreshAudioByIntro can reuse it.
        isAudioIconShow = isShow;
        super.refreshPlayingStatus(iv_playing, isShow);
    }

    public void refreshTitleBtn() {
        if (mIntro == null) {
            return;
        }
        ProductShareSale sharesale = mIntro.getExtra().getSharesale();
        ViewGroup.LayoutParams lp = ivShare.getLayoutParams();
        // A rate of 1.0 or more gives the pill one background and icon pair; below that it uses
        // the other pair.
        if (coverHelper.quickRate >= 1.0) {
            Drawable shape_ffe6c9 = ResUtil.getResDrawable(mContext, R.drawable.shape_fbf5ee_ffe6c9);
            llShareAward.setBackground(shape_ffe6c9);
            ivShareAward.setImageResource(R.mipmap.ic_column_share_deep);
        } else {
            Drawable shape_14868686_14 = ResUtil.getResDrawable(mContext, R.drawable.shape_14868686_14);
            llShareAward.setBackground(shape_14868686_14);
            ivShareAward.setImageResource(R.mipmap.ic_column_share);
        }

        // At or above appBarRateDiv, the status bar gets dark icons and back and share use their
        // gray variants. Share-sale columns get the larger share size in both branches, e.g. rate
        // 0.7 with share-sale on gives the gray back icon and the large share image.
        if (coverHelper.quickRate >= appBarRateDiv) {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, true);
            ivTitle.setImageResource(R.mipmap.ic_back_gray_titlebar);
            if (sharesale != null && sharesale.isIs()) {
                ivShare.setImageResource(R.mipmap.ic_share_money_daily_mine_titlebar);
                lp.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                lp.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
            } else {
                ivShare.setImageResource(R.mipmap.ic_share_8a8a8a_titlebar);
                lp.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                lp.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
            }
            ivShare.setLayoutParams(lp);

        } else {
            ColumnStatusBarUtils.setAndroidNativeLightStatusBar(this, false);
            ivTitle.setImageResource(R.mipmap.ic_back_white_titlebar);
            if (sharesale != null && sharesale.isIs()) {
                ivShare.setImageResource(R.mipmap.ic_share_money_daily_vip_titlebar);
                lp.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
                lp.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh_large);
            } else {
                ivShare.setImageResource(R.mipmap.ic_share_white_titlebar);
                lp.width = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
                lp.height = (int) ResUtil.getResDimen(mContext, R.dimen.title_bar_right_img_wh);
            }
            ivShare.setLayoutParams(lp);

        }
        if (coverHelper.quickRate == 2.1316241E09F) {
            return;
        }
        refreshAudioByIntro();
    }

    @Override
    public void regRxBus() {
        super.regRxBus();
        // Logging out closes the page, while a pay-success event only sets isPaySucceed, which
        // onResume then acts on.
        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                //退出登录成功
                finish();
            }
        });
        mRxManager.on("column_intro_class_pay_success", new Consumer<Object>() {
            @Override
            public void accept(Object data) throws Exception {
                if (data != null) {
                    isPaySucceed = true;
                }
            }
        });
    }

    @Override
    public void request() {
        // Cover and bottom bar show their loading state before the presenter is asked for the
        // column by sku.
        coverHelper.pageLoading();
        bottomHelper.pageLoading();
        mPresenter.getV3ColumnIntro(sku, true);
    }

    public void switchUnSubTab(String tab) {
        // Needs filled tabs and a live activity; otherwise the request is ignored, as are unknown
        // keys and tabs this column does not have.
        if (mTabTitles == null || mTabTitles.isEmpty() || !isValidActivity() || this.tab == null) {
            return;
        }
        String tabName = "";
        if (TextUtils.equals(tab, "intro")) {
            tabName = TAB_NAME_INTRO;
        } else if (TextUtils.equals(tab, "recommend")) {
            tabName = TAB_NAME_RECOMMEND;
        } else if (TextUtils.equals(tab, "comment")) {
            tabName = TAB_NAME_COMMENT;
        } else if (TextUtils.equals(tab, "package")) {
            tabName = TAB_NAME_PACKAGE;
        }

        if (TextUtils.isEmpty(tabName)) {
            return;
        }
        if (!this.mTabTitles.contains(tabName)) {
            return;
        }
        // The position comes from the live title list because optional tabs shift it: without a
        // package tab the titles are intro, comment, recommend, so "comment" selects index 1.
        this.tab.setCurrentTab(this.mTabTitles.indexOf(tabName));
    }

    /**
     * 渐变处理
     */
    public void titleBarAnim() {
        refreshTitleBtn();
        // The title text fades with quickRate, and the bar background is blended between the
        // transparent and opaque white colours by the same rate.
        tvTitle.setAlpha(coverHelper.quickRate);
        int newColor = GradientUtil.eval(coverHelper.quickRate, ResUtil.getResColor(BaseApplication.getContext(), R.color.color_00FFFFFF),
                ResUtil.getResColor(BaseApplication.getContext(), R.color.color_FFFFFF));
        title_default.setBackgroundColor(newColor);
    }

    @Override
    public void unDoFavSuccess(long insertId, long fid, int contentType, BooleanResult result, Object... otherParams) {
        if (mIntro == null) {
            return;
        }
        // Mirrors doFavSuccess: the flag is cleared only on a reported success, then the bottom
        // bar's favourite state is redrawn.
        if (result.isResult() && mIntro.getExtra() != null && mIntro.getExtra().getFav() != null) {
            //取消收藏成功之后
            mIntro.getExtra().getFav().setHad_done(false);
            toastLong(ResUtil.getResString(mContext, R.string.not_sotre_class_suc));
            bottomHelper.collectRefresh(mIntro);
        } else {
            toastLong(ResUtil.getResString(mContext, R.string.not_sotre_class_fail));
        }
    }

    @Override
    public void upLoadBuyEvent(ColumnIntroResult intro, boolean isGroupBuy) {
        bottomHelper.upLoadBuyEvent(intro, isGroupBuy);
    }
}
