/*
 * Builds and shows the share dialog for a course or column product and, when sale data is
 * available, turns the "GeneratePoster" choice into a rendered poster image. showShareDialog
 * assembles the platform list and the share parameters. It then either shows a plain dialog or
 * first asks ShareSaleHelper for sale data, which it keeps in columnShareSaleBean. As the dialog's
 * interceptor, shareAfter sends the poster channel to createAndShowPoster and every other channel
 * to analytics tracking. The poster path inflates a layout sized from the sale data, loads the
 * avatar, then the background, renders the view to a bitmap, saves it as a JPEG and opens a local
 * image share dialog.
 */
package org.melvotro.geekTime.project.university.helper;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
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
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.product.ShareBean;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.util.QrCodeUtil;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.university.bean.ColumnShareSaleBean;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * description: 专栏分享逻辑封装
 */
public class ColumnShareHelper implements UmShareHelper.ShareInterceptor {
    private final Context context;
    private final ProductInfo intro;
    /**
     * Set only when the sale request returns data with a non-null sharesale. Until then it is
     * null, so createAndShowPoster returns early and analytics record the share as unrewarded.
     */
    private ColumnShareSaleBean columnShareSaleBean;

    public ColumnShareHelper(Context context, ProductInfo intro) {
        this.context = context;
        this.intro = intro;
    }

    /**
     * Each required piece of sale data (intro, the sale bean, sharesale, poster_data, bg) is
     * checked first, and the method returns quietly if any is missing. qr, name and avatar are
     * optional, and their views keep the layout's own settings when absent. Every path that shows
     * the loading dialog dismisses it again: in savePosterImg, when the background fails to load,
     * or in the catch block.
     */
    @SuppressLint("CheckResult")
    private void createAndShowPoster(Context context, String link) {
        if (intro == null) {
            return;
        }
        // Read into a local so the null check and the later asynchronous callbacks all see the
        // same instance, even if the field is reassigned.
        ColumnShareSaleBean columnShareSaleBean = this.columnShareSaleBean;
        if (columnShareSaleBean == null) {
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
        NetBaseHelperUtil netBaseHelper = new NetBaseHelperUtil(context);
        try {
            netBaseHelper.showLoadingDialog();

            ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qr = poster_data.getQr();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean name = poster_data.getName();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatar = poster_data.getAvatar();


            FrameLayout posterLayoutContainer = new FrameLayout(context);
            posterLayoutContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            // Inflating into a detached FrameLayout gives the poster root FrameLayout layout
            // params, which the cast below relies on. The container is never added to a window, so
            // BitmapUtil.layoutView is called with the background size before capture.
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_poster, posterLayoutContainer);
            final RelativeLayout posterLayout = inflate.findViewById(R.id.rl_poster);
            final ImageView posterBgView = inflate.findViewById(R.id.iv_poster_bg);
            final ImageView posterAvatarView = inflate.findViewById(R.id.iv_poster_avatar);
            final TextView nickNameView = inflate.findViewById(R.id.tv_nick_name);
            final ImageView qrCodeView = inflate.findViewById(R.id.iv_poster_er_code);

            // The poster root and its background both take bg's width and height, so the captured
            // bitmap matches the background size.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) posterLayout.getLayoutParams();
            layoutParams.width = bg.getW();
            layoutParams.height = bg.getH();
            posterLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) posterBgView.getLayoutParams();
            bgLayoutParams.width = bg.getW();
            bgLayoutParams.height = bg.getH();
            posterBgView.setLayoutParams(bgLayoutParams);


            if (qr != null) {
                RelativeLayout.LayoutParams erCodeParams = (RelativeLayout.LayoutParams) qrCodeView.getLayoutParams();
                erCodeParams.width = qr.getSize();
                erCodeParams.height = qr.getSize();
                erCodeParams.leftMargin = qr.getLeft();
                erCodeParams.topMargin = qr.getTop();
                qrCodeView.setLayoutParams(erCodeParams);

                // The QR bitmap is generated at size plus twice the padding while its view stays
                // at size. For example, size 200 and padding 10 give a 220-pixel code in a
                // 200-pixel view. The code encodes the link passed in from shareAfter.
                Bitmap qrBitmap =
                        QrCodeUtil.createQRCode(link, qr.getSize() + qr.getPadding() * 2, Color.BLACK, Color.WHITE, 4, false);
                qrCodeView.setImageBitmap(qrBitmap);
            }
            if (name != null) {
                RelativeLayout.LayoutParams nameViewParams = (RelativeLayout.LayoutParams) nickNameView.getLayoutParams();
                nameViewParams.leftMargin = name.getLeft();
                nameViewParams.topMargin = name.getTop();
                nickNameView.setLayoutParams(nameViewParams);
                nickNameView.setMaxLines(1);
                nickNameView.setEllipsize(TextUtils.TruncateAt.END);
                nickNameView.setMaxWidth(ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_180));
                // Default colour, kept when the poster data's colour, prefixed with "#", fails to
                // parse. For example, "ff6600" becomes "#ff6600", while a malformed value throws
                // and leaves the default.
                int color = Color.parseColor("#353535");
                try {
                    color = Color.parseColor("#" + name.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                nickNameView.setTextColor(color);
                // setTextSize(float) takes sp, so the size from the poster data is first passed
                // through px2sp.
                nickNameView.setTextSize(DisplayUtil.px2sp(context, name.getSize()));
                ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                if (user != null) {
                    nickNameView.setText(user.getNickname());
                }
            }
            if (avatar != null) {
                RelativeLayout.LayoutParams avatarParam = (RelativeLayout.LayoutParams) posterAvatarView.getLayoutParams();
                avatarParam.width = avatar.getSize();
                avatarParam.height = avatar.getSize();
                avatarParam.leftMargin = avatar.getLeft();
                avatarParam.topMargin = avatar.getTop();
                posterAvatarView.setLayoutParams(avatarParam);
            }


            // Loads the avatar first and the background only afterwards. The emitter signals true
            // once the avatar is set, and false when the load fails (the default image is used) or
            // when there is no user. The subscriber starts the background load for either value.
            // Both scheduling calls use the main thread because the callbacks touch views.
            Observable
                    .create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Throwable {
                            ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                            if (user != null) {
                                ImageLoadUtil.getInstance().loadImage(posterAvatarView, GlideImageLoadConfig.builder()
                                        .source(user.getAvatar()).asType(1).transformationType(3)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource,
                                                                        @Nullable Transition<? super Bitmap> transition) {
                                                posterAvatarView.setImageBitmap(resource);
                                                emitter.onNext(true);
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                                posterAvatarView.setImageResource(R.mipmap.img_avr_normal);
                                                emitter.onNext(false);
                                            }
                                        }).build());
                            } else {
                                emitter.onNext(false);
                            }

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Throwable {
                            // The background is requested with ImgCover given bg's width and
                            // height, matching the layout sizes set above.
                            ImageLoadUtil.getInstance().loadImage(posterBgView, GlideImageLoadConfig.builder().source(
                                    Uri.parse(bg.getImg())).asType(1)
                                    .imgCover(new BaseImageLoadConfig.ImgCover(0, bg.getW(), bg.getH()))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {

                                            posterBgView.setImageBitmap(resource);

                                            // Capture happens only after the background bitmap is
                                            // set, so the saved poster includes it. The save path
                                            // is derived from the product id.
                                            String savePaperPath = NewImgPathUtils.getPhotoPath(context,
                                                    String.valueOf(intro.getId()));
                                            BitmapUtil.layoutView(posterLayout, bg.getW(), bg.getH());
                                            Bitmap shareBitmap = BitmapUtil.getViewBitmap(posterLayout);
                                            savePosterImg(savePaperPath, shareBitmap, netBaseHelper);


                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // Without a background no poster is produced, so the
                                            // flow ends here with the loading dialog dismissed and
                                            // a failure toast.
                                            netBaseHelper.missLoadingDialog();
                                            ToastShow.show(context,
                                                    ResUtil.getResString(context, R.string.poster_share_fail),
                                                    Toast.LENGTH_SHORT);
                                        }
                                    }).build());


                        }
                    });

        } catch (Exception e) {
            // Covers only the synchronous view setup, such as layout-param casts or QR generation.
            // The image callbacks run later, outside this try.
            CatchHook.catchHook(e);
            netBaseHelper.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Fallback used whenever sale data is not applied. GeneratePoster is dropped because a poster
     * needs columnShareSaleBean. This mutates the caller's list, and passing this as the
     * interceptor keeps the other channels tracked.
     */
    private void normalShare(List<String> dataList, HashMap<String, String> params, String title, String des) {
        dataList.remove("GeneratePoster");
        UmShareHelper.showShareDialogByItems(context, dataList, title, des, params, false, this);
    }

    /**
     * Writes the poster as a quality-100 JPEG to savePaperPath, then opens a local share dialog
     * for that file. A null bitmap or an empty path ends with the loading dialog dismissed and a
     * failure toast.
     */
    private void savePosterImg(String savePaperPath, Bitmap shareBitmap, NetBaseHelperUtil netBaseHelperUtil) {
        if (shareBitmap == null
                || StrOperationUtil.isEmpty(savePaperPath)) {
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        } else {
            ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
            try {
                File file = new File(savePaperPath);
                // try-with-resources closes the stream even if compress or flush throws; the outer
                // catch then reports the failure.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }

                // Dismissed only after the file has been fully written and closed.
                netBaseHelperUtil.missLoadingDialog();

                // Shares made from this image dialog are tracked through brameLorClickShareUpload
                // in shareAfter; the other callbacks do nothing and return false.
                UmShareHelper.showReportDialogLocal(context, "", "", file, intro,
                        false, new UmShareHelper.ShareInterceptor() {
                            @Override
                            public boolean shareBefore(Context context, HashMap<String, String> share,
                                                       String channel) {
                                return false;
                            }

                            @Override
                            public boolean shareAfter(Context context, HashMap<String, String> share, String channel) {
                                brameLorClickShareUpload(share, channel);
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
                ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Builds one analytics record per tracked share. It holds fixed share type and content labels
     * and a reward flag, set only when sale data was loaded and reports sharesale. It also holds
     * the channel, the share map's "link" entry, and the product's id, title and type. intro is
     * non-null here because showShareDialog returns before any dialog when it is null.
     */
    private void brameLorClickShareUpload(HashMap<String, String> share, String channel) {
        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
        shareAnalyBean.setShareType("链接分享");
        shareAnalyBean.setShareContent("课程分享");
        if (columnShareSaleBean != null && columnShareSaleBean.isIs_sharesale()) {
            shareAnalyBean.setRewardOrNot("有赏");
        } else {
            shareAnalyBean.setRewardOrNot("无赏");
        }
        shareAnalyBean.setSharePlatform(channel);
        shareAnalyBean.setShareLink(share.get("link"));
        shareAnalyBean.setGoodsSku(intro.getId());
        shareAnalyBean.setGoodsName(intro.getTitle());
        shareAnalyBean.setProductType(intro.getType());
        shareAnalyBean.trackShare(context);
    }


    @Override
    public boolean shareBefore(Context context, HashMap<String, String> share, String channel) {

        return false;
    }

    @Override
    public boolean shareAfter(Context context, HashMap<String, String> share, String channel) {
        // A poster is built only when the share map carries a non-empty link. The poster channel
        // itself is never tracked, but a share from the poster's own dialog is tracked by the
        // interceptor in savePosterImg.
        if ("GeneratePoster".equals(channel)) {
            String link = share.get("link");
            if (!StrOperationUtil.isEmpty(link)) {
                createAndShowPoster(context, link);
            }
        }
        if (!"GeneratePoster".equals(channel)) {
            brameLorClickShareUpload(share, channel);
        }
        return false;
    }

    @Override
    public boolean shareCancel() {

        return false;
    }

    /**
     * Does nothing without a context or product. Sale data is requested only for sale-share
     * products whose extra sub reports isHad_done. Otherwise, and on a request error or a response
     * without sharesale, the plain dialog without the poster option is shown.
     */
    public void showShareDialog() {
        if (context == null || intro == null) {
            return;
        }

        //平台
        List<String> dataList = new ArrayList<>();
        dataList.add("WechatSession");
        dataList.add("WechatTimeLine");
        dataList.add("DingDing");
        dataList.add("QQ");
        dataList.add("Sina");


        // The Horde platform is offered only while the tribe switch is on.
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            dataList.add("Horde");
        }

        dataList.add("GeneratePoster");
        dataList.add("Copy");

        //参数
        HashMap<String, String> params = new HashMap<>();
        // Single-element arrays let the anonymous callback below replace the link and dialog
        // texts, since captured locals must be effectively final.
        String[] link = new String[1];
        // Videos use the course/intro/ path and other products column/intro/, followed by the
        // product id; for example, a video with id 42 ends in course/intro/42.
        link[0] = "https://learning.example/" + (intro.isIs_video() ? "course/intro/" : "column/intro/")
                + intro.getId();

        ShareBean share = intro.getShare();
        //标题
        String title;
        // Without a custom share title, the author name and product title are joined by " . ", so
        // author A and title T give "A . T".
        if (share == null || StrOperationUtil.isEmpty(share.getTitle())) {
            title = intro.getAuthor().getName() + " . " +
                    intro.getTitle();
        } else {
            title = share.getTitle();
        }

        //标题
        String shareTitle = title + " | 示例学堂专栏";
        //描述
        String desc = intro.getSubtitle();
        //图片
        String imgUrl = intro.getAuthor().getAvatar();
        //新浪分享
        String weiboTitle = title + "\n" + intro.getSubtitle() + "\n分享自@示例学堂 " + link[0];
        // weiboTitle puts the title, subtitle, attribution and link on separate lines. The "link"
        // entry is replaced later if sale data adds a code.
        params.put("link", link[0]);//当前详情页链接
        params.put("title", shareTitle);
        params.put("desc", desc);
        params.put("imgUrl", imgUrl);
        params.put("weiboTitle", weiboTitle);

        params.put("type", "");
        params.put("dataUrl", "");

        //author work id type
        params.put("shareArticleAuthor", intro.getAuthor().getName());
        params.put("shareArticleClassSku", String.valueOf(intro.getId()));
        params.put("tribe_type", "4");
        params.put("classInfo_product_info", new Gson().toJson(intro));

        params.put("articleId", "");

        final String[] shareDialogTitle = {""};
        final String[] shareDialogDes = {""};
        if (intro.isIs_sharesale() && intro.getExtra().getSub().isHad_done()) {
            new ShareSaleHelper().requestSaleInfo(context, intro, new ShareSaleHelper.GetShareSaleView() {
                @Override
                public BasePowfullDialog getLoadingDialog() {
                    return new NetBaseHelperUtil(context).getLoadingDialog();
                }

                @Override
                public void onGetSaleSucess(ColumnShareSaleBean data) {
                    if (data == null || data.getSharesale() == null) {
                        normalShare(dataList, params, shareDialogTitle[0], shareDialogDes[0]);
                    } else {
                        // Stored before the dialog opens, so a later GeneratePoster choice and the
                        // analytics can read it.
                        columnShareSaleBean = data;
                        ColumnShareSaleBean.SharesaleBean sharesale = data.getSharesale();

                        shareDialogTitle[0] = sharesale.getTitle();
                        shareDialogDes[0] = sharesale.getDescription();

                        //从散去删除 添带code参数的重新加上
                        params.remove("link");
                        // The new link is the old link, then whatever addParam2Link returns for
                        // the key "code", then the sale code. The dialog's link therefore carries
                        // the sale code.
                        link[0] = link[0] + StrOperationUtil.addParam2Link(link[0], "code") + sharesale.getCode();
                        params.put("link", link[0]);

                        String rewardContent = RewardShareViewUtil.getRewardContent();

                        // The reward view is built from the updated params and passed as an extra
                        // view; GeneratePoster stays in the list here, unlike in normalShare.
                        IShareView extraView = RewardShareViewUtil.getShareView(params, rewardContent);

                        UmShareHelper.showShareDialogByItems(context, dataList, shareDialogTitle[0], shareDialogDes[0],
                                params, false, ColumnShareHelper.this, extraView);
                    }
                }

                @Override
                public boolean handleException(String url, ApiException apiException) {
                    // A request error falls back to the plain dialog without the poster option.
                    normalShare(dataList, params, shareDialogTitle[0], shareDialogDes[0]);
                    return false;
                }
            }, false);
        } else {
            normalShare(dataList, params, shareDialogTitle[0], shareDialogDes[0]);
        }
    }
}
