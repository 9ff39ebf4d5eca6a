/*
 * Builds and drives the personal tab: a GuideLayout of tappable rows, a header with avatar, name
 * and phone, an enterprise strip and an auto-turning ad banner. initView builds the rows and
 * records each row's position in itemMap. It then looks up row child views by those positions and
 * binds badges to them, so the three steps must stay in that order. Each time the tab comes into
 * view, come redraws the header for the login state and asks the explore presenter for the banner
 * block and the mine presenter for account data; their callbacks fill rows and show or hide them.
 * The service-number row runs its own flow through the config presenter, the appoint presenter and
 * an RxBus subscribe event, sharing template_id and scence between them.
 */
package org.melvotro.geekTime.project.mine;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseFunction;
import com.core.cache.model.CacheResult;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.log.PrintLog;
import com.core.rxcore.RxBus;
import com.core.util.BitmapUtil;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ModuleStartActivityUtil;
import com.core.util.ResUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.core.util.strformat.NumberFormatUtil;
import com.core.util.strformat.TimeFromatUtil;
import com.bramelor.BramelorAnaly;
import com.smallelement.badageview.Badge;
import com.smallelement.badageview.QBadgeView;
import com.smallelement.banner.ConvenientBanner;
import com.smallelement.banner.adapter.CBPageAdapter;
import com.smallelement.banner.holder.CBViewHolderCreator;
import com.smallelement.banner.listener.OnItemClickListener;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.shadow.ShadowLayout;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean;
import org.melvotro.geekTime.bean.function.account.CouponChargeConfig;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.bean.project.mine.MineDataResult;
import org.melvotro.geekTime.bury.BurryDataFormatUtils;
import org.melvotro.geekTime.bury.common.ClickResourcePosition;
import org.melvotro.geekTime.bury.mine.ClickMineButtonEvent;
import org.melvotro.geekTime.bury.mine.EsAreaEnterClickEvent;
import org.melvotro.geekTime.framework.activity.AbsBaseActivity;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.guidelayout.AbsGuideLayoutAdapter;
import org.melvotro.geekTime.framework.widget.guidelayout.GuideLayout;
import org.melvotro.geekTime.framework.widget.guidelayout.IGuideItemClickListener;
import org.melvotro.geekTime.framework.widget.scroll.ObservableScrollView;
import org.melvotro.geekTime.fuction.account.AccountActivity;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.block.BlockCovertHelper;
import org.melvotro.geekTime.project.common.block.BlockListWrapper;
import org.melvotro.geekTime.project.common.block.beans.AbsBlockBean;
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean;
import org.melvotro.geekTime.project.common.fragment.MainBaseFragment;
import org.melvotro.geekTime.project.common.helper.AdJumpHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointContact;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointModel;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointPresenter;
import org.melvotro.geekTime.project.common.mvp.appoint.AppointResult;
import org.melvotro.geekTime.project.common.mvp.config.ConfigHandleInterceptor;
import org.melvotro.geekTime.project.common.mvp.config.ConfigListPresenter;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllContact;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExploreAllModel;
import org.melvotro.geekTime.project.common.mvp.exploreall.ExplorePresenter;
import org.melvotro.geekTime.project.mine.certificates.certificateList.CertificateListActivity;
import org.melvotro.geekTime.project.mine.common.MineDotHelper;
import org.melvotro.geekTime.project.mine.coupon.CouponActivity;
import org.melvotro.geekTime.project.mine.courseGive.CourseGiveListActivity;
import org.melvotro.geekTime.project.mine.dailylesson.guide.MineDailyLessonActivity;
import org.melvotro.geekTime.project.mine.first.mineguide.MineGuideItemBean;
import org.melvotro.geekTime.project.mine.first.mineguide.MineGuideLayoutAdapter;
import org.melvotro.geekTime.project.mine.first.mvp.MineContact;
import org.melvotro.geekTime.project.mine.first.mvp.MineModel;
import org.melvotro.geekTime.project.mine.first.mvp.MinePresenter;
import org.melvotro.geekTime.project.mine.inviteUser.InviteUserActivity;
import org.melvotro.geekTime.project.mine.message.MessageCenterActivity;
import org.melvotro.geekTime.project.mine.minecolumn.MineColumnActivity;
import org.melvotro.geekTime.project.mine.order.MineOrderActivity;
import org.melvotro.geekTime.project.tribe.channel.UserCenterActivity;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTime.third.youzan.YouzanActivity;
import org.melvotro.geekTime.weex.activity.PresentActivity;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.HelpAndFeedbackActivity;
import org.melvotro.geekTimeKtx.project.mine.info.PersonalInformationActivity;
import org.melvotro.geekTimeKtx.project.mine.setting.SettingsActivity;
import org.json.JSONObject;

/**
 * 功能：我的
 */
public class MineFragment extends MainBaseFragment<MinePresenter, MineModel> implements IGuideItemClickListener, MineContact.View, ExploreAllContact.V, AppointContact.V {
    /**
     * Avatar image. refreshUiByLoginStatus loads either the user's avatar or a default image into
     * it. A click opens login or personal information, and the student badge is bound to it.
     */
    @BindView(R.id.iv_avr)
    public ImageView ivAvr;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.ivStudent)
    public ImageView ivStudent;
    /**
     * Holds the rows built by createMaxItemBeans. getChildView takes a row position from itemMap
     * plus a child view id, so every cached row view depends on the position recorded for its
     * title.
     */
    @BindView(R.id.gl)
    public GuideLayout gl;
    @BindView(R.id.root)
    public RelativeLayout root;
    /**
     * Collapsed title bar. The scroll listener makes it visible only once the content has scrolled
     * past titleHeight. The playing-tip callbacks also read its visibility to decide which icon
     * the tip is anchored on.
     */
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Scroll container whose vertical offset decides whether rlTop is shown.
     */
    @BindView(R.id.sv_content)
    public ObservableScrollView svContent;
    @BindView(R.id.tvTribeUserCenter)
    public TextView tvTribeUserCenter;
    /**
     * Ad banner filled from the first explore block. Its auto paging is started and stopped in
     * getExploreAllSuccess, onResume, onPause and onDestroyView.
     */
    @BindView(R.id.cb_adv)
    public ConvenientBanner<B1_BannerBlockBean.BannerBlockBean> cbAdv;

    /**
     * The enterprise strip and ivEnterprise are shown together only when the account data carries
     * an enterprise with a non-empty name. Both open the same enterprise page.
     */
    @BindView(R.id.slEnterprise)
    public ShadowLayout slEnterprise;
    @BindView(R.id.ivEnterpriseAvr)
    public ImageView ivEnterpriseAvr;
    @BindView(R.id.tvEnterpriseName)
    public TextView tvEnterpriseName;
    @BindView(R.id.ivEnterprise)
    public ImageView ivEnterprise;
    /**
     * Container of the banner, hidden whenever the explore result has no banner entries.
     */
    @BindView(R.id.rl_adv)
    public RelativeLayout rlAdv;

    @BindView(R.id.rl_top_inside)
    public RelativeLayout rlTopInside;

    @BindView(R.id.tv_title_inside)
    public TextView tvTitleInside;

    /**
     * Each title below plays three roles: row label, key in itemMap, and button_name sent to the
     * analytics tracker when the row is tapped. Editing one text changes all three. Two rows must
     * never share a title, or the later put overwrites the earlier position.
     */
    public static final String TITLE_SHARE = "分享有赏";

    public static final String TITLE_FRIENDS = "赠好礼，赢奖励";
    public static final String TITLE_GIFT = "我的礼券";
    public static final String TITLE_GROUP = "我的拼团";
    public static final String TITLE_COURSE_GIVE = "课程赠送";
    public static final String TITLE_MINE_COLUMN = "我的课程";
    public static final String TITLE_MINE_ORDER = "我的订单";
    public static final String TITLE_YZ_ORDER = "商城订单";
    public static final String TITLE_WX_SERVICE_NUMBER = "关注服务号领优惠";
    public static final String TITLE_DAILY = "我的每日一课";
    public static final String TITLE_YEAR_VIP = "我的VIP年卡";
    public static final String TITLE_QCONP_VIP = "我的大厂案例VIP";
    public static final String TITLE_REDPACKAGE = "红包膨胀";
    public static final String TITLE_HELP = "帮助与反馈";
    public static final String TITLE_SET = "设置";
    public static final String TITLE_LEAVE = "留言回复";
    public static final String TITLE_ACCOUNT = "账户";
    public static final String TITLE_CERTIFICATE = "我的证书";

    /**
     * Maps a title to its row position and is rebuilt by createMaxItemBeans. Titles of optional
     * rows (certificate, service number) are present only when their condition held at build time,
     * which is why every lookup of them sits behind the same check.
     */
    private HashMap<String, Integer> itemMap = new HashMap<>();

    /**
     * Badges drawn beside the avatar and row labels; refreshItemDot sets -1 for a bare dot and 0
     * to hide. badgeWxServerNumber stays null when the service-number row is not built, so every
     * user of a badge checks for null first.
     */
    private Badge badgeStudent;
    private Badge badgeFriends;
    private Badge badgeWxServerNumber;
    private Badge badgeCoupon;
    private Badge badgeInside;
    /**
     * Reused analytics payload. It is cleared before each put, so only one button_name is sent per
     * event.
     */
    private HashMap<String, Object> statisticsMap;

    /**
     * Created once by initScroll and reattached on later calls instead of being recreated.
     */
    private ObservableScrollView.OnScrollListener onScrollListener;
    /**
     * Scroll threshold in pixels, read from dp_50 in initView.
     */
    private int titleHeight;
    private ExploreAllContact.M exploreModel;
    private ExploreAllContact.P explorePresenter;
    private AppointContact.P appointPresenter;
    private AppointContact.M appointModel;
    private ConfigListPresenter configListP;
    /**
     * Scene and template id parsed from the app_diversion config. An empty template_id or a scene
     * of 0 means "not loaded yet", and the dialog then fetches the config before the service
     * number is requested.
     */
    private int scence;
    private String template_id;

    /**
     * Row views and labels cached by getChangeViewBuyPosition, so data callbacks can toggle and
     * fill them without another lookup. Fields for optional rows stay null when their row is not
     * built.
     */
    private View dailyItemView;
    private View redPackageItemView;
    private View leaveMsgItemView;
    private TextView tvAccountNum;
    private TextView tvGiftDes;
    private TextView tvGiftNum;
    private TextView tvRedTip;
    private TextView tvRedDes;
    private TextView tvFriendsDes;
    private TextView tvWxServerNumberDes;
    private TextView tvCertificateNum;
    private TextView tvCertificateDes;
    private View yearVipItemView;
    private View wxServerItemView;
    private TextView tvYearVipPassDate;
    private View bottomLineDaily;
    private View bottomLineYearVip;
    private TextView tvBuyNum;
    private TextView tvProuductNum;

    //大厂案例Vip
    private View QconPVipItemView;
    private TextView tvQconPVipPassDate;
    /**
     * Holds the swell-coupon data from the latest account result while it is switched on, and is
     * set back to null otherwise. When it is null, a tap on the red-package row does nothing.
     */
    private MineDataResult.SwellCouponBean swellCouponBean;

    /**
     * Creates the models for the explore and appoint presenters alongside the base model.
     * initPresenter hands them to setMV, so they have to exist before it runs.
     */
    @Override
    public void initModel() {
        super.initModel();
        exploreModel = new ExploreAllModel();
        appointModel = new AppointModel();
    }

    /**
     * Wires the base presenter and three helper presenters to this view. The explore and appoint
     * presenters get mContext assigned before setMV. The config presenter carries an interceptor
     * that continues the service-number flow once a config arrives.
     */
    @Override
    public void initPresenter() {
        super.initPresenter();
        mPresenter.setMV(mModel, this);
        explorePresenter = new ExplorePresenter();
        explorePresenter.mContext = mContext;
        explorePresenter.setMV(exploreModel, this);
        configListP = new ConfigListPresenter(getContext(), new ConfigHandleInterceptor() {
            // Runs after the common config handling and reads only the first config. Its content
            // is parsed as JSON, template_id and scene are stored, and the service-number request
            // starts at once. With org.json's opt methods, a missing key yields an empty string or
            // 0, which serviceNumberLogic later treats as not loaded. A null list, null first
            // entry or empty content does nothing.
            @Override
            public void afterCommonHandleAllConfigs(List<ChargeConfigBean> configs, ApiException e) {
                super.afterCommonHandleAllConfigs(configs, e);
                if(!CollectionUtil.isEmpty(configs)){
                    ChargeConfigBean chargeConfigBean = configs.get(0);
                    if(chargeConfigBean != null){
                        String content = chargeConfigBean.getContent();
                        if(!StrOperationUtil.isEmpty(content)){
                            try{
                                JSONObject jsonObject =new JSONObject(content);
                                template_id = jsonObject.optString("template_id");
                                scence = jsonObject.optInt("scene");
                                getServiceNumber();
                            }catch (Exception e1){
                                CatchHook.catchHook(new IllegalArgumentException("获取服务号app_diversion配置解析失败"));
                            }
                        }
                    }
                }
            }
        });
        appointPresenter = new AppointPresenter();
        appointPresenter.mContext = mContext;
        appointPresenter.setMV(appointModel, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Order matters here. initItems fills itemMap and the adapter, and getChangeViewBuyPosition
     * then reads child views by those positions. The red tip label can be styled only after that
     * lookup has set it. initBadgeView binds to labels fetched in the same lookup. statisticsMap
     * is created before the click listeners that use it are installed.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarCompatUtil.addPadding(root, 0);
        initItems();
        getChangeViewBuyPosition();
        tvRedTip.setText("限时");
        tvRedTip.setTextSize(12);
        tvRedTip.setTextColor(ResUtil.getResColor(mContext, R.color.color_FFFFFF));
        tvRedTip.setBackground(ResUtil.getResDrawable(mContext, R.drawable.shape_f43530_half));
        // Padding here is given in raw pixels, not dp, so its visual size varies with screen
        // density.
        tvRedTip.setPadding(20, 5, 20, 5);
        titleHeight = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_50);
        initScroll();
        initBadgeView();
        statisticsMap = new HashMap<>();
        initClickListener();
        regRxBus();
    }

    /**
     * Runs each time the tab is shown. It redraws the header for the current login state and
     * requests both the banner block and the account data, so every visit refreshes counts and row
     * visibility.
     */
    @Override
    public void come() {
        super.come();
        refreshUiByLoginStatus();
        requestDatas();
        TableScreenManager.getInstance().tryShowScreenOnResume(5, getContext(), getChildFragmentManager());
        TraceRecord.getInstance().userTraceRefreshCountLastPage();
    }

    /**
     * Sets badge dots from the stored dot flags once after setup. Later changes come from login
     * events, dot clicks and getMyDataSuccess.
     */
    @Override
    public void extraInit() {
        super.extraInit();
        refreshItemDot();
    }

    /**
     * Looks up and caches row views by their positions in itemMap. Whole rows (ll_item) are kept
     * for visibility changes, left labels for badges and right labels for counts or dates.
     * Service-number and certificate views are fetched only under the same conditions that built
     * those rows. Left labels that carry a badge get dp_15 of right padding, and initBadgeView
     * draws the badge at their end.
     */
    private void getChangeViewBuyPosition() {
        dailyItemView = gl.getChildView(itemMap.get(TITLE_DAILY), R.id.ll_item);
        redPackageItemView = gl.getChildView(itemMap.get(TITLE_REDPACKAGE), R.id.ll_item);
        leaveMsgItemView = gl.getChildView(itemMap.get(TITLE_LEAVE), R.id.ll_item);
        yearVipItemView = gl.getChildView(itemMap.get(TITLE_YEAR_VIP), R.id.ll_item);
        QconPVipItemView = gl.getChildView(itemMap.get(TITLE_QCONP_VIP), R.id.ll_item);
        if (isShowWxService()){
            wxServerItemView = gl.getChildView(itemMap.get(TITLE_WX_SERVICE_NUMBER), R.id.ll_item);
        }
        tvAccountNum = (TextView) gl.getChildView(itemMap.get(TITLE_ACCOUNT), R.id.tv_right);
        tvGiftDes = (TextView) gl.getChildView(itemMap.get(TITLE_GIFT), R.id.tv_left);
        tvGiftDes.setPadding(0, 0, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15), 0);
        tvGiftNum = (TextView) gl.getChildView(itemMap.get(TITLE_GIFT), R.id.tv_right);
        tvRedTip = (TextView) gl.getChildView(itemMap.get(TITLE_REDPACKAGE), R.id.tv_right2);
        tvRedDes = (TextView) gl.getChildView(itemMap.get(TITLE_REDPACKAGE), R.id.tv_right);
        tvFriendsDes = (TextView) gl.getChildView(itemMap.get(TITLE_FRIENDS), R.id.tv_left);
        tvFriendsDes.setPadding(0, 0, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15), 0);
        if (isShowWxService()){
            tvWxServerNumberDes = (TextView) gl.getChildView(itemMap.get(TITLE_WX_SERVICE_NUMBER), R.id.tv_left);
            tvWxServerNumberDes.setPadding(0, 0, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15), 0);
        }
        tvYearVipPassDate = (TextView) gl.getChildView(itemMap.get(TITLE_YEAR_VIP), R.id.tv_right);
        // The right labels of both VIP rows are forced visible here. The rows themselves stay
        // hidden until showYearVipItem or showQconPVipItem reveals them.
        tvYearVipPassDate.setVisibility(View.VISIBLE);
        tvQconPVipPassDate = (TextView) gl.getChildView(itemMap.get(TITLE_QCONP_VIP), R.id.tv_right);
        tvQconPVipPassDate.setVisibility(View.VISIBLE);
        // Bottom dividers of the daily and year VIP rows. The show methods toggle them so that a
        // line appears only when a shown VIP row follows.
        bottomLineDaily = gl.getChildView(itemMap.get(TITLE_DAILY), R.id.v_line_down);
        bottomLineYearVip = gl.getChildView(itemMap.get(TITLE_YEAR_VIP), R.id.v_line_down);
        if (isOpenCertificateSwitch()) {
            tvCertificateNum = (TextView) gl.getChildView(itemMap.get(TITLE_CERTIFICATE), R.id.tv_right);
            tvCertificateDes = (TextView) gl.getChildView(itemMap.get(TITLE_CERTIFICATE), R.id.tv_left);
            tvCertificateDes.setPadding(0, 0, ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15), 0);
        }
        tvProuductNum = (TextView) gl.getChildView(itemMap.get(TITLE_MINE_COLUMN), R.id.tv_right);

    }

    private void resetDailyItemMargin(boolean hasMargin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dailyItemView.getLayoutParams();
        layoutParams.topMargin = hasMargin ? ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) : 0;
        dailyItemView.setLayoutParams(layoutParams);
    }

    /**
     * Attaches the single scroll listener. With a titleHeight of 150 pixels (dp_50 at density 3),
     * an offset t of 151 shows rlTop, and 150 or less hides it. The horizontal offset is ignored.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void initScroll() {
        if (null == onScrollListener) {
            onScrollListener = new ObservableScrollView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(ObservableScrollView scrollView, int scrollState) {

                }

                @Override
                public void onScroll(ObservableScrollView view, boolean byUser, int l, int t, int oldl, int oldt) {
                    if (t > titleHeight) {
                        rlTop.setVisibility(View.VISIBLE);
                    } else {
                        rlTop.setVisibility(View.GONE);
                    }
                }
            };
        }
        svContent.setOnScrollListener(onScrollListener);
    }

    /**
     * The adapter routes row taps back to itemClick on this fragment.
     */
    private void initItems() {
        List<MineGuideItemBean> beans = createMaxItemBeans();
        AbsGuideLayoutAdapter<MineGuideItemBean> adapter = new MineGuideLayoutAdapter(beans);
        adapter.setItemClickListener(this);
        gl.setAdapter(adapter);
    }

    /**
     * Returns true only if the certificate switch is on now and the row was built. If the switch
     * turns on after the rows were built, the key is absent and all certificate views are left
     * untouched.
     */
    private boolean isOpenCertificateSwitch() {
        return AppFunction.isOpenCertificateSwitch() && itemMap.containsKey(TITLE_CERTIFICATE);
    }

    /**
     * Builds every row in display order and records its position right after each add, so
     * positions follow the order of this code. With the certificate switch on, account is 0, gift
     * 1, courses 2, orders 3, shop orders 4, group 5, certificate 6 and daily 7; with it off,
     * daily becomes 6. A top margin starts each visual group and a bottom margin closes one.
     */
    private List<MineGuideItemBean> createMaxItemBeans() {
        List<MineGuideItemBean> beans = new ArrayList<>();
        itemMap.clear();
        //账户
        MineGuideItemBean accountItemBean = new MineGuideItemBean();
        accountItemBean.setLeftImageRes(R.mipmap.ic_mine_account);
        accountItemBean.setLeftStr(TITLE_ACCOUNT);
        accountItemBean.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        accountItemBean.setShowDownLine(true);
        accountItemBean.setNeedLogin(true);
        accountItemBean.setaClass(AccountActivity.class);
        accountItemBean.setStatistics(TITLE_ACCOUNT);
        beans.add(accountItemBean);
        itemMap.put(TITLE_ACCOUNT, beans.size() - 1);

        //礼券
        MineGuideItemBean giftItemBean = new MineGuideItemBean();
        giftItemBean.setLeftImageRes(R.mipmap.ic_mine_gift);
        giftItemBean.setLeftStr(TITLE_GIFT);
        giftItemBean.setShowDownLine(true);
        giftItemBean.setNeedLogin(true);
        giftItemBean.setaClass(CouponActivity.class);
        giftItemBean.setStatistics(TITLE_GIFT);
        // Rows with their own click listener skip the generic routing in itemClick, so they check
        // login themselves; their needLogin flag is never read.
        giftItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                // The coupon dot is cleared before the coupon page opens.
                tryChangeCouponsDot();
                CouponActivity.comeIn(mContext);
            }
        });
        beans.add(giftItemBean);
        itemMap.put(TITLE_GIFT, beans.size() - 1);

        //我的课程
        MineGuideItemBean mineColumnUrlItemBean = new MineGuideItemBean();
        mineColumnUrlItemBean.setLeftImageRes(R.mipmap.ic_mine_column);
        mineColumnUrlItemBean.setLeftStr(TITLE_MINE_COLUMN);
        mineColumnUrlItemBean.setShowDownLine(true);
        mineColumnUrlItemBean.setNeedLogin(true);
        // The course list opens with isExpired false and expire 1 in its bundle.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isExpired", false);
        bundle.putInt("expire", 1);
        mineColumnUrlItemBean.setBundle(bundle);
        mineColumnUrlItemBean.setaClass(MineColumnActivity.class);
        mineColumnUrlItemBean.setStatistics(TITLE_MINE_COLUMN);
        beans.add(mineColumnUrlItemBean);
        itemMap.put(TITLE_MINE_COLUMN, beans.size() - 1);

        //我的订单
        MineGuideItemBean mineOrderItemBean = new MineGuideItemBean();
        mineOrderItemBean.setMarginBottom(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        mineOrderItemBean.setLeftImageRes(R.mipmap.ic_mine_order_new);
        mineOrderItemBean.setLeftStr(TITLE_MINE_ORDER);
        mineOrderItemBean.setNeedLogin(true);
        mineOrderItemBean.setaClass(MineOrderActivity.class);
        mineOrderItemBean.setStatistics(TITLE_MINE_ORDER);
        beans.add(mineOrderItemBean);
        itemMap.put(TITLE_MINE_ORDER, beans.size() - 1);

        MineGuideItemBean youzanOrderItemBean = new MineGuideItemBean();
        youzanOrderItemBean.setLeftImageRes(R.mipmap.ic_mine_order);
        youzanOrderItemBean.setLeftStr(TITLE_YZ_ORDER);
        youzanOrderItemBean.setShowDownLine(true);
        youzanOrderItemBean.setNeedLogin(true);
        youzanOrderItemBean.setaClass(YouzanActivity.class);
        youzanOrderItemBean.setStatistics(TITLE_YZ_ORDER);
        // The shop order row opens its activity with a fixed order-list address in the url extra.
        Bundle bundle2 = new Bundle();
        bundle2.putString("url", "https://shop.example/wsctrade/order/list?kdt_id=SHOP_ID&type=all");
        youzanOrderItemBean.setBundle(bundle2);
        beans.add(youzanOrderItemBean);
        itemMap.put(TITLE_YZ_ORDER, beans.size() - 1);

        //我的拼团
        MineGuideItemBean groupItemBean = new MineGuideItemBean();
        groupItemBean.setLeftImageRes(R.mipmap.ic_mine_group);
        groupItemBean.setLeftStr(TITLE_GROUP);
        groupItemBean.setShowDownLine(true);
        groupItemBean.setNeedLogin(true);
        groupItemBean.setStatistics(TITLE_GROUP);
        groupItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                    return;
                }
                BaseParentDWebViewTitleActivity.comeIn(mContext, "https://app.example/mygroupbuy", getString(R.string.mine_group_buy_title), false, 0);
            }
        });
        beans.add(groupItemBean);
        itemMap.put(TITLE_GROUP, beans.size() - 1);

        //我的证书
        if (AppFunction.isOpenCertificateSwitch()) {
            // Built only when the certificate switch is on. When it is off, every later row moves
            // up one position.
            MineGuideItemBean groupItemBean2 = new MineGuideItemBean();
            groupItemBean2.setLeftImageRes(R.mipmap.ic_mine_certificate);
            groupItemBean2.setLeftStr(TITLE_CERTIFICATE);
            groupItemBean2.setNeedLogin(true);
            groupItemBean2.setStatistics(TITLE_CERTIFICATE);
            groupItemBean2.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
                @Override
                public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                    if (!BaseFunction.isLogin(mContext)) {
                        jump2Login();
                        return;
                    }
                    startAty(CertificateListActivity.class);
                }
            });
            beans.add(groupItemBean2);
            itemMap.put(TITLE_CERTIFICATE, beans.size() - 1);
        }


        //我的每日一课
        MineGuideItemBean dailyItemBean = new MineGuideItemBean();
        dailyItemBean.setLeftImageRes(R.mipmap.ic_mine_daily);
        dailyItemBean.setLeftStr(TITLE_DAILY);
        dailyItemBean.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        dailyItemBean.setNeedLogin(true);
        dailyItemBean.setaClass(MineDailyLessonActivity.class);
        dailyItemBean.setStatistics(TITLE_DAILY);
        beans.add(dailyItemBean);
        itemMap.put(TITLE_DAILY, beans.size() - 1);

        //我的VIP年卡
        MineGuideItemBean yearVipItemBean = new MineGuideItemBean();
        yearVipItemBean.setLeftImageRes(R.mipmap.ic_mine_year_vip);
        yearVipItemBean.setLeftStr(TITLE_YEAR_VIP);
        yearVipItemBean.setNeedLogin(true);
        // Starts hidden; getMyDataSuccess reveals it through showYearVipItem based on the VIP
        // status.
        yearVipItemBean.setInitShow(false);
        yearVipItemBean.setStatistics(TITLE_YEAR_VIP);
        // Opens the annual card page without a login check. The needLogin flag is set, but it is
        // read only for rows without a listener.
        yearVipItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                BaseParentDWebViewTitleActivity.comeIn(mContext, "https://app.example/hybrid/app/annualcard", "", true, 0);
            }
        });
        beans.add(yearVipItemBean);
        itemMap.put(TITLE_YEAR_VIP, beans.size() - 1);

        //我的大厂案例VIP
        MineGuideItemBean QconPVipItemBean = new MineGuideItemBean();
        QconPVipItemBean.setLeftImageRes(R.mipmap.ic_mine_qconp_vip);
        QconPVipItemBean.setLeftStr(TITLE_QCONP_VIP);
        QconPVipItemBean.setNeedLogin(true);
        // Starts hidden and is toggled by showQconPVipItem. A tap delegates to
        // AppFunction.renewQConVip.
        QconPVipItemBean.setInitShow(false);
        QconPVipItemBean.setStatistics(TITLE_QCONP_VIP);
        QconPVipItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                AppFunction.renewQConVip(mContext);
            }
        });
        beans.add(QconPVipItemBean);
        itemMap.put(TITLE_QCONP_VIP, beans.size() - 1);

        //赠好礼，赢奖励
        MineGuideItemBean friendsShareItemBean = new MineGuideItemBean();
        friendsShareItemBean.setLeftImageRes(R.mipmap.ic_mine_friends);
        friendsShareItemBean.setLeftStr(TITLE_FRIENDS);
        // The right text comes from the coupon charge config hint at build time and is not updated
        // afterwards.
        friendsShareItemBean.setRightStr(CouponChargeConfig.initData().getHint2());
        friendsShareItemBean.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        friendsShareItemBean.setShowDownLine(true);
        // Opens without login. A tap clears the friends dot and opens the invite page with 1.
        friendsShareItemBean.setNeedLogin(false);
        friendsShareItemBean.setStatistics(TITLE_FRIENDS);
        friendsShareItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                tryChangeFriendsDot();
                InviteUserActivity.comeIn(mContext, 1);
            }
        });
        beans.add(friendsShareItemBean);
        itemMap.put(TITLE_FRIENDS, beans.size() - 1);

        //课程赠送
        MineGuideItemBean courseGiveItemBean = new MineGuideItemBean();
        courseGiveItemBean.setLeftImageRes(R.mipmap.ic_mine_course_give);
        courseGiveItemBean.setShowDownLine(true);
        courseGiveItemBean.setLeftStr(TITLE_COURSE_GIVE);
        courseGiveItemBean.setNeedLogin(true);
        courseGiveItemBean.setaClass(CourseGiveListActivity.class);
        courseGiveItemBean.setStatistics(TITLE_COURSE_GIVE);
        beans.add(courseGiveItemBean);
        itemMap.put(TITLE_COURSE_GIVE, beans.size() - 1);

        //分享有赏
        MineGuideItemBean shareItemBean = new MineGuideItemBean();
        shareItemBean.setLeftImageRes(R.mipmap.ic_mine_shareget);
        shareItemBean.setShowDownLine(true);
        shareItemBean.setLeftStr(TITLE_SHARE);
        shareItemBean.setNeedLogin(true);
        shareItemBean.setaClass(PresentActivity.class);
        shareItemBean.setStatistics(TITLE_SHARE);
        Bundle shareBundle = new Bundle();
        // The share page is a PresentActivity given a script address resolved from the share route
        // through RouterUtil.
        shareBundle.putString("JSURL", RouterUtil.jsUrlFromRouterUrl(mContext, "time://share"));
        shareItemBean.setBundle(shareBundle);
        beans.add(shareItemBean);
        itemMap.put(TITLE_SHARE, beans.size() - 1);

        // Skipped when isShowWxService is false. The row, its label, its badge and its data-driven
        // visibility all depend on this same check.
        if (isShowWxService()){
            //关注服务号领优惠
            MineGuideItemBean wxServiceNumlItemBean = new MineGuideItemBean();
            wxServiceNumlItemBean.setLeftImageRes(R.mipmap.ic_mine_service_number);
            wxServiceNumlItemBean.setLeftStr(TITLE_WX_SERVICE_NUMBER);
            wxServiceNumlItemBean.setNeedLogin(true);
            wxServiceNumlItemBean.setStatistics(TITLE_WX_SERVICE_NUMBER);
            wxServiceNumlItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
                @Override
                public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                    if (!BaseFunction.isLogin(mContext)) {
                        jump2Login();
                        return;
                    }
                    serviceNumberLogic();
                }
            });
            beans.add(wxServiceNumlItemBean);
            itemMap.put(TITLE_WX_SERVICE_NUMBER, beans.size() - 1);
        }

        //红包膨胀
        MineGuideItemBean redPackageItemBean = new MineGuideItemBean();
        redPackageItemBean.setLeftImageRes(R.mipmap.ic_mine_redpackage);
        redPackageItemBean.setShowDownLine(true);
        redPackageItemBean.setLeftStr(TITLE_REDPACKAGE);
        redPackageItemBean.setNeedLogin(true);
        // Hidden until account data reports an active swell coupon.
        redPackageItemBean.setInitShow(false);
        redPackageItemBean.setStatistics(TITLE_REDPACKAGE);
        redPackageItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                // The coupon's url is URL-encoded as UTF-8 and passed as the url parameter of the
                // webview route, so characters like & or ? in it stay inside that parameter. UTF-8
                // is a standard charset on every Java platform, so the catch branch is not
                // expected to run.
                if(swellCouponBean != null){
                    try{
                        //友盟
                        UmengUtils.execEvent(mContext, "mine_red_envelope_expand_btn_click");
                        String encodeUrl = URLEncoder.encode(swellCouponBean.getUrl(), "UTF-8");
                        RouterUtil.rootPresenterActivity(mContext, "time://webview?url="+encodeUrl);

                    }catch (UnsupportedEncodingException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        beans.add(redPackageItemBean);
        itemMap.put(TITLE_REDPACKAGE, beans.size() - 1);

        //帮助与反馈
        MineGuideItemBean helpAndFeedbackItemBean = new MineGuideItemBean();
        helpAndFeedbackItemBean.setLeftImageRes(R.mipmap.ic_mine_help);
        helpAndFeedbackItemBean.setMarginTop(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        helpAndFeedbackItemBean.setShowDownLine(true);
        helpAndFeedbackItemBean.setLeftStr(TITLE_HELP);
        helpAndFeedbackItemBean.setaClass(HelpAndFeedbackActivity.class);
        helpAndFeedbackItemBean.setStatistics(TITLE_HELP);
        beans.add(helpAndFeedbackItemBean);
        itemMap.put(TITLE_HELP, beans.size() - 1);

        //设置
        MineGuideItemBean settingItemBean = new MineGuideItemBean();
        settingItemBean.setMarginBottom(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        settingItemBean.setLeftImageRes(R.mipmap.ic_mine_set);
        settingItemBean.setLeftStr(TITLE_SET);
        settingItemBean.setaClass(SettingsActivity.class);
        settingItemBean.setStatistics(TITLE_SET);
        beans.add(settingItemBean);
        itemMap.put(TITLE_SET, beans.size() - 1);


        //留言回复
        MineGuideItemBean leaveMsgItemBean = new MineGuideItemBean();
        leaveMsgItemBean.setLeftImageRes(R.mipmap.ic_mine_leave_message);
        leaveMsgItemBean.setMarginBottom(ResUtil.getResDimensionPixelOffset(mContext, R.dimen.mine_item_top));
        // Hidden until account data says the user may reply.
        leaveMsgItemBean.setInitShow(false);
        leaveMsgItemBean.setLeftStr(TITLE_LEAVE);
        leaveMsgItemBean.setOnItemClickListener(new MineGuideItemBean.OnItemClickListener() {
            @Override
            public void onItemClick(MineGuideItemBean mineGuideItemBean, int position) {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                } else {
                    //讨论留言
                    BaseParentDWebViewTitleActivity.comeIn(mContext, "https://app.example/hybrid/author-reply", getString(R.string.column_leaves_title), true, 0);
                }
            }
        });
        leaveMsgItemBean.setStatistics(TITLE_LEAVE);
        beans.add(leaveMsgItemBean);
        itemMap.put(TITLE_LEAVE, beans.size() - 1);

        return beans;
    }

    /**
     * The empty listeners make both top bars clickable, so taps on them are consumed instead of
     * passing to views beneath.
     */
    private void initClickListener() {
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rlTopInside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Avatar and name behave the same way. When signed out they start login; otherwise they
        // open personal information and clear the student dot.
        RxViewUtil.addOnClick(mRxManager, ivAvr, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                } else {
                    PersonalInformationActivity.comeIn(mContext);
                    tryChangeStudentDot();
                }
            }
        });
        RxViewUtil.addOnClick(mRxManager, tvName, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (!BaseFunction.isLogin(mContext)) {
                    jump2Login();
                } else {
                    PersonalInformationActivity.comeIn(mContext);
                    tryChangeStudentDot();
                }
            }
        });

        // The strip and the icon open the same page. They differ only in the position label sent
        // with the click event.
        RxViewUtil.addOnClick(mRxManager, slEnterprise, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                EsAreaEnterClickEvent.getInstance(mContext).put("dl_button_positon", "App 固定横条").report();
                //我的---企业模块
                String url = "https://app.example/b/home";
                BaseParentDWebViewTitleActivity.comeIn(mContext, url, "", true, 0);
            }
        });

        RxViewUtil.addOnClick(mRxManager, ivEnterprise, new Consumer() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                EsAreaEnterClickEvent.getInstance(mContext).put("dl_button_positon", "企业学员图标").report();
                //我的---企业模块
                String url = "https://app.example/b/home";
                BaseParentDWebViewTitleActivity.comeIn(mContext, url, "", true, 0);
            }
        });
    }

    /**
     * Binds badge views to the avatar and to row labels fetched by getChangeViewBuyPosition, so it
     * must run after it. All badges are non-draggable and use the dot color; their numbers are set
     * by refreshItemDot.
     */
    private void initBadgeView() {
        badgeStudent = new QBadgeView(mContext).bindTarget(ivAvr).setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color)).setGravityOffset(5, 5, true)
                .setBadgeTextSize(10f, true).setBadgePadding(5f, true).setDraggable(false);

        // The service-number badge is created only when its label exists.
        if (isShowWxService()){
            badgeWxServerNumber = new QBadgeView(mContext).bindTarget(tvWxServerNumberDes).setBadgeGravity(Gravity.END | Gravity.CENTER)
                    .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color)).setGravityOffset(0, 0, true)
                    .setBadgeTextSize(10f, true).setBadgePadding(4f, true).setDraggable(false);
        }


        badgeFriends = new QBadgeView(mContext).bindTarget(tvFriendsDes).setBadgeGravity(Gravity.END | Gravity.CENTER)
                .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color)).setGravityOffset(0, 0, true)
                .setBadgeTextSize(10f, true).setBadgePadding(4f, true).setDraggable(false);
        if (isOpenCertificateSwitch()) {

        }

        badgeCoupon = new QBadgeView(mContext).bindTarget(tvGiftDes).setBadgeGravity(Gravity.END | Gravity.CENTER)
                .setBadgeBackgroundColor(ResUtil.getResColor(mContext, R.color.msg_dot_color)).setGravityOffset(0, 0, true)
                .setBadgeTextSize(10f, true).setBadgePadding(4f, true).setDraggable(false);


    }

    /**
     * Redraws the header for the login state. When signed out it shows the default avatar, the
     * login prompt and the coupon hint in orange; it hides counts, VIP rows, the enterprise strip,
     * the tribe entry and the student mark. When signed in it fills the header from stored user
     * info and sets the tribe entry by its switch.
     */
    private void refreshUiByLoginStatus() {
        if (!BaseFunction.isLogin(mContext)) {
            ImageLoadUtil.getInstance().loadImage(ivAvr, GlideImageLoadConfig.builder().source(R.mipmap.img_avr_normal).into(ivAvr).transformationType(3).build());
            tvName.setText("点击登录");
            tvPhone.setText(CouponChargeConfig.initData().getHint());
            tvPhone.setTextColor(ResUtil.getResColor(mContext, R.color.color_FA8919));
            showEnterpriseItem(null);
            showYearVipItem(false);
            showQconPVipItem(false);
            tvAccountNum.setVisibility(View.GONE);
            tvProuductNum.setVisibility(View.GONE);
            if (isOpenCertificateSwitch()) {
                // 证书
                if (tvCertificateNum != null) {
                    tvCertificateNum.setVisibility(View.GONE);
                }
            }
            tvTribeUserCenter.setVisibility(View.GONE);
            ivStudent.setVisibility(View.GONE);
            // Posts 0 on mine_msg_dot to match the signed-out state.
            RxBus.getInstance().post("mine_msg_dot", 0);

            tvGiftNum.setVisibility(View.GONE);
        } else {
            UserInfo userInfo = AppFunction.getUserInfo(mContext);
            if (userInfo != null) {
                String avatar = userInfo.getAvatar();
                // A missing user info object leaves the avatar, name, phone and student mark as
                // they were.
                ImageLoadUtil.getInstance().loadImage(ivAvr, GlideImageLoadConfig.builder().source(avatar).into(ivAvr).placeholder(R.mipmap.img_avr_normal).transformationType(3).build());
                String nickname = userInfo.getNickname();
                tvName.setText(nickname);
                String cellphone = userInfo.getCellphone();
                tvPhone.setText(cellphone);
                tvPhone.setTextColor(ResUtil.getResColor(mContext, R.color.color_888888));
                int isStudent = userInfo.getIs_student();
                // 1 shows the student mark. 0 and 2 hide it. Any other value
                // leaves the mark as it was.
                if (isStudent == 1) {
                    ivStudent.setVisibility(View.VISIBLE);
                } else if (isStudent == 0 || isStudent == 2) {
                    ivStudent.setVisibility(View.GONE);
                }
            }
            //是否展示入口
            if (AppFunction.isOpenTribeSwitch(mContext)) {
                tvTribeUserCenter.setVisibility(View.VISIBLE);
                // A click handler is added to the tribe entry on each signed-in refresh.
                RxViewUtil.addOnClick(mRxManager, tvTribeUserCenter, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String userId = BaseFunction.getUserId(mContext);
                        if (!StrOperationUtil.isEmpty(userId)) {
                            // The user id is parsed to int and turned back into text before the
                            // user center opens. A non-numeric id throws, is reported to
                            // CatchHook, and no page opens; an empty id does nothing.
                            try {
                                int ownerId = Integer.parseInt(userId);
                                UserCenterActivity.comeIn(mContext, ownerId + "");
                                //神策
                                ClickMineButtonEvent.getInstance(mContext).put("button_name", "个人中心").report();
                            } catch (Exception e) {
                                CatchHook.catchHook(e);
                            }
                        }
                    }
                });

            } else {
                tvTribeUserCenter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subscribes through mRxManager. A WeChat subscribe response goes to respSubscribe, and both
     * login and logout redraw the header and the badge dots.
     */
    private void regRxBus() {
        mRxManager.on("WX_SUBSCRIBE_RESP_SUCCESS", new Consumer<SubscribeMessage.Resp>() {
            @Override
            public void accept(
                    SubscribeMessage.Resp resp) throws Exception {
                respSubscribe(resp);
            }
        });

        mRxManager.on("login_success", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                refreshUiByLoginStatus();
                refreshItemDot();
            }
        });

        mRxManager.on("LOGIN_OUT_SUCCESS", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                refreshUiByLoginStatus();
                refreshItemDot();
            }
        });
    }

    /**
     * Compares the new banner list with the cache element by element using toString, and replaces
     * the cache only when they differ. For cache [A, B] and new [A, C], index 1 differs, so the
     * cache becomes [A, C] and true is returned. The same items again return false, leaving the
     * banner pages and paging untouched. An empty or null list returns false and keeps the cache.
     */
    private boolean advListHasChange(List<B1_BannerBlockBean.BannerBlockBean> advListNew) {
        boolean advChange = false;
        if (!CollectionUtil.isEmpty(advListNew)) {
            if (advListCache.size() != advListNew.size()) {
                advChange = true;
                advListCache.clear();
                advListCache.addAll(advListNew);
            } else {
                boolean diff = false;
                for (int i = 0; i < advListNew.size(); i++) {
                    if (!advListCache.get(i).toString().equals(advListNew.get(i).toString())) {
                        diff = true;
                        break;
                    }
                }
                if (diff) {
                    advChange = true;
                    advListCache.clear();
                    advListCache.addAll(advListNew);
                }
            }
        }
        return advChange;
    }

    /**
     * Last banner list that was shown; only advListHasChange reads and replaces it.
     */
    private List<B1_BannerBlockBean.BannerBlockBean> advListCache = new ArrayList<>();

    /**
     * Stops auto paging while the fragment is paused.
     */
    @Override
    public void onPause() {
        if (cbAdv != null) {
            if (cbAdv.isTurning()) {
                cbAdv.stopTurning();
            }
        }
        super.onPause();
    }

    /**
     * Restarts paging every 3000 ms only when the banner has at least one page, looping is enabled
     * and it is not already turning. Looping is turned off for a single banner, so a lone page
     * stays still.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cbAdv != null) {
            if (cbAdv.getViewPager() != null) {
                if (cbAdv.getViewPager().getAdapter() != null) {
                    if (cbAdv.getViewPager().getAdapter().getCount() >= 1) {
                        if (cbAdv.isCanLoop() && !cbAdv.isTurning()) {
                            cbAdv.startTurning(3000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops paging before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        if (cbAdv.isTurning()) {
            cbAdv.stopTurning();
        }
        super.onDestroyView();
    }

    /**
     * Dispatches a row tap. A row's own listener wins; otherwise the row's activity opens with its
     * bundle, after a login check when needLogin is set. The tap is then tracked under the row's
     * statistics name in every case, even when the user was sent to login.
     */
    @Override
    public void itemClick(int position, Object obj) {
        if (obj instanceof MineGuideItemBean) {
            MineGuideItemBean mineGuideItemBean = (MineGuideItemBean) obj;
            if (mineGuideItemBean.getOnItemClickListener() != null) {
                mineGuideItemBean.getOnItemClickListener().onItemClick(mineGuideItemBean, position);
            } else {
                if (mineGuideItemBean.isNeedLogin()) {
                    if (BaseFunction.isLogin(mContext)) {
                        startAty(mineGuideItemBean.getaClass(), mineGuideItemBean.getBundle());
                    } else {
                        jump2Login();
                    }
                } else {
                    startAty(mineGuideItemBean.getaClass(), mineGuideItemBean.getBundle());
                }
            }
            String statistics = mineGuideItemBean.getStatistics();
            if (!StrOperationUtil.isEmpty(statistics)) {
                statisticsMap.clear();
                statisticsMap.put("button_name", statistics);
                BramelorAnaly.trackEvent(mContext, "click_mine_button", statisticsMap);
            }
        }
    }

    /**
     * Requests the "my" explore block for the banner and the account data. Results arrive in
     * getExploreAllSuccess and getMyDataSuccess.
     */
    private void requestDatas() {
        explorePresenter.getExploreAll("my", false, false);
        mPresenter.getMyData(false);
    }

    /**
     * Releases the config presenter before the fragment goes away.
     */
    @Override
    public void onDestroy() {
        if (configListP != null) {
            configListP.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Uses only the first block, and only when it is a banner block with entries; any other result
     * hides the banner area. Pages and click handling are rebuilt only when advListHasChange
     * reports a change. More than one entry loops every 3000 ms, while a single entry stops paging
     * and disables looping.
     */
    @Override
    public void getExploreAllSuccess(CacheResult myGetResult) {
        BlockListWrapper blockListWrapper = BlockCovertHelper.covert2BlockListWrapper(myGetResult);
        if (!CollectionUtil.isEmpty(blockListWrapper.list)) {
            AbsBlockBean absBlockBean = blockListWrapper.list.get(0);
            if (absBlockBean instanceof B1_BannerBlockBean) {
                B1_BannerBlockBean b1_bannerBlockBean = (B1_BannerBlockBean) absBlockBean;
                List<B1_BannerBlockBean.BannerBlockBean> advList = b1_bannerBlockBean.getList();
                if (!CollectionUtil.isEmpty(advList)) {
                    rlAdv.setVisibility(View.VISIBLE);
                    boolean advListHasChange = advListHasChange(advList);
                    if (advListHasChange) {
                        cbAdv.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
                            @Override
                            public LocalImageHolderView createHolder() {
                                return new LocalImageHolderView();
                            }
                        }, advList);
                        cbAdv.setOnItemClickListener(new OnItemClickListener<B1_BannerBlockBean.BannerBlockBean>() {
                            @Override
                            public void onItemClick(CBPageAdapter<B1_BannerBlockBean.BannerBlockBean> adapter, B1_BannerBlockBean.BannerBlockBean bean, int position) {
                                // A tap sends the index and title to UmengUtils, reports position
                                // plus 1 as the position number, then follows the ad's jump
                                // through AdJumpHelper.
                                if (bean != null) {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("index", String.valueOf(position));
                                    map.put("title", bean.getBanner_title());
                                    UmengUtils.execEvent(mContext, "mine_banner_click", map);

                                    ClickResourcePosition.getInstance(mContext).put("position_name", "我的页面广告条")
                                            .put("position_num", BurryDataFormatUtils.getPositionNum(position + 1)).report();
                                    AdJumpHelper.adJump(mContext, bean);
                                }
                            }
                        });
                        if (advList.size() > 1) {
                            cbAdv.setCanLoop(true);
                            cbAdv.startTurning(3000);
                        } else {
                            cbAdv.stopTurning();
                            cbAdv.setCanLoop(false);
                        }
                    }
                } else {
                    rlAdv.setVisibility(View.GONE);
                }
            } else {
                rlAdv.setVisibility(View.GONE);
            }
        } else {
            rlAdv.setVisibility(View.GONE);
        }
    }

    /**
     * Service-number features are off whenever AppFunction.isMiChannel returns true.
     */
    private boolean isShowWxService() {
        return !AppFunction.isMiChannel(mContext);
    }

    /**
     * Fills rows from account data and shows or hides them; a null result changes nothing. The
     * message count is posted on mine_msg_dot first, and the badge dots are refreshed last.
     */
    @Override
    public void getMyDataSuccess(MineDataResult mineDataResult) {
        if (mineDataResult != null) {
            int msgCount = mineDataResult.getMsg_count();
            RxBus.getInstance().post("mine_msg_dot", msgCount);
            if (mineDataResult.getBalance() != null) {
                tvAccountNum.setVisibility(View.VISIBLE);
                // Balance is stored in hundredths: 1234 is divided by 100, and 12.34 is passed to
                // NF2Point. Zero or negative shows 0.0, and a missing balance hides the label.
                if (mineDataResult.getBalance().getStandard() > 0) {
                    String s = NumberFormatUtil.NF2Point(mineDataResult.getBalance().getStandard() * 1.0 / 100);
                    tvAccountNum.setText(s);
                } else {
                    tvAccountNum.setText("0.0");
                }
            } else {
                tvAccountNum.setVisibility(View.GONE);
            }
            if (isOpenCertificateSwitch()) {
                if (tvCertificateNum != null) {
                    if (mineDataResult.getCert() != null) {
                        int certCount = mineDataResult.getCert().getCount();
                        if (certCount > 0) {
                            tvCertificateNum.setVisibility(View.VISIBLE);
                            tvCertificateNum.setText(String.valueOf(certCount));
                        } else {
                            tvCertificateNum.setVisibility(View.GONE);
                        }
                    } else {
                        tvCertificateNum.setVisibility(View.GONE);
                    }
                }
            }
            // The course count shows only when positive, and the certificate count likewise when
            // its row exists.
            if (mineDataResult.getProduct_count() > 0) {
                tvProuductNum.setVisibility(View.VISIBLE);
                tvProuductNum.setText(String.valueOf(mineDataResult.getProduct_count()));
            } else {
                tvProuductNum.setVisibility(View.GONE);
            }
            // With 2 coupons expiring and days 1, the label says 2 expire tomorrow; days 0, 2 and
            // 3 have their own texts, and other day values show just the expiring count. With no
            // expiring coupons, the valid count is shown. If the expiry data is missing or its
            // count is negative, the label is visible but empty.
            if (mineDataResult.getValid_coupons_count() > 0) {
                tvGiftNum.setVisibility(View.VISIBLE);
                String expiredPre = "";
                if (mineDataResult.getCoupons_expired() != null) {
                    int couponCount = mineDataResult.getCoupons_expired().getCount();
                    if (couponCount > 0) {
                        int days = mineDataResult.getCoupons_expired().getDays();
                        switch (days) {
                            case 0:
                                expiredPre = couponCount + "张礼券今日失效";
                                break;
                            case 1:
                                expiredPre = couponCount + "张礼券明日失效";
                                break;
                            case 2:
                                expiredPre = couponCount + "张礼券2天内失效";
                                break;
                            case 3:
                                expiredPre = couponCount + "张礼券3天内失效";
                                break;
                            default:
                                expiredPre = "" + couponCount;
                                break;
                        }
                    } else if (couponCount == 0) {
                        expiredPre = "" + mineDataResult.getValid_coupons_count();
                    }
                }
                tvGiftNum.setText(expiredPre);
            } else {
                tvGiftNum.setVisibility(View.GONE);
            }

            // The swell coupon is kept for the row's click handler. A missing or empty description
            // hides both the description and the limited-time tip.
            if(mineDataResult.getSwell_coupon() != null && mineDataResult.getSwell_coupon().isOn()){
                swellCouponBean= mineDataResult.getSwell_coupon();
                redPackageItemView.setVisibility(View.VISIBLE);
                if (!StrOperationUtil.isEmpty(mineDataResult.getSwell_coupon().getDesc())) {
                    tvRedDes.setVisibility(View.VISIBLE);
                    tvRedDes.setText(mineDataResult.getSwell_coupon().getDesc());
                    tvRedTip.setVisibility(View.VISIBLE);
                } else {
                    tvRedDes.setVisibility(View.GONE);
                    tvRedTip.setVisibility(View.GONE);
                }
            }else {
                swellCouponBean = null;
                redPackageItemView.setVisibility(View.GONE);
            }

            // The reply row is shown only when the account may reply.
            if (mineDataResult.isCould_reply()) {
                leaveMsgItemView.setVisibility(View.VISIBLE);
            } else {
                leaveMsgItemView.setVisibility(View.GONE);
            }

            // Status 1 shows the row with the end date, -2 shows it as expired, and -1 or any
            // other value hides it. etime is in seconds; multiplying by 1000L converts it to
            // milliseconds in long arithmetic, so large values do not overflow int.
            MineDataResult.Vip vip = mineDataResult.getVip();
            if (vip != null) {
                switch (vip.getStatus()) {
                    case -1:
                        showYearVipItem(false);
                        break;
                    case 1:  //正常
                        showYearVipItem(true);
                        String etime = TimeFromatUtil.getStringByFormat(vip.getEtime() * 1000L, TimeFromatUtil.dateFormatYMD);
                        tvYearVipPassDate.setText(etime + "到期");
                        break;
                    case -2:  //已到期
                        showYearVipItem(true);
                        tvYearVipPassDate.setText("已到期");
                        break;
                    default:
                        showYearVipItem(false);
                        break;
                }
            } else {
                showYearVipItem(false);
            }

            // Handled after the year VIP because showQconPVipItem reads the year row's visibility
            // to place the dividers. Its statuses follow the same rule as the year VIP.
            MineDataResult.VipQconpHomeData vipQconP = mineDataResult.getVip_qconp();
            if (vipQconP != null) {
                switch (vipQconP.getStatus()) {
                    case -1:
                        showQconPVipItem(false);
                        break;
                    case 1:  //正常
                        showQconPVipItem(true);
                        String etime = TimeFromatUtil.getStringByFormat(vipQconP.getEtime() * 1000L, TimeFromatUtil.dateFormatYMD);
                        tvQconPVipPassDate.setText(etime + "到期");
                        break;
                    case -2:  //已到期
                        showQconPVipItem(true);
                        tvQconPVipPassDate.setText("已到期");
                        break;
                    default:
                        showQconPVipItem(false);
                        break;
                }
            } else {
                showQconPVipItem(false);
            }
            // Once the account is subscribed, the service-number dot is cleared and the row
            // hidden.
            if (isShowWxService()){
                if (mineDataResult.isIs_wx_subed()) {
                    tryChangeWxServerNumberDot();
                    wxServerItemView.setVisibility(View.GONE);
                } else {
                    wxServerItemView.setVisibility(View.VISIBLE);
                }
            }
            showEnterpriseItem(mineDataResult.getEnterprise());

            refreshItemDot();
        }

    }

    /**
     * Opens the mini program at the url returned for the service-number bind request.
     */
    @Override
    public void getWxliteurlSuccess(String url) {
        AppointHelper appointHelper = new AppointHelper(mContext);
        appointHelper.jump2Mini(url);
    }

    @Override
    public void appointSuccess(AppointResult appointResult) {

    }

    /**
     * Clears the student dot once. While the dot is still shown, it marks the dot clicked in
     * MineDotHelper, zeroes the badge and posts -1 on mine_msg_dot; later clicks post nothing. The
     * avatar click is tracked every time.
     */
    public void tryChangeStudentDot() {
        if (MineDotHelper.isShowStudentDot()) {
            MineDotHelper.userValidClickStudentDot();
            if (badgeStudent != null) {
                badgeStudent.setBadgeNumber(0);
            }
            mRxManager.post("mine_msg_dot", -1);
        }
        statisticsMap.clear();
        statisticsMap.put("button_name", "头像和昵称");
        BramelorAnaly.trackEvent(mContext, "click_mine_button", statisticsMap);
    }

    /**
     * Same one-time clearing for the friends row dot.
     */
    public void tryChangeFriendsDot() {
        if (MineDotHelper.isShowFriendsDot()) {
            MineDotHelper.userValidClickFriendsDot();
            if (badgeFriends != null) {
                badgeFriends.setBadgeNumber(0);
            }
            mRxManager.post("mine_msg_dot", -1);
        }
    }

    /**
     * Same one-time clearing for the service-number dot, done only when that row exists.
     */
    public void tryChangeWxServerNumberDot() {
        if (isShowWxService()){
            if (MineDotHelper.isShowWxServerNumberDot()) {
                MineDotHelper.userValidClickWxServerNumberDot();
                if (badgeWxServerNumber != null) {
                    badgeWxServerNumber.setBadgeNumber(0);
                }
                mRxManager.post("mine_msg_dot", -1);
            }
        }
    }

    /**
     * Same one-time clearing for the coupon row dot.
     */
    public void tryChangeCouponsDot() {
        if (MineDotHelper.isShowCouponDot()) {
            MineDotHelper.userValidClickCouponDot();
            if (badgeCoupon != null) {
                badgeCoupon.setBadgeNumber(0);
            }
            mRxManager.post("mine_msg_dot", -1);
        }
    }

    /**
     * Recomputes every badge from MineDotHelper. Badges that were never created are skipped.
     */
    private void refreshItemDot() {
        // -1 shows a plain dot without number, 0 hides the badge
        if (badgeStudent != null) {
            if (MineDotHelper.isShowStudentDot()) {
                badgeStudent.setBadgeNumber(-1);
            } else {
                badgeStudent.setBadgeNumber(0);
            }
        }

        if (badgeFriends != null) {
            if (MineDotHelper.isShowFriendsDot()) {
                badgeFriends.setBadgeNumber(-1);
            } else {
                badgeFriends.setBadgeNumber(0);
            }
        }

        if (badgeWxServerNumber != null) {
            if (MineDotHelper.isShowWxServerNumberDot()) {
                badgeWxServerNumber.setBadgeNumber(-1);
            } else {
                badgeWxServerNumber.setBadgeNumber(0);
            }
        }

        if (badgeCoupon != null) {
            if (MineDotHelper.isShowCouponDot()) {
                badgeCoupon.setBadgeNumber(-1);
            } else {
                badgeCoupon.setBadgeNumber(0);
            }
        }

    }


    /**
     * Tracks the message icon with UmengUtils and the analytics tracker, then opens the message
     * center.
     */
    public void go2MessageCenter() {
        UmengUtils.execEvent(mContext, "msg_icon_click");
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put("button_name", "消息中心图标");
        BramelorAnaly.trackEvent(mContext, "click_mine_button", map2);
        MessageCenterActivity.comeIn(mContext);
    }

    /**
     * The daily row's bottom divider follows the year VIP row, since that row sits right below it.
     */
    private void showYearVipItem(boolean isShow) {
        if (isShow) {
            yearVipItemView.setVisibility(View.VISIBLE);
            // 年度会员直接显示在我的每日一课下面
            bottomLineDaily.setVisibility(View.VISIBLE);
        } else {
            yearVipItemView.setVisibility(View.GONE);
            bottomLineDaily.setVisibility(View.GONE);
        }
    }

    /**
     * Sets dividers from the year row's current state, so it must run after showYearVipItem. Year
     * and case both shown turns both dividers on. Year shown with case hidden removes the year
     * divider and keeps the daily one. Both hidden removes the daily divider. Year hidden with
     * case shown turns the daily divider on and leaves the year divider as it was.
     */
    private void showQconPVipItem(boolean isShow) {
        if (isShow) {
            QconPVipItemView.setVisibility(View.VISIBLE);
            // 案例Vip直接显示在每日一课下面
            if (yearVipItemView.getVisibility() == View.VISIBLE) {
                bottomLineYearVip.setVisibility(View.VISIBLE);
            }
            bottomLineDaily.setVisibility(View.VISIBLE);
        } else {
            QconPVipItemView.setVisibility(View.GONE);
            // 案例Vip直接显示在每日一课下面
            if (yearVipItemView.getVisibility() == View.VISIBLE) {
                bottomLineYearVip.setVisibility(View.GONE);
                bottomLineDaily.setVisibility(View.VISIBLE);
            } else {
                bottomLineDaily.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null enterprise or empty name hides the strip and icon and returns. Otherwise the avatar
     * is loaded as a bitmap into a custom target. BitmapUtil then redraws it as a dp_24 by dp_24
     * image with dp_3 corners and a dp_1 border in color_F0F1F6 before it is set.
     */
    private void showEnterpriseItem(MineDataResult.Enterprise enterprise) {

        if (enterprise == null || StrOperationUtil.isEmpty(enterprise.getName())) {
            slEnterprise.setVisibility(View.GONE);
            ivEnterprise.setVisibility(View.GONE);
            return;
        }
        slEnterprise.setVisibility(View.VISIBLE);
        ivEnterprise.setVisibility(View.VISIBLE);
        tvEnterpriseName.setText(enterprise.getName());
        final int imgW = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_24);
        final int imgH = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_24);
        final int radius = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_3);
        ImageLoadUtil.getInstance().loadImage(ivEnterpriseAvr,
                GlideImageLoadConfig.builder()
                        .source(enterprise.getAvatar())
                        .asType(1)
                        .roundRadius(radius)
                        .placeholder(R.mipmap.ic_logo_infoq)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                PrintLog.i("onResourceReady", "----");
                                resource = BitmapUtil.getRoundBitmapByShader(resource,
                                        imgW, imgH,
                                        ResUtil.getResColor(mContext, R.color.color_F0F1F6),
                                        radius,
                                        ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_1));
                ivEnterpriseAvr.setImageBitmap(resource);
                            }
                        })
                        .build());


    }

    /**
     * Banner page holder: createView makes one ImageView per page, and UpdateUI loads that page's
     * cover into it.
     */
    public class LocalImageHolderView implements com.smallelement.banner.holder.Holder<B1_BannerBlockBean.BannerBlockBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {

            imageView = new ImageView(context);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, B1_BannerBlockBean.BannerBlockBean data) {
            // The image size is the screen width minus dp_15 on each side, by dp_50 high. On a
            // 1080 pixel screen at density 3, that is 990 by 150 pixels.
            final int imgW = DisplayUtil.getScreenWidth(mContext) - ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_15) * 2;
            final int imgH = ResUtil.getResDimensionPixelOffset(mContext, R.dimen.dp_50);
            ImageLoadUtil.getInstance().loadImage(imageView, GlideImageLoadConfig.builder()
                    .source(data.getBanner_cover())
                    .transformationType(1)
                    .into(imageView)
                    .override(imgW, imgH)
                    .placeholder(R.mipmap.ic_mine_adv_normal)
                    .roundRadius(ResUtil.getResDimen(mContext, R.dimen.dp_5))
                    .build());
        }
    }

    @Override
    public void onIvPlayingShowOrHide(boolean isShow) {
        // Shows the playing tip on the icon in the collapsed top bar only while that bar is
        // visible. onIvInsidePlayingShowOrHide below does the opposite, so only one icon anchors
        // the tip at a time.
        if (rlTop.getVisibility() == View.VISIBLE && isShow && getActivity() instanceof AbsBaseActivity) {
            ((AbsBaseActivity) getActivity()).tryShowTipPopOnPlaying(ivPlaying, isComeIn);
        }

    }

    @Override
    public void onIvInsidePlayingShowOrHide(boolean isShow) {
        if (rlTop.getVisibility() != View.VISIBLE && isShow && getActivity() instanceof AbsBaseActivity) {
            ((AbsBaseActivity) getActivity()).tryShowTipPopOnPlaying(ivPlayingInside, isComeIn);
        }
    }

    /**
     * Clears the service-number dot, then opens a full-screen dialog closed by iv_close. Its get
     * button is tracked with UmengUtils and starts the subscription request.
     */
    private void serviceNumberLogic(){
        tryChangeWxServerNumberDot();
        new BasePowfullDialog.Builder(R.layout.dialog_service_number, mContext, getChildFragmentManager())
                .setDialogWidthForScreen(1.0)
                .setDialogHeightForScreen(1.0)
                .builder()
                .setViewClickCancel(R.id.iv_close)
                .setViewOnClickListener(R.id.ivGet, new View.OnClickListener() {
                    @Override
                    public void onClick(@NonNull View v) {
                        //友盟
                        UmengUtils.execEvent(mContext, "mine_service_number_receive_btn_click");
                        // WeChat must be installed; otherwise a toast is shown and nothing is
                        // requested.
                        if(!SystemUtils.isWeixinAvilible(mContext.getApplicationContext())){
                            toast("检查到你的手机没有安装微信，请安装后使用");
                            return;
                        }
                        // When template_id or scence is not loaded, it fetches the app_diversion
                        // config, and the interceptor in initPresenter stores the values and
                        // requests the service number. Otherwise it requests at once.
                        if(StrOperationUtil.isEmpty(template_id) || scence == 0){
                            if(configListP != null){
                                configListP.getConfigList(new String[]{"app_diversion"});
                            }
                        }else {
                          getServiceNumber();
                        }
                    }
                })
                .showDialog();
    }

    /**
     * Requests the bind mini program url; a successful result arrives in getWxliteurlSuccess.
     */
    private void getServiceNumber(){
        appointPresenter.getWxliteurl(0L, "bind", false);
    }

    /**
     * Forwards the open id, reserved text and scene of a subscribe response to the mine presenter.
     * A null response is ignored.
     */
    private void respSubscribe(SubscribeMessage.Resp resp) {
        if (resp != null) {
            String openId = resp.openId;
            String reserved = resp.reserved;
            int scene = resp.scene;
            mPresenter.getAppDiversion(openId,reserved,scene);
        }

    }

    //一次性订阅，结果回调
    @Override
    public void getAppDiversionSuccess(String url) {
        PrintLog.i("一次订阅微信服务号成功");
        // Shows a success dialog. Its second button launches WeChat's main screen in a new task,
        // and if that activity is not found, a toast is shown instead.
        DialogFactory.createDefalutMessageDialog(mContext, getChildFragmentManager(),
                "接收成功", "",
                "我知道了", "去微信查看", null,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            ModuleStartActivityUtil.startActivity(mContext, intent);
                        }catch (ActivityNotFoundException e) {
                            toast("检查到你的手机没有安装微信，请安装后使用");
                        }
                    }
                }, 0, 0).showDialog();

    }


}
