/*
 * Builds and shows the share flows for an open course and for one of its articles. Each public
 * entry point builds a platform list and a params map of title, link, description, cover and
 * tracking fields, then asks ShareSaleHelper for share-sale data before opening any dialog. If
 * that request fails, or returns no poster background image, a fallback path drops GeneratePoster
 * and opens a plain link-share dialog. Otherwise the dialog keeps the poster option and may append
 * a referral code to the link. Choosing GeneratePoster renders an off-screen poster from the sale
 * layout data, captures it as a bitmap and hands it to savePosterImg, which writes a JPEG and
 * opens the local image-share dialog. The before and after hooks report Umeng events and
 * ShareAnalyBean records, labelled by getTypeValue with position 1 for link sharing and 2 for
 * poster sharing.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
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
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult;
import org.melvotro.geekTime.framework.activity.AbsNetBaseActivity;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnShareSaleBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.columnIntro.helper.ShareSaleHelper;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.project.opencourse.classIntro.helper.getgive.CourseGetGiveHelper;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTime.third.umeng.UmengUtils;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * Only static helpers and no fields, so every call builds its own lists, maps and helpers. The
 * public methods keep the link in a one-element array so their anonymous callbacks can read the
 * value after a code has been appended.
 */
public class OcClassShareUtil {
    /**
     * Renders a share poster from the sale layout data and passes the captured bitmap to
     * savePosterImg. All sizes and offsets from the bean are applied as raw pixels to the inflated
     * views. The loading dialog opened below must be dismissed on every exit, so savePosterImg and
     * each failure branch call missLoadingDialog.
     */
    @SuppressLint("CheckResult")
    private static void createAndShowPoster(final Context ctx, final ColumnShareSaleBean  columnShareSaleBean,
                                            final ColumnIntroResult introResult, final  String link
                                            ) {
        // Returns silently, before any dialog is shown, when the intro, the sale bean or its
        // sharesale is missing.
        if(introResult == null || columnShareSaleBean == null || columnShareSaleBean.getSharesale() == null) {
            return;
        }
        final ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
        // Poster data carries the background, QR, name and avatar layout blocks used below;
        // without it no poster can be laid out.
        final ColumnShareSaleBean.SharesaleBean.PosterDataBean posterData = sharesale.getPoster_data();
        if(posterData == null) {
            return;
        }

        // The background's w and h size the poster root, the background view and therefore the
        // captured bitmap, so this block is required before anything is built.
        final ColumnShareSaleBean.SharesaleBean.PosterDataBean.BgBean posterDataBg = posterData.getBg();
        if(posterDataBg == null) {//背景图必传
            return;
        }

        // One instance is shared by this method, the async image callbacks and savePosterImg, so
        // the same loading dialog that is shown here is the one later dismissed.
        final NetBaseHelperUtil netBaseHelperUtil = new NetBaseHelperUtil(ctx);
        // Only exceptions thrown synchronously in this block reach the catch below; image-load
        // failures surface through the onLoadFailed branches instead.
        try {
            netBaseHelperUtil.showLoadingDialog();
//构建海报
            final ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qr = posterData.getQr();
            final ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean name = posterData.getName();
            final ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatar = posterData.getAvatar();
            // A detached FrameLayout serves as the inflation parent, so the poster root receives
            // FrameLayout.LayoutParams, which the cast below relies on. It is never attached to a
            // window.
            FrameLayout fl1 = new FrameLayout(ctx);
            FrameLayout.LayoutParams flParams1  = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            fl1.setLayoutParams(flParams1);

            LayoutInflater mInflater = LayoutInflater.from(ctx);
            // Inflating with a root returns that root, so v is fl1 and the lookups below search
            // the whole inflated tree.
            View v = mInflater.inflate(R.layout.layout_poster, fl1);
            final RelativeLayout rlPoster = (RelativeLayout) v.findViewById(R.id.rl_poster);
            //海报背景图片
            final ImageView ivPostBg = (ImageView) v.findViewById(R.id.iv_poster_bg);
            //头像
            ImageView ivPortraitUrl = (ImageView) v.findViewById(R.id.iv_poster_avatar);
            //昵称
            TextView tvNickname = (TextView) v.findViewById(R.id.tv_nick_name);
            //vip
            ImageView ivVip = v.findViewById(R.id.ivVip);
            //描述文字
            TextView tvNickSub = (TextView) v.findViewById(R.id.tv_nick_sub);
            //二维码
            final ImageView ivErCode = (ImageView) v.findViewById(R.id.iv_poster_er_code);

// 海报整体大小
            FrameLayout.LayoutParams flParams2 = (FrameLayout.LayoutParams)rlPoster.getLayoutParams();
            // A background of, for example, 750 by 1334 gives a 750 by 1334 poster root and
            // bitmap.
            flParams2.width = posterDataBg.getW();
            flParams2.height = posterDataBg.getH();
            rlPoster.setLayoutParams(flParams2);
            //背景图 大小
            RelativeLayout.LayoutParams rlParams2 = (RelativeLayout.LayoutParams)ivPostBg.getLayoutParams();

            // The background view matches the poster root exactly, so the image covers the whole
            // captured area.
            rlParams2.width = posterDataBg.getW();
            rlParams2.height = posterDataBg.getH();
            ivPostBg.setLayoutParams(rlParams2);

            // Without QR data the QR view keeps its layout defaults and no code is drawn.
            if(qr != null)
            {
                RelativeLayout.LayoutParams rlParams3 = (RelativeLayout.LayoutParams)ivErCode.getLayoutParams();

                rlParams3.width = qr.getSize();
                rlParams3.height = qr.getSize();
                // left and top are margins inside the RelativeLayout, so the server positions the
                // QR relative to the poster's top-left corner.
                rlParams3.leftMargin = qr.getLeft();
                rlParams3.topMargin = qr.getTop();
                ivErCode.setLayoutParams(rlParams3);
                //构建二维码
                Bitmap qRCodeBitmap = QrCodeUtil.createQRCode(link, qr.getSize() + qr.getPadding() * 2, Color.BLACK, Color.WHITE, 4, false);
                ivErCode.setImageBitmap(qRCodeBitmap);
            }

            // Logged-in users get the nickname, subtitle, avatar and VIP badge, and the background
            // loads only after the avatar attempt. Guests get only the background and QR. The two
            // branches pass false and true respectively as isTribe to savePosterImg.
            if(BaseFunction.isLogin(ctx)) {//已经登录情况
                if(name!= null) {//昵称
                    RelativeLayout.LayoutParams rlParams4 = (RelativeLayout.LayoutParams)tvNickname.getLayoutParams();
                    rlParams4.leftMargin = name.getLeft();
                    rlParams4.topMargin = name.getTop();

                    tvNickname.setLayoutParams(rlParams4);

                    // One line with an end ellipsis and a width capped at the dp_180 dimension
                    // keeps long nicknames within that width.
                    tvNickname.setMaxLines(1);
                    tvNickname.setEllipsize(TextUtils.TruncateAt.END);
                    tvNickname.setMaxWidth(ResUtil.getResDimensionPixelOffset(ctx, R.dimen.dp_180));


                    // This gray is kept when color2 does not parse. For example, color2 "1A1A1A"
                    // becomes "#1A1A1A", while a malformed value makes parseColor throw and the
                    // default stays.
                    int pColor = Color.parseColor("#353535");
                    try {
                        pColor = Color.parseColor("#" + name.getColor2());
                    }catch (Exception e) {
                        CatchHook.catchHook(e);
                    }

                    tvNickname.setTextColor(pColor);
                    // The server size is in pixels and setTextSize(float) takes sp, hence px2sp.
                    // The same size and color are reused for the subtitle line.
                    tvNickname.setTextSize(DisplayUtil.px2sp(ctx, name.getSize()));

                    // The nickname comes from the sale bean's user, not from the login state; if
                    // that user is null, the text view keeps its layout text.
                    ColumnShareSaleBean.UserBean user_info = columnShareSaleBean.getUser();
                    if(user_info != null) {
                        tvNickname.setText(user_info.getNickname());
                    }

                    // The subtitle is made visible only in this logged-in branch with name data,
                    // so guests never see it.
                    tvNickSub.setVisibility(View.VISIBLE);
                    tvNickSub.setTextColor(pColor);
                    tvNickSub.setTextSize(DisplayUtil.px2sp(ctx, name.getSize()));
                    // The done text is chosen only when the intro has no data error and its
                    // subscription is marked done; every other case gets the not-yet-bought text.
                    if ((!introResult.isDataError()) && introResult.getExtra().getSub().isHad_done()) {//已经购买了，学习
                        tvNickSub.setText(ResUtil.getResString(ctx, R.string.poster_oc_des_done));
                    } else {//还未购买 可试看
                        tvNickSub.setText(ResUtil.getResString(ctx, R.string.poster_oc_des_never_done));
                    }
                }

                // Without avatar data the avatar view keeps its layout size and position, though
                // the image load below still targets it.
                if(avatar != null) {//头像
                    RelativeLayout.LayoutParams rlParams5 = (RelativeLayout.LayoutParams)ivPortraitUrl.getLayoutParams();
                    rlParams5.width = avatar.getSize();
                    rlParams5.height = avatar.getSize();
                    rlParams5.leftMargin = avatar.getLeft();
                    rlParams5.topMargin = avatar.getTop();
                    ivPortraitUrl.setLayoutParams(rlParams5);

                    // The VIP badge is configured only when avatar data exists, and it is shown
                    // only when VipInfo.isPVip() is true.
                    ivVip.setImageResource(R.mipmap.ic_vvip_header);
                    ivVip.setVisibility(VipInfo.isPVip()?View.VISIBLE:View.GONE);
                }

                // Wraps the avatar load in an Observable so the background load in subscribe
                // starts only after the avatar has loaded, failed or been skipped. The emitted
                // Boolean is ignored there, so a failed avatar still produces a poster.
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    ColumnShareSaleBean.UserBean user_info = columnShareSaleBean.getUser();
                    if(user_info != null) {
                        ImageLoadUtil.getInstance().loadImage(ivPortraitUrl, GlideImageLoadConfig.builder().source(user_info.getAvatar()).asType(1).transformationType(3).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // The bitmap is set by hand because the load goes into a
                                // SimpleTarget rather than straight into the view.
                                ivPortraitUrl.setImageBitmap(bitmap);
                                emitter.onNext(true);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // A failed avatar load shows the img_avr_normal placeholder before
                                // signalling false.
                                ivPortraitUrl.setImageResource(R.mipmap.img_avr_normal);
                                emitter.onNext(false);
                            }
                        }).build());
                    } else {
                        // With no user in the sale bean there is nothing to load, but the chain
                        // still continues to the background.
                        emitter.onNext(false);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    //头像处理完后加载海报背景
                    ImageLoadUtil.getInstance().loadImage(ivPostBg, GlideImageLoadConfig.builder().source(Uri.parse(posterDataBg.getImg2())).asType(1).imgCover(new BaseImageLoadConfig.ImgCover(0, posterDataBg.getW(), posterDataBg.getH())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The poster is captured only after the background bitmap is in place.
                            // The output path is derived from the course id through
                            // NewImgPathUtils.
                            ivPostBg.setImageBitmap(bitmap);
                            String savePaperPath = NewImgPathUtils.getPhotoPath(ctx, String.valueOf(introResult.getId()));
                            // The poster tree is not attached to a window, so it is laid out at
                            // the background size before getViewBitmap draws it.
                            BitmapUtil.layoutView(rlPoster, posterDataBg.getW(), posterDataBg.getH());
                            Bitmap shareBitmap = BitmapUtil.getViewBitmap(rlPoster);
                            savePosterImg(ctx, introResult, savePaperPath, shareBitmap, false, netBaseHelperUtil);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // A background failure ends the logged-in flow here: the dialog opened
                            // earlier is dismissed, the failure toast is shown and no poster is
                            // saved.
                            netBaseHelperUtil.missLoadingDialog();
                            ToastShow.show(ctx, ResUtil.getResString(ctx, R.string.poster_share_fail), Toast.LENGTH_SHORT);
                        }
                    }).build());
                });
            } else {
                //加载海报背景
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    // Guest path: the background load reports success or failure through the
                    // emitter, and the subscriber below decides between saving and failing.
                    ImageLoadUtil.getInstance().loadImage(ivPostBg, GlideImageLoadConfig.builder().source(Uri.parse(posterDataBg.getImg2())).asType(1).imgCover(new BaseImageLoadConfig.ImgCover(0, posterDataBg.getW(), posterDataBg.getH())).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The emission happens only after the bitmap is set, so the capture in
                            // the subscriber includes the background.
                            ivPostBg.setImageBitmap(bitmap);
                            emitter.onNext(true);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            emitter.onNext(false);
                        }
                    }).build());
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    // True only when Glide delivered the background; false from onLoadFailed ends
                    // with the failure toast.
                    if (aBoolean) {
                        String savePaperPath = NewImgPathUtils.getPhotoPath(ctx, String.valueOf(introResult.getId()));
                        BitmapUtil.layoutView(rlPoster, posterDataBg.getW(), posterDataBg.getH());
                        Bitmap shareBitmap = BitmapUtil.getViewBitmap(rlPoster);
                        // isTribe is true here, while the logged-in path passes false.
                        savePosterImg(ctx, introResult, savePaperPath, shareBitmap, true, netBaseHelperUtil);
                    } else {
                        netBaseHelperUtil.missLoadingDialog();
                        ToastShow.show(ctx, ResUtil.getResString(ctx, R.string.poster_share_fail), Toast.LENGTH_SHORT);
                    }
                });
            }
        } catch (Exception e) {
            // Any synchronous failure while building the poster dismisses the dialog and shows the
            // failure toast.
            CatchHook.catchHook(e);
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(ctx, ResUtil.getResString(ctx, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Maps a share platform key to the Umeng click event id reported by the article share hooks.
     * For example, "Sina" gives share_weibo_btn_click; WechatSession and any unknown key,
     * SavePoster included, give the weixin id. platform must be non-null, because switching on a
     * null String throws NullPointerException.
     */
    private static String getEventIdByPlatform(String platform) {
        String eventid = "share_weixin_btn_click";
        switch (platform) {
            case "WechatSession":
                eventid = "share_weixin_btn_click";
                break;
            case "WechatTimeLine":
                eventid = "share_timeline_btn_click";
                break;
            case "Sina":
                eventid = "share_weibo_btn_click";
                break;
            case "QQ":
                eventid = "share_qq_btn_click";
                break;
            case "Copy":
                eventid = "share_copy_btn_click";
                break;
            case "Horde":
                eventid = "share_horde_btn_click";
                break;
            case "GeneratePoster":
                eventid = "share_poster_btn_click";
                break;
            case "DingDing":
                // DingDing has no break, but the following default only breaks, so the result
                // stays the dingding id.
                eventid = "share_dingding_btn_click";
            default:
                break;
        }
        return eventid;
    }

    /**
     * 分享平台对应的埋点类型值*/
    public static String getTypeValue(int position, String platform) {
        // Prefixes the position, which the callers set to 1 in the link dialogs and 2 in the
        // poster dialog. For example, (2, "SavePoster") gives "2_保存海报" and (1, "QQ") gives
        // "1_QQ好友". An unknown platform keeps the initial "_微信" label.
        String posName = position + "_微信";
        // platform must be non-null. The DingDing case falls into a default that only breaks, so
        // its label is kept.
        switch (platform) {
            case "WechatSession":
                posName = position + "_微信";
                break;
            case "WechatTimeLine":
                posName = position + "_朋友圈";
                break;
            case "Sina":
                posName = position + "_微博";
                break;
            case "QQ":
                posName = position + "_QQ好友";
                break;
            case "Copy":
                posName = position + "_复制链接";
                break;
            case "Horde":
                posName = position + "_部落";
                break;
            case "SavePoster":
                posName = position + "_保存海报";
                break;
            case "GeneratePoster":
                posName = position + "_生成海报";
                break;
            case "DingDing":
                posName = position + "_钉钉";
            default:
                break;
        }
        return posName;
    }


    /**
     * 普通分享
     */
    private static void normalShare(final AbsNetBaseActivity activity, final ColumnIntroResult introResult,List<String> plats,
                                   HashMap<String, String> params) {
        // Removes GeneratePoster from the caller's list in place, because a poster needs the sale
        // bean that this fallback path does not have. The hooks then report oc_share_platform
        // before sharing and a ShareAnalyBean link-share record afterwards.
        plats.remove("GeneratePoster");
        // The two empty strings occupy the text arguments that showShareDialog fills with the sale
        // title and description on its sale path.
        UmShareHelper.showShareDialogByItems(activity, plats, "",
                "", params, false, new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                        HashMap<String, String> typeMap = new HashMap<>();
                        typeMap.put("type", getTypeValue(1, platform));
                        typeMap.put("name ", introResult.getTitle());
                        UmengUtils.execEvent(activity, "oc_share_platform", typeMap);
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                        // The record ties the platform and the link found in the hook's params to
                        // the course id, title and type from introResult.
                        shareAnalyBean.setShareType("链接分享");
                        shareAnalyBean.setShareContent("课程分享");
                        shareAnalyBean.setRewardOrNot("无赏");
                        shareAnalyBean.setSharePlatform(platform);
                        shareAnalyBean.setShareLink(params.get("link"));
                        shareAnalyBean.setGoodsSku(introResult.getId());
                        shareAnalyBean.setGoodsName(introResult.getTitle());
                        shareAnalyBean.setProductType(introResult.getType());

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
     * 普通文章分享
     */
    private static  void normalShareArticle(final AbsNetBaseActivity activity,
                                            final ColumnIntroResult introResult,
                                            final ArticleDetailResult articleDetailResult,
                                            List<String> plats,
                                            HashMap<String, String> params) {
        // Fallback for article sharing when no poster sale data is available. Like normalShare it
        // strips GeneratePoster from the shared list, but its shareBefore also reports the
        // platform's click event with the article's column id, id and share title, before the
        // common oc_share_platform event.
        plats.remove("GeneratePoster");
        UmShareHelper.showShareDialogByItems(activity, plats, "",
                "", params, false, new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                        String eventid = getEventIdByPlatform(platform);
                        HashMap<String, String> map = new HashMap();
                        // source is the calling activity's simple class name, so these events
                        // record which screen opened the dialog.
                        map.put("source", activity.getClass().getSimpleName());
                        map.put("cid", String.valueOf(articleDetailResult.getColumn_id()));
                        map.put("article_id", String.valueOf(articleDetailResult.getId()));
                        map.put("title", String.valueOf(articleDetailResult.getArticle_sharetitle()));
                        UmengUtils.execEvent(activity, eventid, map);

                        // Position 1 marks this as a link-share event, as opposed to the
                        // poster-stage events that use 2.
                        String posName = getTypeValue(1, platform);
                        HashMap<String, String> typeMap = new HashMap<>();
                        typeMap.put("type", posName);
                        typeMap.put("name ", introResult.getTitle());
                        UmengUtils.execEvent(context, "oc_share_platform", typeMap);

                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                        shareAnalyBean.setShareType("链接分享");
                        shareAnalyBean.setShareContent("课程分享");
                        shareAnalyBean.setRewardOrNot("无赏");
                        shareAnalyBean.setSharePlatform(platform);
                        shareAnalyBean.setShareLink(params.get("link"));
                        shareAnalyBean.setGoodsSku(introResult.getId());
                        shareAnalyBean.setGoodsName(introResult.getTitle());
                        shareAnalyBean.setProductType(introResult.getType());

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
     * OC文章分享弹框
     */
    public static void ocArticleShare(final AbsNetBaseActivity activity,
                                      final ArticleDetailResult articleDetailResult, final ColumnIntroResult introResult) {
        // Nothing is shown unless both results are present: the link and the tracking come from
        // the course, while the text and the share* params come from the article.
        if (articleDetailResult == null || introResult == null) {
            return;
        }
        // shareArticleHadSub and shareArticleIsInvite both derive from column_had_sub, as
        // "true"/"false" and "1"/"0" respectively.
        final String articleId = String.valueOf(articleDetailResult.getId());
        final String articleHadSub = String.valueOf(articleDetailResult.column_had_sub);
        List<String> plats = new ArrayList();
        final HashMap<String, String> params = new HashMap();
        params.put("shareArticleId", articleId);
        params.put("shareArticleClassSku", String.valueOf(articleDetailResult.getSku()));
        params.put("shareArticleHadSub", articleHadSub);
        params.put("shareArticleIsInvite", articleDetailResult.column_had_sub? "1":"0");
        params.put("shareArticleAuthor", articleDetailResult.getAuthor_name());
        // tribe_type is "5" for this article dialog and "12" in showShareDialog.
        params.put("tribe_type", "5");

        // Platforms are handed to the dialog in the order added. Horde joins only when the tribe
        // switch is on, and the fallback paths later remove GeneratePoster from this same list.
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("DingDing");
        plats.add("QQ");
        plats.add("Sina");

        if(AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            plats.add("Horde");
        }


        plats.add("GeneratePoster");
        plats.add("Copy");

        //分享内容

        String title = articleDetailResult.getArticle_title();
        // A one-element array lets the anonymous callbacks below see the link after a referral
        // code is appended. The article dialog links to the course detail page built from the
        // course id.
        final String[] link = {"https://time.learning.example/opencourse/detail/" + introResult.getId()};
        String desc = articleDetailResult.getArticle_summary();
        // Non-empty share title, content and cover from the course each independently override the
        // article's title, summary and computed cover.
        String imgUrl = getShareCover(articleDetailResult, introResult);
        if (introResult.getShare() != null) {
            ColumnIntroResult.OcShareBean share = introResult.getShare();
            if (!StrOperationUtil.isEmpty(share.getTitle())) {
                title = share.getTitle();
            }

            if (!StrOperationUtil.isEmpty(share.getContent())) {
                desc = share.getContent();
            }
            if (!StrOperationUtil.isEmpty(share.getCover())) {
                imgUrl = share.getCover();
            }
        }

        // The Weibo text always uses the article summary, not the possibly overridden desc, and it
        // embeds the link before any code is appended; weiboTitle is not rebuilt later.
        String weibo_title = "【推荐】" + title + "\n" + articleDetailResult.getArticle_summary()  +
                "\n分享自@知行课堂 "  + link[0];

        params.put("title", title);
        params.put("link", link[0]);
        params.put("desc", desc);
        params.put("imgUrl", imgUrl);
        params.put("weiboTitle", weibo_title);

        //Oc分享赏金
        ShareSaleHelper ocRequestSaleInfoHelper = new ShareSaleHelper();
        // Sale info decides which dialog opens. An API error, or data without a background image,
        // falls back to normalShareArticle; otherwise the full dialog with GeneratePoster opens.
        ocRequestSaleInfoHelper.oCRequestSaleInfo(activity, introResult, new ShareSaleHelper.GetShareSaleView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                // Each request builds a fresh NetBaseHelperUtil for its loading dialog, separate
                // from the one the poster flow creates.
                return new NetBaseHelperUtil(activity).getLoadingDialog();
            }

            @Override
            public boolean handleException(String tag, ApiException e) {
                // The error is handled by opening the plain dialog, so the user can still share a
                // link.
                normalShareArticle(activity, introResult, articleDetailResult, plats, params);
                return false;
            }

            @Override
            public void onGetSaleSucess(final ColumnShareSaleBean columnShareSaleBean) {
                // Only a non-empty background img2 qualifies, because createAndShowPoster loads
                // exactly that URL and cannot render a poster without it.
                if(columnShareSaleBean != null && columnShareSaleBean.getSharesale() != null
                        && columnShareSaleBean.getSharesale().getPoster_data() != null && columnShareSaleBean.getSharesale().getPoster_data().getBg() != null
                        && !StrOperationUtil.isEmpty(columnShareSaleBean.getSharesale().getPoster_data().getBg().getImg2())) {
                    ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
                    // With a code, the link becomes the old link, then the fragment addParam2Link
                    // returns for "code", then the code itself. link[0] and params are updated
                    // together, so the dialog, the poster QR and the tracking all see the same
                    // URL.
                    if(!StrOperationUtil.isEmpty(sharesale.getCode())){
                        params.remove("link");
                        link[0] = link[0] + StrOperationUtil.addParam2Link(link[0], "code") + sharesale.getCode();
                        params.put("link", link[0]);
                    }
                    UmShareHelper.showShareDialogByItems(activity, plats, "", "",
                            params, false, new UmShareHelper.ShareInterceptor() {
                                @Override
                                public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                                    // For Horde, the link is passed through processShareLink. When
                                    // articleTribeLink is present, it is processed second and
                                    // replaces the article link.
                                    if ("Horde".equals(platform)) {
                                        String articleLink = params.get("link");
                                        String tribeLink = params.get("articleTribeLink");
                                        if(!StrOperationUtil.isEmpty(articleLink)) {
                                            params.put("link", UmShareHelper.processShareLink(articleLink));
                                        }

                                        if(!StrOperationUtil.isEmpty(tribeLink)) {
                                            params.put("link", UmShareHelper.processShareLink(tribeLink));
                                        }
                                    }

                                    // Same click and oc_share_platform reporting as
                                    // normalShareArticle, so both paths produce matching events.
                                    String eventid = getEventIdByPlatform(platform);
                                    HashMap<String, String> map = new HashMap();
                                    map.put("source", activity.getClass().getSimpleName());
                                    map.put("cid", String.valueOf(articleDetailResult.getColumn_id()));
                                    map.put("article_id", String.valueOf(articleDetailResult.getId()));
                                    map.put("title", String.valueOf(articleDetailResult.getArticle_sharetitle()));
                                    UmengUtils.execEvent(activity, eventid, map);

                                    String posName = getTypeValue(1, platform);
                                    HashMap<String, String> typeMap = new HashMap<>();
                                    typeMap.put("type", posName);
                                    typeMap.put("name ", introResult.getTitle());
                                    UmengUtils.execEvent(context, "oc_share_platform", typeMap);

                                    return false;
                                }

                                @Override
                                public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                                    // Poster generation uses the same sale bean and the
                                    // code-bearing link. The poster itself is recorded later as an
                                    // image share in savePosterImg.
                                    if ("GeneratePoster".equals(platform)) {//生成海报
                                        createAndShowPoster(context, columnShareSaleBean, introResult, link[0]);
                                    }

                                    // Only non-poster platforms record a link-share ShareAnalyBean
                                    // here.
                                    if (!"GeneratePoster".equals(platform)) {
                                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                                        shareAnalyBean.setShareType("链接分享");
                                        shareAnalyBean.setShareLink(params.get("link"));
                                        shareAnalyBean.setShareContent("课程分享");
                                        shareAnalyBean.setRewardOrNot("无赏");
                                        shareAnalyBean.setSharePlatform(platform);
                                        shareAnalyBean.setGoodsSku(introResult.getId());
                                        shareAnalyBean.setGoodsName(introResult.getTitle());
                                        shareAnalyBean.setProductType(introResult.getType());

                                        shareAnalyBean.trackShare(context);

                                    }
                                    return false;
                                }

                                @Override
                                public boolean shareCancel() {
                                    return false;
                                }
                            });
                } else {
                    // Sale data without a usable background falls back exactly as an API error
                    // does.
                    normalShareArticle(activity, introResult, articleDetailResult, plats, params);
                }
            }
        }, false);
    }

    /**
     * Picks the cover in three steps: the author's avatar, then the article cover whenever the
     * article is non-null, even if that cover is empty, then the fixed default image if the result
     * is still empty. For example, an article with an empty cover and an author with an avatar
     * yields the default image.
     */
    private static String getShareCover(ArticleDetailResult articleDetailResult, ColumnIntroResult introResult) {
        String url = "";
        if(introResult != null && introResult.getAuthor() != null && !StrOperationUtil.isEmpty(introResult.getAuthor().getAvatar())) {
            url = introResult.getAuthor().getAvatar();
        }
        if(articleDetailResult != null) {
            url = articleDetailResult.getArticle_cover();
        }
        if(StrOperationUtil.isEmpty(url)) {
            url = "https://static.learning.example/resource/image/02/bc/02bd54850b5397ea6871e1841d620abc.png";
        }
        return url;
    }



    //保存海报图片
    public static void savePosterImg(Context context, ColumnIntroResult intro, String savePaperPath, Bitmap shareBitmap, boolean isTribe, NetBaseHelperUtil netBaseHelperUtil) {
        // Writes the bitmap as a JPEG at quality 100 to savePaperPath and opens the local
        // image-share dialog with that file. A null bitmap or an empty path goes straight to the
        // failure toast. Every path dismisses the loading dialog passed in.
        if (shareBitmap != null && !StrOperationUtil.isEmpty(savePaperPath)) {
            //图片已经生成了 通知系统的截屏插件忽略这张截屏图片
            ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
            try {
                File file1 = new File(savePaperPath);
                FileOutputStream out1 = new FileOutputStream(file1);
                // The inner finally closes the stream even when compress or flush throws; that
                // exception then reaches the outer catch.
                try {
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out1);
                    out1.flush();
                } finally {
                    out1.close();
                }
                // The dialog is dismissed only once the file is written, just before the local
                // share dialog appears.
                netBaseHelperUtil.missLoadingDialog();
                // The saved file and isTribe are passed through; isTribe is false from the
                // logged-in poster path and true from the guest path.
                UmShareHelper.showReportDialogLocal(context, "", "", file1, intro, isTribe, new UmShareHelper.ShareInterceptor() {
                    @Override
                    public boolean shareBefore(Context context, HashMap<String, String> parmas, String source) {
                        HashMap<String, String> typeMap = new HashMap<>();
                        // Position 2 labels poster-stage events; for example, SavePoster gives
                        // "2_保存海报".
                        String posName = getTypeValue(2, source);
                        typeMap.put("type", posName);
                        typeMap.put("name ", intro.getTitle());
                        UmengUtils.execEvent(context, "oc_share_platform", typeMap);
                        return false;
                    }

                    @Override
                    public boolean shareAfter(Context context, HashMap<String, String> parmas, String source) {
                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                        // Recorded as an image share with no link, unlike the link-share records
                        // written by the link dialogs.
                        shareAnalyBean.setShareType("图片分享");
                        shareAnalyBean.setShareContent("课程分享");
                        shareAnalyBean.setRewardOrNot("无赏");
                        shareAnalyBean.setSharePlatform(source);
                        shareAnalyBean.setGoodsSku(intro.getId());
                        shareAnalyBean.setGoodsName(intro.getTitle());
                        shareAnalyBean.setProductType(intro.getType());

                        shareAnalyBean.trackShare(context);
                        return false;
                    }

                    @Override
                    public boolean shareCancel() {
                        return false;
                    }
                });

            } catch (Exception e) {
                // Covers both file I/O and dialog failures: the dialog is dismissed and the shared
                // failure toast is shown.
                CatchHook.catchHook(e);
                netBaseHelperUtil.missLoadingDialog();
                ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
            }
        } else {
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * OC课程分享弹框
     */
    public static void showShareDialog(final AbsNetBaseActivity activity, ColumnIntroResult introResult, CourseGetGiveHelper courseGetGiveHelper) {
        // Returns with no dialog if the activity, extra, sub or price is missing, since the gift
        // check below reads both price and sub.
        if(activity == null || introResult == null || introResult.getExtra() == null || introResult.getExtra().getSub() == null || introResult.getPrice() == null) {
            return;
        }

        if(introResult.getPrice().getSale_type() == 7 && introResult.getExtra().getSub().isHad_done() == false) {//sale_type 为 7 且未订阅时走赠课流程
            // A helper passed in is reused; otherwise one is built from the activity's fragment
            // manager and net helper. The gift flow replaces sharing entirely, hence the return.
            if(courseGetGiveHelper == null) {
                courseGetGiveHelper = new CourseGetGiveHelper(activity, activity.getSupportFragmentManager(), activity.getNetBaseHeplperUtil());
            }
            courseGetGiveHelper.giveCourse(introResult, false);
            return;
        }

        // Same platform list and order as ocArticleShare, including the tribe-switch gate on
        // Horde.
        List<String> plats = new ArrayList();
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("DingDing");
        plats.add("QQ");
        plats.add("Sina");


        if(AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            plats.add("Horde");
        }

        plats.add("GeneratePoster");
        plats.add("Copy");

        // Type p35 links to the videointro page and every other type to the intro page; for
        // example, id 42 of type p35 gives .../opencourse/videointro/42.
        final String[] link = "p35".equals(introResult.getType())
                ? new String[]{"https://time.learning.example/opencourse/videointro/" + introResult.getId()}
                : new String[]{"https://time.learning.example/opencourse/intro/" + introResult.getId()};
        //分享内容

        String title;
        // title is the extra's sharesale title when non-empty, otherwise "author . course title";
        // for example, author A and title B give "A . B".
        ProductShareSale sharesale = introResult.getExtra().getSharesale();
        if(sharesale != null && !StrOperationUtil.isEmpty(sharesale.getTitle())) {
            title = sharesale.getTitle();
        } else {
            title = introResult.getAuthor().getName() +  " . " + introResult.getTitle();
        }

        // The public-course suffix is appended to shareTitle only; a non-empty share-bean title
        // below replaces the whole string.
        String shareTitle = title + " | 知行课堂公开课";

        String desc = introResult.getSubtitle();
        String imgUrl = "https://static.learning.example/resource/image/02/bc/02bd54850b5397ea6871e1841d620abc.png";

        // Each non-empty field of the share bean independently overrides shareTitle, desc and the
        // default cover.
        if (introResult.getShare() != null) {
            ColumnIntroResult.OcShareBean share = introResult.getShare();
            if (!StrOperationUtil.isEmpty(share.getTitle())) {
                shareTitle = share.getTitle();
            }

            if (!StrOperationUtil.isEmpty(share.getContent())) {
                desc = share.getContent();
            }

            if (!StrOperationUtil.isEmpty(share.getCover())) {
                imgUrl = share.getCover();
            }
        }

        // The Weibo text uses title rather than shareTitle, and the subtitle rather than the
        // possibly overridden desc. It captures the link before any code is appended.
        String weibo_title = title + "\n" + introResult.getSubtitle()  +
                "\n分享自@知行课堂 "  + link[0];

        final HashMap<String, String> params = new HashMap();

        params.put("title", shareTitle);
        params.put("link", link[0]);
        params.put("desc", desc);
        params.put("imgUrl", imgUrl);
        params.put("weiboTitle", weibo_title);

        // Empty type, dataUrl and articleId entries are put explicitly alongside the course author
        // and id.
        params.put("type", "");
        params.put("dataUrl", "");
        params.put("shareArticleAuthor", introResult.getAuthor().getName());
        params.put("shareArticleClassSku", String.valueOf(introResult.getId()));
        params.put("tribe_type", "12");

        // The whole intro result is serialized to JSON with Gson and passed in params under
        // classInfo_column_intro_result.
        String colinsters = new Gson().toJson(introResult);
        params.put("articleId", "");
        params.put("classInfo_column_intro_result", colinsters);

        //Oc分享赏金
        ShareSaleHelper ocRequestSaleInfoHelper = new ShareSaleHelper();
        // Same sale-info decision as in ocArticleShare, with normalShare as the fallback for
        // errors and unusable data.
        ocRequestSaleInfoHelper.oCRequestSaleInfo(activity, introResult, new ShareSaleHelper.GetShareSaleView() {
            @Override
            public BasePowfullDialog getLoadingDialog() {
                return new NetBaseHelperUtil(activity).getLoadingDialog();
            }

            @Override
            public boolean handleException(String tag, ApiException e) {
                normalShare(activity, introResult, plats, params);
                return false;
            }

            @Override
            public void onGetSaleSucess(final ColumnShareSaleBean columnShareSaleBean) {
                if(columnShareSaleBean != null && columnShareSaleBean.getSharesale() != null
                        && columnShareSaleBean.getSharesale().getPoster_data() != null && columnShareSaleBean.getSharesale().getPoster_data().getBg() != null
                        && !StrOperationUtil.isEmpty(columnShareSaleBean.getSharesale().getPoster_data().getBg().getImg2())) {
                    ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
                    // The sale title and description are passed as the dialog's two text
                    // arguments, which ocArticleShare leaves empty.
                    final String sharetitle = sharesale.getTitle();
                    final String sharedesc = sharesale.getDescription();
                    // Same code append as in ocArticleShare, keeping link[0] and params in step.
                    if(!StrOperationUtil.isEmpty(sharesale.getCode())){
                        params.remove("link");
                        link[0] = link[0] + StrOperationUtil.addParam2Link(link[0], "code") + sharesale.getCode();
                        params.put("link", link[0]);
                    }
                    UmShareHelper.showShareDialogByItems(activity, plats, sharetitle, sharedesc,
                            params, false, new UmShareHelper.ShareInterceptor() {
                                @Override
                                public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                                    // For Horde, a present articleTribeLink is processed last and
                                    // replaces the processed course link.
                                    if ("Horde".equals(platform)) {
                                        String articleLink = params.get("link");
                                        String tribeLink = params.get("articleTribeLink");
                                        if(!StrOperationUtil.isEmpty(articleLink)) {
                                            params.put("link", UmShareHelper.processShareLink(articleLink));
                                        }

                                        if(!StrOperationUtil.isEmpty(tribeLink)) {
                                            params.put("link", UmShareHelper.processShareLink(tribeLink));
                                        }
                                    }

                                    // Unlike the article flow, only the oc_share_platform event is
                                    // reported here.
                                    HashMap<String, String> typeMap = new HashMap<>();
                                    String posName = getTypeValue(1, platform);
                                    typeMap.put("type", posName);
                                    typeMap.put("name ", introResult.getTitle());
                                    UmengUtils.execEvent(activity, "oc_share_platform", typeMap);
                                    return false;
                                }

                                @Override
                                public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                                    // The poster uses the code-bearing link[0], so its QR matches
                                    // the link shared elsewhere.
                                    if ("GeneratePoster".equals(platform)) {//生成海报
                                        createAndShowPoster(context, columnShareSaleBean, introResult, link[0]);
                                    }
                                    // Non-poster platforms record a link share; the poster is
                                    // recorded as an image share in savePosterImg.
                                    if (!"GeneratePoster".equals(platform)) {
                                        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();

                                        shareAnalyBean.setShareType("链接分享");
                                        shareAnalyBean.setShareLink(params.get("link"));
                                        shareAnalyBean.setShareContent("课程分享");
                                        shareAnalyBean.setRewardOrNot("无赏");
                                        shareAnalyBean.setSharePlatform(platform);
                                        shareAnalyBean.setGoodsSku(introResult.getId());
                                        shareAnalyBean.setGoodsName(introResult.getTitle());
                                        shareAnalyBean.setProductType(introResult.getType());

                                        shareAnalyBean.trackShare(context);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean shareCancel() {
                                    return false;
                                }
                            });
                } else {
                    // Sale data without a background image falls back to normalShare, which
                    // removes GeneratePoster from plats.
                    normalShare(activity, introResult, plats, params);
                }
            }
        }, false);
    }

}
