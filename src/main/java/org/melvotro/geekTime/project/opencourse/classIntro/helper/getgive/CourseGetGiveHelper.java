/*
 * Drives the flow for claiming a free open course and for giving one away through a share link, on
 * behalf of a host screen. The public entry points check login and the product, optionally wait
 * for a confirm dialog, and then call one of two presenters. This class receives the presenters'
 * results as the view for both contracts. A successful claim broadcasts the course id on the event
 * bus and shows a success dialog; closing that dialog notifies the registered callback. A
 * successful gift code builds share parameters and requests sale data, which decides between a
 * share dialog that can generate a poster and a link-only one.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.BooleanResult2;
import org.melvotro.geekTime.bury.opencourse.ClickExploreOcBtnClick;
import org.melvotro.geekTime.framework.activity.BaseParentDWebViewTitleActivity;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.RouterUtil;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnShareSaleBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ShareSaleHelper;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;
import org.melvotro.geekTime.project.opencourse.classIntro.util.OcClassShareUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;

/**
 * Acts as the view for both presenters, so their loading dialog and their error handling both go
 * through the same NetBaseHelperUtil.
 */
public class CourseGetGiveHelper implements CourseGetContact.V, CourseGiveContact.V{
    private FragmentActivity mActivity;
    private FragmentManager mFragmentManager;
    private CourseGetContact.P courseGetP;
    private CourseGiveContact.P courseGiveP;

    /**
     * Set by getCourse or giveCourse before any request is sent, and read later by the async
     * callbacks. A second call made before the first result returns replaces it, so that result is
     * then shown against the newer product.
     */
    private ColumnIntroResult mProductInfo;
    /**
     * Optional; while it is null, closing the success dialog notifies no one.
     */
    private CourseGetGiveResultCallBack courseGetGiveResultCallBack;
    /**
     * Supplies the loading dialog and exception handling for both presenters and for the
     * share-sale request. It is also shown and hidden around poster creation.
     */
    private NetBaseHelperUtil mNetBaseHelperUtil;

    public CourseGetGiveHelper(FragmentActivity activity, FragmentManager fragmentManager, NetBaseHelperUtil netBaseHelperUtil) {
        this.mActivity = activity;
        this.mFragmentManager = fragmentManager;
        // A caller may pass null to get a fresh helper bound to this activity instead of a shared
        // one.
        if(netBaseHelperUtil != null){
            mNetBaseHelperUtil = netBaseHelperUtil;
        } else {
            mNetBaseHelperUtil = new NetBaseHelperUtil(activity);
        }
        // Each presenter receives the context before setMV wires in a new model and this helper as
        // its view. doGet and doGive call the presenters directly, so both must exist before any
        // public method runs.
        this.courseGetP = new CourseGetPresenter();
        courseGetP.mContext = mActivity;
        courseGetP.setMV(new CourseGetModel(), this);

        this.courseGiveP = new CourseGivePresenter();
        courseGiveP.mContext = mActivity;
        courseGiveP.setMV(new CourseGiveModel(), this);
    }

    /**
     * Entry point for claiming a course. A user who is not logged in is routed to login and
     * nothing else happens. With showDialog true, the request waits for the confirm dialog;
     * otherwise it is sent at once.
     */
    public void getCourse(ColumnIntroResult productInfo, boolean showDialog){
        if(!BaseFunction.isLogin(mActivity)){
            RouterUtil.rootPresenterActivity(mActivity, "time://login");
            return;
        }
        // The product is stored before the null check, so a null product also clears the one
        // remembered from an earlier call.
        this.mProductInfo = productInfo;
        if(mProductInfo == null){
            ToastShow.showLong(mActivity,"目标专栏不存在，请稍后重试");
            return;
        }
        if(showDialog){
            showGetConfirmDialog(mProductInfo);
        } else {
            doGet(productInfo.getId());
        }
    }

    /**
     * Uses the same gating as getCourse, but ends in a request for a gift code rather than in the
     * claim itself.
     */
    public void giveCourse(ColumnIntroResult productInfo, boolean showDialog){
        if(!BaseFunction.isLogin(mActivity)){
            RouterUtil.rootPresenterActivity(mActivity, "time://login");
            return;
        }
        this.mProductInfo = productInfo;
        if(mProductInfo == null){
            ToastShow.showLong(mActivity,"目标专栏不存在，请稍后重试");
            return;
        }
        if(showDialog){
            showGiveConfirmDialog(mProductInfo);
        } else {
            doGive(productInfo.getId());
        }
    }


    private void doGive(long shuId) {
        // The true flag is passed to the presenter unchanged, as it is in doGet.
        courseGiveP.createGiveCode(shuId, true);
    }

    private void doGet(long shuId) {
        courseGetP.getCourse(shuId, true);
    }

    @Override
    public void createGiveCodeSuccess(GiveCodeResult giveCodeResult) {
        // Called by the give presenter. A null result or an empty code opens no share dialog.
        if(giveCodeResult != null && !StrOperationUtil.isEmpty(giveCodeResult.getCode())){
            showGiveDialog(giveCodeResult.getCode());
        }

    }

    @Override
    public void getCourseSuccess(BooleanResult2 booleanResult2) {
        // Only a non-null result with is_success true counts. A false result posts no event and
        // shows no dialog.
        if(booleanResult2 != null){
            if(booleanResult2.isIs_success()){
                if(mProductInfo != null){
                    // Listeners on the bus for this key receive the course id. The post is skipped
                    // when the remembered product has been cleared.
                    RxBus.getInstance().post("give_open_course_success", mProductInfo.getId());
                }
                showCourseSuccessDialog();
            }


        }
    }

    @Override
    public boolean handleException(String apiName, ApiException e) {
        // Both presenters delegate here, and the shared helper's return value decides whether the
        // error counts as handled.
        return mNetBaseHelperUtil.handleException(apiName, e);
    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        return mNetBaseHelperUtil.getLoadingDialog();
    }



    /**
     * 显示课程领取成功弹窗
     */
    private void showCourseSuccessDialog(){
        // An anonymous subclass lets the click and dismiss handlers read this helper's activity,
        // product and callback.
        CourseGetSuccessDialog dialog = new CourseGetSuccessDialog() {
            @Override
            public void onViewClick(BasePowfullDialog dialog, View clickView, String data) {
                int viewId = clickView.getId();
                if(viewId == R.id.tv_action){
                    // Outside the course intro screen, the current activity is finished and the
                    // intro screen opens for this course with two boolean flags passed through.
                    // Inside the intro screen, the user stays where they are.
                    if(mProductInfo != null && !(mActivity instanceof OcIntroActivity)){
                        mActivity.finish();
                        OcIntroActivity.comeIn(mActivity,mProductInfo.getId(), mProductInfo.getType(),true,false);
                    }
                    ClickExploreOcBtnClick.simpleUpdate("已获得弹窗","去学习", mProductInfo);
                } else if(viewId == R.id.tv_go_detail_rule){
                    openDetailRule();
                }
                // Every click closes the dialog, including a click on an unrecognised view, and
                // closing it in turn fires onDisMiss.
                dialog.miss();
            }
            @Override
            public void onDisMiss(DialogInterface dialog) {
                // Success is reported on dismissal rather than on the click, so the host is
                // notified however the dialog is closed.
                if(courseGetGiveResultCallBack != null){
                    courseGetGiveResultCallBack.onGetSuccess(mProductInfo);
                }
            }
        };

        DialogFactory.createTorchDialog(mActivity,mFragmentManager, dialog).showDialog();
    }

    /**
     * Public so that hosts and the share dialog's rules row open the same rules page in a titled
     * web view.
     */
    public void openDetailRule(){
        BaseParentDWebViewTitleActivity.comeIn(mActivity,"https://courses.example/hybrid/rules/openclass","规则说明",false,0);
    }

    private void showGetConfirmDialog(ColumnIntroResult productInfo){
        CourseGetConfirmDialog dialog = new CourseGetConfirmDialog(productInfo) {
            @Override
            public void onViewClick(BasePowfullDialog dialog, View clickView, String data) {
                // Any click in this confirm dialog closes it and sends the claim for the product
                // the dialog was built with; no view id is checked.
                dialog.miss();
                doGet(productInfo.getId());
            }
        };

        DialogFactory.createTorchDialog(mActivity,mFragmentManager, dialog).showDialog();
    }

    private void showGiveConfirmDialog(ColumnIntroResult productInfo){
        CourseGiveConfirmDialog dialog = new CourseGiveConfirmDialog(productInfo) {
            @Override
            public void onViewClick(BasePowfullDialog dialog, View clickView, String data) {
                // Mirrors the claim confirm dialog: any click closes it and requests a gift code
                // for this product.
                dialog.miss();
                doGive(productInfo.getId());
            }
        };

        DialogFactory.createTorchDialog(mActivity,mFragmentManager, dialog).showDialog();
    }

    private void showGiveDialog(String code){
        // Without a remembered product there is nothing to share, so the gift code is dropped
        // silently.
        if(mProductInfo == null){
            return;
        }
        // Platform keys in display order. GeneratePoster is removed later when no poster data is
        // available.
        List<String> plats = new ArrayList<>();
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("DingDing");
        plats.add("QQ");
        plats.add("Sina");
        plats.add("GeneratePoster");
        plats.add("Copy");
        HashMap<String, String> params = new HashMap<>();
        String title = "免费领取好课《"+mProductInfo.getTitle()+"》 | 知学堂";
        // A one-element array, so the anonymous callbacks below can replace the link once a sale
        // code arrives. Type p35 selects the video intro path and any other type selects the plain
        // intro path. In both cases the course id is followed by an opencode query parameter
        // carrying the gift code.
        String[] link = {"p35".equals(mProductInfo.getType()) ? "https://courses.example/opencourse/videointro/" + mProductInfo.getId() + "?opencode=" + code : "https://courses.example/opencourse/intro/" + mProductInfo.getId() + "?opencode=" + code};

        // getAuthor must return non-null here, because the description, the Weibo title and
        // shareArticleAuthor all read its name.
        String desc = mProductInfo.getAuthor().getName() + " | " +mProductInfo.getAuthor().getIntro();
        String weiboTitle = "【推荐】"+mProductInfo.getAuthor().getName()+" · "+mProductInfo.getTitle()+"\n分享自@知学堂 " + link[0];

        params.put("title", title);
        params.put("weiboTitle", weiboTitle);
        params.put("imgUrl", "https://static.courses.example/resource/image/02/bc/02bd54850b5397ea6871e1841d620abc.png");
        params.put("link", link[0]);
        params.put("desc", desc);

        params.put("shareArticleAuthor", mProductInfo.getAuthor().getName());
        params.put("shareArticleClassSku", String.valueOf(mProductInfo.getId()));

        params.put("tribe_type", "4");

        if(mProductInfo != null){
            // Passes the whole product as JSON, alongside an empty articleId.
            params.put("classInfo_column_intro_result", new Gson().toJson(mProductInfo));
            params.put("articleId","");
        }

        // Supplies a custom layout for the gift share dialog. Its extra rules row closes the
        // dialog, logs an analytics event and then opens the rules page.
        IShareView shareView = new IShareView() {
            @Override
            public int getDialogLayoutId() {
                return R.layout.dialog_share_course_give;
            }

            @Override
            public void initOtherView(BasePowfullDialog dialog, View rootView) {
                LinearLayout layout_go_detail_rule = rootView.findViewById(R.id.ll_go_detail_rule);
                RxViewUtil.addOnClick(layout_go_detail_rule, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dialog.miss();
                        UmengUtils.execEvent(mActivity, "oc_share_popup_rules_click");
                        openDetailRule();
                    }
                });
            }
        };

        // The sale request decides which dialog opens. On an error, or when any step of sharesale,
        // poster_data, bg, img is missing, the link-only share opens. Otherwise the full dialog
        // with poster generation opens. The trailing false is handed to the helper unchanged.
        new ShareSaleHelper().oCRequestSaleInfo(mActivity, mProductInfo, new ShareSaleHelper.GetShareSaleView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return mNetBaseHelperUtil.getLoadingDialog();
            }

            @Override
            public boolean handleException(String apiName, ApiException e) {
                // A failed sale request still lets the user share, falling back to link-only, and
                // returns false so the error is not marked as handled here.
                normalShare(shareView, plats, params);
                return false;
            }

            @Override
            public void onGetSaleSucess(ColumnShareSaleBean bean) {
                if(bean == null || bean.getSharesale() == null || bean.getSharesale().getPoster_data() == null
                        || bean.getSharesale().getPoster_data().getBg() == null || StrOperationUtil.isEmpty(bean.getSharesale().getPoster_data().getBg().getImg())){
                    normalShare(shareView, plats, params);
                    return;
                }
                ColumnShareSaleBean.SharesaleBean shareSaleBean = bean.getSharesale();
                // A non-empty sale code is appended to the link as a code parameter, joined with
                // the separator that addParam2Link returns for this link. The updated link then
                // feeds both the poster QR code and share tracking.
                if(!StrOperationUtil.isEmpty(shareSaleBean.getCode())){
                    params.remove("link");
                    link[0] = link[0] + StrOperationUtil.addParam2Link(link[0], "code") + shareSaleBean.getCode();
                    params.put("link",link[0]);
                }
                // Every interceptor method returns false. shareBefore logs the platform type and
                // the course title. shareAfter builds the poster when GeneratePoster was chosen
                // and then records the share.
                UmShareHelper.showCustomShareDialog(shareView, mActivity, mFragmentManager, plats, params, new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareCancel() {
                        return false;
                    }

                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", OcClassShareUtil.getTypeValue(1,platform));
                        map.put("name ", mProductInfo.getTitle());
                        UmengUtils.execEvent(context, "oc_share_platform", map);
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                        if("GeneratePoster".equals(platform)){
                            // The poster reads link[0], which already includes any sale code
                            // appended above.
                            createAndShowPoster(context,bean, mProductInfo, link[0]);
                        }
                        final ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
                        // Poster shares are tracked as image shares with no link. All other
                        // platforms are tracked as link shares and include the current link.
                        if("GeneratePoster".equals(platform)){
                            shareAnalyBean.setShareType("图片分享");
                        } else {
                            shareAnalyBean.setShareType("链接分享");
                            shareAnalyBean.setShareLink(params.get("link"));
                        }

                        shareAnalyBean.setShareContent("课程分享");
                        shareAnalyBean.setRewardOrNot("无赏");
                        shareAnalyBean.setSharePlatform(platform);
                        shareAnalyBean.setGoodsSku(mProductInfo.getId());
                        shareAnalyBean.setGoodsName(mProductInfo.getTitle());
                        shareAnalyBean.setProductType(mProductInfo.getType());
                        shareAnalyBean.trackShare(context);

                        return false;
                    }
                });
            }



        }, false);

    }

    /**
     * Used when no poster background exists. The poster option is removed from the caller's list
     * in place, and every share is tracked as a link share.
     */
    private void normalShare(IShareView shareView, List<String> plats,HashMap<String, String> params){
        plats.remove("GeneratePoster");
        UmShareHelper.showCustomShareDialog(shareView, mActivity, mFragmentManager, plats, params,new UmShareHelper.ShareInterceptor(){
            @Override
            public boolean shareCancel() {
                return false;
            }

            @Override
            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", OcClassShareUtil.getTypeValue(1,platform));
                map.put("name ", mProductInfo.getTitle());
                UmengUtils.execEvent(context, "oc_share_platform", map);
                return false;
            }

            @Override
            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                final ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                shareAnalyBean.setShareType("链接分享");
                shareAnalyBean.setShareLink(params.get("link"));

                shareAnalyBean.setShareContent("课程分享");
                shareAnalyBean.setRewardOrNot("无赏");
                shareAnalyBean.setSharePlatform(platform);
                shareAnalyBean.setGoodsSku(mProductInfo.getId());
                shareAnalyBean.setGoodsName(mProductInfo.getTitle());
                shareAnalyBean.setProductType(mProductInfo.getType());
                shareAnalyBean.trackShare(context);

                return false;
            }
        });
    }

    /**
     * The Disposable returned by subscribe below is not kept, which is why the CheckResult warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private void createAndShowPoster(Context context, ColumnShareSaleBean bean, final ColumnIntroResult introResult, String link) {
        // Any missing piece of poster data ends the method silently, before the loading dialog
        // appears.
        if (introResult == null)
            return;
        if (bean == null)
            return;
        ColumnShareSaleBean.SharesaleBean shareSaleBean = bean.getSharesale();
        if (shareSaleBean == null)
            return;
        ColumnShareSaleBean.SharesaleBean.PosterDataBean posterData = shareSaleBean.getPoster_data();
        if (posterData == null)
            return;
        ColumnShareSaleBean.SharesaleBean.PosterDataBean.BgBean bgBean = posterData.getBg();
        if (bgBean == null)
            return;

        try {
            // From here on, each failure path hides the loading dialog. The success path hands the
            // helper to savePosterImg instead.
            mNetBaseHelperUtil.showLoadingDialog();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qrBean = posterData.getQr();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean nameBean = posterData.getName();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatarBean = posterData.getAvatar();
            // The poster is inflated into a detached FrameLayout. Because inflate attaches to that
            // root, posterView is the frame itself, and the lookups below search the inflated
            // layout.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LayoutInflater inflater = LayoutInflater.from(context);
            View posterView = inflater.inflate(R.layout.layout_poster, frameLayout);

            RelativeLayout rl_poster = posterView.findViewById(R.id.rl_poster);
            ImageView riv_poster_bg = posterView.findViewById(R.id.iv_poster_bg);
            ImageView riv_poster_avatar = posterView.findViewById(R.id.iv_poster_avatar);
            TextView tv_nick_name = posterView.findViewById(R.id.tv_nick_name);
            ImageView ivVip = posterView.findViewById(R.id.ivVip);
            TextView tv_nick_sub = posterView.findViewById(R.id.tv_nick_sub);
            ImageView iv_poster_er_code = posterView.findViewById(R.id.iv_poster_er_code);

            RelativeLayout.LayoutParams posterParams = (RelativeLayout.LayoutParams) riv_poster_bg.getLayoutParams();

            //设置海报底图
            FrameLayout.LayoutParams posterFParams = (FrameLayout.LayoutParams) rl_poster.getLayoutParams();
            // The container and the background image both take the server's width and height as
            // pixels, so the captured bitmap matches the background exactly.
            posterFParams.width = bgBean.getW();
            posterFParams.height = bgBean.getH();
            rl_poster.setLayoutParams(posterFParams);

            posterParams.width = bgBean.getW();
            posterParams.height = bgBean.getH();
            riv_poster_bg.setLayoutParams(posterParams);

            if (qrBean != null) {
                //设置二维码位置
                RelativeLayout.LayoutParams qrParams = (RelativeLayout.LayoutParams) iv_poster_er_code.getLayoutParams();
                // The QR view's size and margins come straight from the server, in pixels.
                qrParams.width = qrBean.getSize();
                qrParams.height = qrBean.getSize();
                qrParams.leftMargin = qrBean.getLeft();
                qrParams.topMargin = qrBean.getTop();
                iv_poster_er_code.setLayoutParams(qrParams);

                // The QR code encodes the link with a poster marker appended after &, which works
                // because the link already carries the opencode query. The bitmap is requested at
                // the size plus twice the padding. For example, size 200 with padding 10 asks for
                // 220 pixels while the view itself stays 200 wide.
                Bitmap qrBitmap = QrCodeUtil.createQRCode(link + "&utm_medium=SPoster", qrBean.getSize() + (qrBean.getPadding() * 2), Color.BLACK, Color.WHITE, 4, false);
                iv_poster_er_code.setImageBitmap(qrBitmap);
            }

            if (nameBean != null) {
                //设置用户名位置
                RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams) tv_nick_name.getLayoutParams();
                nameParams.leftMargin = nameBean.getLeft();
                nameParams.topMargin = nameBean.getTop();
                tv_nick_name.setLayoutParams(nameParams);
                // Limits the nickname to a single line with an ellipsis, capped at the dp_180
                // width, so a long name cannot overflow the poster.
                tv_nick_name.setMaxLines(1);
                tv_nick_name.setEllipsize(TextUtils.TruncateAt.END);
                tv_nick_name.setMaxWidth(ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_180));
                // A dark grey fallback, used when the server colour fails to parse. The server
                // colour is a hex value sent without its leading #.
                int color = Color.parseColor("#353535");
                try {
                    color = Color.parseColor("#" + nameBean.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                tv_nick_name.setTextColor(color);
                // The server sends the size in pixels, and it is converted because setTextSize
                // takes sp.
                tv_nick_name.setTextSize(DisplayUtil.px2sp(context, nameBean.getSize()));
                ColumnShareSaleBean.UserBean userBean = bean.getUser();
                // Without user data, the name view keeps whatever text the layout gives it.
                if (userBean != null) {
                    tv_nick_name.setText(userBean.getNickname());
                }
            }

            if (avatarBean != null) {
                //设置头像位置
                RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) riv_poster_avatar.getLayoutParams();
                // The avatar's size and margins are set from the server. The badge is shown only
                // when avatar data exists and VipInfo.isPVip is true.
                avatarParams.width = avatarBean.getSize();
                avatarParams.height = avatarBean.getSize();
                avatarParams.leftMargin = avatarBean.getLeft();
                avatarParams.topMargin = avatarBean.getTop();
                riv_poster_avatar.setLayoutParams(avatarParams);
                ivVip.setImageResource(R.mipmap.ic_vvip_header);
                ivVip.setVisibility(VipInfo.isPVip() ? View.VISIBLE : View.GONE);
            }


            // Orders the two image loads. The avatar result, or its absence, is emitted first, and
            // only then does the background load start, so the avatar is already in place when the
            // poster is captured. Both steps run on the main thread.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                ColumnShareSaleBean.UserBean userBean = bean.getUser();
                if (userBean != null) {
                    ImageLoadUtil.getInstance().loadImage(riv_poster_avatar, GlideImageLoadConfig.builder()
                            .source(userBean.getAvatar())
                            .asType(1)
                            .transformationType(3)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    riv_poster_avatar.setImageBitmap(resource);
                                    // true or false is emitted either way. The subscriber ignores
                                    // the value, so a failed avatar still produces a poster
                                    // showing the default image.
                                    emitter.onNext(true);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    riv_poster_avatar.setImageResource(R.mipmap.img_avr_normal);
                                    emitter.onNext(false);
                                }
                            }).build());
                } else {
                    emitter.onNext(false);
                }
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isBitLoaded -> {
                        // Loads the background with a cover crop to exactly the server width and
                        // height.
                        ImageLoadUtil.getInstance().loadImage(riv_poster_bg, GlideImageLoadConfig.builder()
                                .source(Uri.parse(bgBean.getImg()))
                                .asType(1)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, bgBean.getW(), bgBean.getH()))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        riv_poster_bg.setImageBitmap(resource);
                                        // Captures the poster offscreen. layoutView lays out
                                        // rl_poster at the background size because it is never
                                        // attached to a window. The view is then drawn to a bitmap
                                        // and saved under a path keyed by the course id.
                                        String posterPath = NewImgPathUtils.getPhotoPath(context, String.valueOf(introResult.getId()));
                                        BitmapUtil.layoutView(rl_poster, bgBean.getW(), bgBean.getH());
                                        Bitmap posterShareBitMap = BitmapUtil.getViewBitmap(rl_poster);
                                        OcClassShareUtil.savePosterImg(context, introResult, posterPath, posterShareBitMap, false,
                                                mNetBaseHelperUtil);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // A failed background load ends the flow with a toast and
                                        // no poster.
                                        mNetBaseHelperUtil.missLoadingDialog();
                                        ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
                                    }
                                }).build());
                    });

        } catch (Exception e) {
            // Any exception while building the views ends the same way as a failed background
            // load.
            CatchHook.catchHook(e);
            mNetBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);

        }
    }

    /**
     * Register before calling getCourse in order to receive the claim result.
     */
    public void setCourseGetGiveResultCallBack(CourseGetGiveResultCallBack courseGetGiveResultCallBack) {
        this.courseGetGiveResultCallBack = courseGetGiveResultCallBack;
    }

    /**
     * Only claim success is reported; the give flow has no callback.
     */
    public interface CourseGetGiveResultCallBack {
        void onGetSuccess(ColumnIntroResult columnIntroResult);
    }

    /**
     * Forwards onDestroy to both presenters.
     */
    public void onDestroy() {
        if (courseGetP != null) {
            courseGetP.onDestroy();
        }
        if (courseGiveP != null) {
            courseGiveP.onDestroy();
        }
    }
}
