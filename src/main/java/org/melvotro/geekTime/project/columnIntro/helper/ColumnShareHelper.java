/*
 * Builds the share dialog for a course column and, when the user picks the poster entry, renders a
 * poster image off screen and shares it. showShareDialog fills a platform list and a parameter
 * map, then either opens a plain dialog through normalShare or first asks ShareSaleHelper for sale
 * data. A successful lookup stores that data in columnShareSaleBean and appends its code to the
 * share link. The class passes itself to the dialog as the ShareInterceptor, so every callback
 * comes back here: it is forwarded to the outer interceptor, then either starts
 * createAndShowPoster with the map's link or records a share event. A poster can only be built
 * once columnShareSaleBean has been set, which happens only on the sale path.
 */
package org.melvotro.geekTime.project.columnIntro.helper;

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
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.columnIntro.bean.ColumnShareSaleBean;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * The dialog calls back into this object, so the poster flow and the share tracking both start
 * from shareAfter.
 */
public class ColumnShareHelper implements UmShareHelper.ShareInterceptor {

    private final Context context;
    private final ColumnIntroResult intro;
    /**
     * Null until onGetSaleSucess stores a result whose sharesale is non-null, and never cleared
     * after that. createAndShowPoster does nothing while it is null, and the tracking reports no
     * reward.
     */
    private ColumnShareSaleBean columnShareSaleBean;
    /**
     * Optional outer listener. Each callback forwards to it when it is non-null, but its return
     * value is ignored.
     */
    private final UmShareHelper.ShareInterceptor shareInterceptor;

    /**
     * Only stores its arguments. Nothing is loaded until showShareDialog is called, and that
     * method returns early if context or intro is null.
     */
    public ColumnShareHelper(Context context, ColumnIntroResult intro, UmShareHelper.ShareInterceptor shareInterceptor) {
        this.context = context;
        this.intro = intro;
        this.shareInterceptor = shareInterceptor;
    }

    /**
     * 生成海报（二维码为分享链接），加载头像和背景后保存并分享
     */
    @SuppressLint("CheckResult")
    private void createAndShowPoster(Context context, String text) {
        // Every part of the poster geometry is required. A missing piece returns silently, before
        // any loading dialog is shown, so there is nothing to dismiss and no toast.
        if (intro == null || columnShareSaleBean == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
        if (sharesale == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean.PosterDataBean poster_data = sharesale.getPoster_data();
        if (poster_data == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean.PosterDataBean.BgBean bg = poster_data.getBg();
        if (bg == null) {
            return;
        }
        // The loading dialog is opened inside the try, so a failure while inflating or casting
        // still closes it in the catch below.
        NetBaseHelperUtil netBaseHelperUtil = new NetBaseHelperUtil(context);
        try {
            netBaseHelperUtil.showLoadingDialog();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qr = poster_data.getQr();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean name = poster_data.getName();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatar = poster_data.getAvatar();
            // Inflating into a FrameLayout root gives rl_poster FrameLayout params, which the cast
            // below relies on. The view is never attached to a window, so it is measured by hand
            // before the snapshot.
            FrameLayout frameLayout = new FrameLayout(context);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poster, frameLayout);
            RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
            ImageView iv_poster_bg = view.findViewById(R.id.iv_poster_bg);
            ImageView iv_poster_avatar = view.findViewById(R.id.iv_poster_avatar);
            ImageView ivVip = view.findViewById(R.id.ivVip);
            TextView tv_nick_name = view.findViewById(R.id.tv_nick_name);
            ImageView iv_poster_er_code = view.findViewById(R.id.iv_poster_er_code);
            // 整个背景
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_poster.getLayoutParams();
            // Width and height come from the server in pixels. The same values size the container
            // and the background, set the cover size of the background load, and set the layout
            // size before the snapshot.
            layoutParams.width = bg.getW();
            layoutParams.height = bg.getH();
            rl_poster.setLayoutParams(layoutParams);
            // 图片背景
            RelativeLayout.LayoutParams layoutParamsBg = (RelativeLayout.LayoutParams) iv_poster_bg.getLayoutParams();
            layoutParamsBg.width = bg.getW();
            layoutParamsBg.height = bg.getH();
            iv_poster_bg.setLayoutParams(layoutParamsBg);
            if (qr != null) {
                RelativeLayout.LayoutParams layoutParamsQr = (RelativeLayout.LayoutParams) iv_poster_er_code.getLayoutParams();
                layoutParamsQr.width = qr.getSize();
                layoutParamsQr.height = qr.getSize();
                layoutParamsQr.leftMargin = qr.getLeft();
                layoutParamsQr.topMargin = qr.getTop();
                iv_poster_er_code.setLayoutParams(layoutParamsQr);
                // The QR bitmap side is size plus twice the padding. For example, size 200 and
                // padding 10 give a 220 px code, which is drawn into the 200 px view placed at the
                // given left and top margins.
                iv_poster_er_code.setImageBitmap(QrCodeUtil.createQRCode(text, qr.getSize() + (qr.getPadding() * 2), Color.BLACK, Color.WHITE, 4, false));
            }
            if (name != null) {
                RelativeLayout.LayoutParams layoutParamsName = (RelativeLayout.LayoutParams) tv_nick_name.getLayoutParams();
                layoutParamsName.leftMargin = name.getLeft();
                layoutParamsName.topMargin = name.getTop();
                tv_nick_name.setLayoutParams(layoutParamsName);
                tv_nick_name.setMaxLines(1);
                tv_nick_name.setEllipsize(TextUtils.TruncateAt.END);
                tv_nick_name.setMaxWidth(ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_180));
                // Used as the fallback colour. The server colour carries no '#', so one is added.
                // A null or malformed value makes parseColor throw, which is logged while this
                // default stays.
                int textColor = Color.parseColor("#353535");
                try {
                    textColor = Color.parseColor("#" + name.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                tv_nick_name.setTextColor(textColor);
                // TextView.setTextSize(float) reads its argument as sp, so the pixel size from the
                // server is converted first.
                tv_nick_name.setTextSize(DisplayUtil.px2sp(context, name.getSize()));
                ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                if (user != null) {
                    tv_nick_name.setText(user.getNickname());
                }
            }
            if (avatar != null) {
                RelativeLayout.LayoutParams layoutParamsAvatar = (RelativeLayout.LayoutParams) iv_poster_avatar.getLayoutParams();
                layoutParamsAvatar.width = avatar.getSize();
                layoutParamsAvatar.height = avatar.getSize();
                layoutParamsAvatar.leftMargin = avatar.getLeft();
                layoutParamsAvatar.topMargin = avatar.getTop();
                iv_poster_avatar.setLayoutParams(layoutParamsAvatar);
                ivVip.setImageResource(R.mipmap.ic_vvip_header);
                // The VIP badge is only set up when an avatar block is present; otherwise it keeps
                // the visibility from the layout.
                ivVip.setVisibility(VipInfo.isPVip() ? View.VISIBLE : View.GONE);
            }
            // Makes the background load wait for the avatar result. The emitted boolean is
            // ignored, so the background loads whether or not the avatar succeeded. The avatar is
            // therefore already set when the snapshot is taken.
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                if (user != null) {
                    ImageLoadUtil.getInstance().loadImage(iv_poster_avatar, GlideImageLoadConfig.builder().source(user.getAvatar()).asType(1)
                            .transformationType(3)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    iv_poster_avatar.setImageBitmap(resource);
                                    emitter.onNext(true);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    // On failure a default avatar is used and the chain goes on,
                                    // so the poster is still produced.
                                    iv_poster_avatar.setImageResource(R.mipmap.img_avr_normal);
                                    emitter.onNext(false);
                                }
                            }).build());
                } else {
                    // With no user there is no avatar to load, so the chain goes straight on to
                    // the background.
                    emitter.onNext(false);
                }
            }).subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        // The snapshot is taken only after this load succeeds. The cover config
                        // uses the poster's w and h so the image fills the full area.
                        ImageLoadUtil.getInstance().loadImage(iv_poster_bg, GlideImageLoadConfig.builder().source(Uri.parse(bg.getImg())).asType(1)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, bg.getW(), bg.getH()))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        iv_poster_bg.setImageBitmap(resource);
                                        // The file name is keyed by the column id, so each poster
                                        // for the same column uses the same path.
                                        String photoPath = NewImgPathUtils.getPhotoPath(context, String.valueOf(intro.getId()));
                                        // The detached view has no size until it is laid out by
                                        // hand at exactly w by h; the bitmap is drawn from that
                                        // layout.
                                        BitmapUtil.layoutView(rl_poster, bg.getW(), bg.getH());
                                        Bitmap viewBitmap = BitmapUtil.getViewBitmap(rl_poster);
                                        savePosterImg(photoPath, viewBitmap, netBaseHelperUtil);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        // A failed background ends the whole flow with the failure
                                        // toast, and no file is written.
                                        super.onLoadFailed(errorDrawable);
                                        netBaseHelperUtil.missLoadingDialog();
                                        ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), 0);
                                    }
                                }).build());
                    });
        } catch (Exception e) {
            CatchHook.catchHook(e);
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), 0);
        }
    }

    /**
     * Removes the poster entry in place, because a poster needs sale data. Callers pass the title
     * and description holders while they are still empty strings.
     */
    private void normalShare(List<String> items, HashMap<String, String> mapParam, String title, String des) {
        items.remove("GeneratePoster");
        UmShareHelper.showShareDialogByItems(context, items, title, des, mapParam, false, this);
    }

    /**
     * 保存海报并弹出分享框
     */
    private void savePosterImg(String path, Bitmap bitmap, NetBaseHelperUtil netBaseHelperUtil) {
        // A missing bitmap or path ends the flow the same way as a failed image load: the dialog
        // closes and the failure toast is shown.
        if (bitmap == null || StrOperationUtil.isEmpty(path)) {
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), 0);
            return;
        }
        // The flag is set before the file is written, so it is already in place when the new image
        // appears.
        ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
        try {
            File file = new File(path);
            try (FileOutputStream fileOut = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                fileOut.flush();
                fileOut.close();
            }
            netBaseHelperUtil.missLoadingDialog();
            // This interceptor does not forward to shareInterceptor. Only its shareAfter acts, and
            // it records the event with the image-share type instead of the link-share type.
            UmShareHelper.showReportDialogLocal(context, "", "", file, intro, true, new UmShareHelper.ShareInterceptor() {
                @Override
                public boolean shareBefore(Context context, HashMap<String, String> mapParam, String platFrom) {
                    return false;
                }

                @Override
                public boolean shareAfter(Context context, HashMap<String, String> mapParam, String platFrom) {
                    brameLorClickShareUpload(mapParam, platFrom, "图片分享");
                    return false;
                }

                @Override
                public boolean shareCancel() {
                    return false;
                }
            });
        } catch (Exception e) {
            CatchHook.catchHook(e);
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), 0);
        }
    }

    /**
     * Builds and sends one share event. The GiftToFriend platform always reports the link-share
     * type and sets no link. Any other platform uses the given type and the link from the map.
     * intro.getExtra().getSub() must be non-null for the purchase label.
     */
    private void brameLorClickShareUpload(HashMap<String, String> mapParam, String platFrom, String type) {
        if (TextUtils.equals(platFrom, "GiftToFriend")) {
            ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
            shareAnalyBean.setShareType("链接分享");
            shareAnalyBean.setShareContent("课程分享");
            if (columnShareSaleBean != null) {
                // The reward label follows the sale flag when sale data was loaded, and falls back
                // to no reward otherwise.
                shareAnalyBean.setRewardOrNot(columnShareSaleBean.isIs_sharesale() ? "有赏" : "无赏");
            } else {
                shareAnalyBean.setRewardOrNot("无赏");
            }
            shareAnalyBean.setSharePlatform(platFrom);
            shareAnalyBean.setGoodsSku(intro.getId());
            shareAnalyBean.setGoodsName(intro.getTitle());
            shareAnalyBean.setShareOrNot("已分享");
            shareAnalyBean.setMoreMsg("右上角位置分享");
            shareAnalyBean.setProductType(intro.getType());
            shareAnalyBean.setBuyOrNot(!intro.getExtra().getSub().isHad_done() ? "未购买" : "已购买");
            shareAnalyBean.trackShare(context);
        } else {
            ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
            shareAnalyBean.setShareType(type);
            shareAnalyBean.setShareContent("课程分享");
            if (columnShareSaleBean != null) {
                shareAnalyBean.setRewardOrNot(columnShareSaleBean.isIs_sharesale() ? "有赏" : "无赏");
            } else {
                shareAnalyBean.setRewardOrNot("无赏");
            }
            shareAnalyBean.setSharePlatform(platFrom);
            // On the sale path this link already carries the sale code, because the map entry was
            // replaced before the dialog opened.
            shareAnalyBean.setShareLink(mapParam.get("link"));
            shareAnalyBean.setGoodsSku(intro.getId());
            shareAnalyBean.setGoodsName(intro.getTitle());
            shareAnalyBean.setShareOrNot("已分享");
            shareAnalyBean.setMoreMsg("右上角位置分享");
            shareAnalyBean.setProductType(intro.getType());
            shareAnalyBean.setBuyOrNot(!intro.getExtra().getSub().isHad_done() ? "未购买" : "已购买");
            shareAnalyBean.trackShare(context);
        }
    }

    /**
     * Always returns false, whatever the outer interceptor returns.
     */
    @Override
    public boolean shareBefore(Context context, HashMap<String, String> mapParam, String platFrom) {
        if (shareInterceptor != null) {
            shareInterceptor.shareBefore(context, mapParam, platFrom);
        }
        return false;
    }

    /**
     * The poster entry starts the poster flow, and its tracking happens later in savePosterImg.
     * Every other platform is tracked here as a link share. After a successful sale lookup the
     * map's link includes the code, so the QR code encodes that link.
     */
    @Override
    public boolean shareAfter(Context context, HashMap<String, String> mapParam, String platFrom) {
        if (shareInterceptor != null) {
            shareInterceptor.shareAfter(context, mapParam, platFrom);
        }
        if ("GeneratePoster".equals(platFrom)) {
            String link = mapParam.get("link");
            // With an empty link no poster is built, and nothing is tracked for this click.
            if (!StrOperationUtil.isEmpty(link)) {
                createAndShowPoster(context, link);
            }
        }
        if (!"GeneratePoster".equals(platFrom)) {
            brameLorClickShareUpload(mapParam, platFrom, "链接分享");
        }
        return false;
    }

    /**
     * Forwards the cancel to the outer listener and always returns false.
     */
    @Override
    public boolean shareCancel() {
        if (shareInterceptor != null) {
            shareInterceptor.shareCancel();
        }
        return false;
    }


    /**
     * Returns without showing anything if context or intro is null. intro.getExtra() and
     * intro.getAuthor() must be non-null further down.
     */
    public void showShareDialog() {
        if (context == null) return;
        if (intro == null) return;
        List<String> items = new ArrayList<>();
        items.add("WechatSession");
        items.add("WechatTimeLine");
        items.add("DingDing");
        items.add("QQ");
        items.add("Sina");
        // The Horde entry is added only when the tribe switch is on.
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            items.add("Horde");
        }
        //生成海报
        items.add("GeneratePoster");
        //链接分享
        items.add("Copy");
        // 赠书分享
        if (intro.isIs_core() && intro.isIs_onborad()) {
            items.add("GiftToFriend");
        }


        HashMap<String, String> mapParam = new HashMap<>();
        // A one-element array so the sale callback can replace the link. The path segment depends
        // on whether the column is a video course.
        final String[] link = {"https://learning.example/" + (intro.isIs_video() ? "course/intro/" : "column/intro/") + intro.getId()};
        ProductShareSale sharesale = intro.getExtra().getSharesale();
        String title;
        // Uses the sale title when it is present and not empty; otherwise the author name and the
        // column title joined by " . ".
        if (sharesale != null && !StrOperationUtil.isEmpty(sharesale.getTitle())) {
            title = sharesale.getTitle();
        } else {
            title = intro.getAuthor().getName() + " . " + intro.getTitle();
        }
        String shareTitle = title + " | 知行课堂专栏";
        String shareDes = intro.getSubtitle();
        //                                 头像地址
        String shareImgUrl = intro.getAuthor().getAvatar();
        //微博分享
        String weiboShareTitle = title + "\n" + intro.getSubtitle() + "\n" + "分享自@知行课堂 " + link[0];

        mapParam.put("link", link[0]);
        mapParam.put("title", shareTitle);
        mapParam.put("desc", shareDes);
        mapParam.put("imgUrl", shareImgUrl);
        mapParam.put("weiboTitle", weiboShareTitle);
        mapParam.put("type", "");
        mapParam.put("dataUrl", "");
        mapParam.put("shareArticleAuthor", intro.getAuthor().getName());
        mapParam.put("shareArticleClassSku", String.valueOf(intro.getId()));
        mapParam.put("tribe_type", "4");
        // The whole column result is passed to the dialog as JSON.
        mapParam.put("classInfo_column_intro_result", new Gson().toJson(intro));
        mapParam.put("articleId", "");

        //标题描述
        final String[] dialogTitle = {""};
        final String[] dialogDescription = {""};
        /**
         * 获取分销数据
         */
        if (sharesale == null || !sharesale.isIs() || !BaseFunction.isLogin(context)) {
            normalShare(items, mapParam, dialogTitle[0], dialogDescription[0]);
        } else {
            ShareSaleHelper shareSaleHelper = new ShareSaleHelper();
            shareSaleHelper.requestSaleInfo(context, intro.getId(), new ShareSaleHelper.GetShareSaleView() {
                @Override
                public BasePowfullDialog getLoadingDialog() {
                    // Creates a new helper each time a loading dialog is requested.
                    NetBaseHelperUtil mNetBaseHelperUtil = new NetBaseHelperUtil(context);
                    return mNetBaseHelperUtil.getLoadingDialog();
                }

                @Override
                public void onGetSaleSucess(ColumnShareSaleBean columnShareSaleBeanTemp) {
                    // A null result or null sharesale falls back to the plain dialog and leaves
                    // columnShareSaleBean unchanged.
                    if (columnShareSaleBeanTemp == null || columnShareSaleBeanTemp.getSharesale() == null) {
                        normalShare(items, mapParam, dialogTitle[0], dialogDescription[0]);
                    } else {
                        columnShareSaleBean = columnShareSaleBeanTemp;
                        //分销逻辑
                        ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
                        dialogTitle[0] = sharesale.getTitle();
                        dialogDescription[0] = sharesale.getDescription();
                        //修改链接
                        mapParam.remove("link");
                        // The old link, then whatever addParam2Link returns for that link and the
                        // key "code", then the sale code. For example, with an empty return the
                        // code is just appended to the link.
                        link[0] = link[0] + StrOperationUtil.addParam2Link(link[0], "code") + sharesale.getCode();
                        mapParam.put("link", link[0]);
                        //微博分享
                        String relaWeiboShareTitle = title + "\n" + intro.getSubtitle() + "\n" + "分享自@知行课堂 " + link[0];
                        mapParam.remove("weiboTitle");
                        mapParam.put("weiboTitle", relaWeiboShareTitle);
                        //分享积分

                        String contnet = RewardShareViewUtil.getRewardContent();
                        // Built after the map was updated, so the reward view gets the coded link.
                        // On this path the item list still contains the poster entry.
                        IShareView shareView = RewardShareViewUtil.getShareView(mapParam, contnet);
                        UmShareHelper.showShareDialogByItems(context, items, dialogTitle[0], dialogDescription[0], mapParam, false, ColumnShareHelper.this, shareView);
                    }

                }

                @Override
                public boolean handleException(String method, ApiException e) {
                    // Any lookup error falls back to the plain dialog without a poster. The method
                    // returns false.
                    normalShare(items, mapParam, dialogTitle[0], dialogDescription[0]);
                    return false;
                }
            }, false);

        }
    }
}
