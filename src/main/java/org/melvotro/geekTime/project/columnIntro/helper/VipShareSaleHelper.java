/*
 * Builds and shows a share dialog for a VIP page from a JSON payload, and also acts as that
 * dialog's share interceptor. showShareDialog parses the payload and, for logged-in users, asks
 * ShareSaleHelper for share-sale data. When that data arrives, the link gains a code parameter and
 * the dialog uses the reward title and description. Otherwise the dialog opens without the
 * "GeneratePoster" item. Picking "GeneratePoster" sends shareAfter into createAndShowPoster, which
 * lays out a poster from server pixel geometry, loads the avatar and then the background, renders
 * and saves a JPEG, and opens an image-share dialog. The sku and columnShareSaleBean fields are
 * set by showShareDialog and read later by the poster and analytics paths, so showShareDialog must
 * run first.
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.core.app.BaseApplication;
import com.core.app.BaseFunction;
import com.core.http.exception.ApiException;
import com.core.log.CatchHook;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.CollectionUtil;
import com.core.util.DisplayUtil;
import com.core.util.ResUtil;
import com.core.util.StrOperationUtil;
import com.google.gson.reflect.TypeToken;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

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
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * Registered as the interceptor of the link-share dialog, so the user's platform choice comes back
 * through shareAfter.
 */
public class VipShareSaleHelper implements UmShareHelper.ShareInterceptor {
    private final Context context;
    /**
     * Its toString() is parsed as a JSON object in showShareDialog; an empty string aborts the
     * dialog.
     */
    private final Object apiObject;
    private final CompletionHandler completionHandler;
    /**
     * Filled from the payload's "sku" in showShareDialog. A value of 0 blocks the dialog and makes
     * createAndShowPoster return early. It also names the saved poster file.
     */
    long sku = 0;
    /**
     * Assigned only when the sale-info request returns a bean with a non-null sharesale. It
     * supplies the poster geometry, the user's nickname and avatar, and the reward flag used in
     * analytics. While it is null, the poster path does nothing.
     */
    private ColumnShareSaleBean columnShareSaleBean;

    public VipShareSaleHelper(Context context, Object apiObject, CompletionHandler completionHandler) {
        this.context = context;
        this.apiObject = apiObject;
        this.completionHandler = completionHandler;
    }

    /**
     * Suppresses the lint warning about the Disposable returned by subscribe, which is not kept.
     */
    @SuppressLint("CheckResult")
    private void createAndShowPoster(Context context, String newLink) {
        // The guard chain returns silently before the loading dialog appears, so no dialog is left
        // open when poster data is incomplete.
        if (sku == 0) {
            return;
        }
        ColumnShareSaleBean columnShareSaleBean = this.columnShareSaleBean;
        if (columnShareSaleBean == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
        if (sharesale == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean.PosterDataBean posterDataBean = sharesale.getPoster_data();
        if (posterDataBean == null) {
            return;
        }
        ColumnShareSaleBean.SharesaleBean.PosterDataBean.BgBean bg = posterDataBean.getBg();
        if (bg == null) {
            return;
        }
        // Once shown, the loading dialog is dismissed on three paths: a background load failure,
        // inside savePosterImg, or the catch block below.
        NetBaseHelperUtil tagHelper = new NetBaseHelperUtil(context);
        try {
            tagHelper.showLoadingDialog();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qr = posterDataBean.getQr();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean name = posterDataBean.getName();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatar = posterDataBean.getAvatar();
            // Inflating into this detached FrameLayout makes the poster's top view a child of it,
            // so its params are FrameLayout.LayoutParams. The cast that follows depends on that.
            FrameLayout container = new FrameLayout(context);
            FrameLayout.LayoutParams containerParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams(containerParam);
            View layout = LayoutInflater.from(context).inflate(R.layout.layout_poster, container);
            RelativeLayout rl_poster_layout = layout.findViewById(R.id.rl_poster);
            ImageView iv_poster_bg = layout.findViewById(R.id.iv_poster_bg);
            ImageView iv_poster_avatar = layout.findViewById(R.id.iv_poster_avatar);
            ImageView ivVip = layout.findViewById(R.id.ivVip);
            TextView tv_nick_name = layout.findViewById(R.id.tv_nick_name);
            TextView tv_des = layout.findViewById(R.id.tv_des);
            ImageView iv_poster_er_code = layout.findViewById(R.id.iv_poster_er_code);

            // bg width and height are used as raw pixels, both for the poster container and for
            // the background view.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_poster_layout.getLayoutParams();
            layoutParams.width = bg.getW();
            layoutParams.height = bg.getH();
            rl_poster_layout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams_bg = (RelativeLayout.LayoutParams) iv_poster_bg.getLayoutParams();
            layoutParams_bg.width = bg.getW();
            layoutParams_bg.height = bg.getH();
            iv_poster_bg.setLayoutParams(layoutParams_bg);

            // The QR view is placed by the server's left and top margins. The bitmap is generated
            // at size plus twice the padding: for example, size 200 with padding 10 gives a 220 px
            // bitmap inside a 200 px view. Without qr data, the QR view keeps its layout defaults.
            if (qr != null) {
                RelativeLayout.LayoutParams layoutParams_er_code = (RelativeLayout.LayoutParams) iv_poster_er_code.getLayoutParams();
                layoutParams_er_code.width = qr.getSize();
                layoutParams_er_code.height = qr.getSize();
                layoutParams_er_code.leftMargin = qr.getLeft();
                layoutParams_er_code.topMargin = qr.getTop();
                iv_poster_er_code.setLayoutParams(layoutParams_er_code);

                Bitmap createQR_code = QrCodeUtil.createQRCode(
                        newLink,
                        qr.getSize() + (qr.getPadding() * 2),
                        Color.BLACK,
                        Color.WHITE,
                        4,
                        false
                );
                iv_poster_er_code.setImageBitmap(createQR_code);
            }

            // The colour arrives as hex without '#'. If parsing fails, even for a null value that
            // becomes "#null", the text falls back to #353535. The server size is in pixels and is
            // converted to sp because setTextSize takes sp. The nickname is one line, ellipsized
            // at dp_180.
            if (name != null) {
                RelativeLayout.LayoutParams layoutParams_name = (RelativeLayout.LayoutParams) tv_nick_name.getLayoutParams();
                layoutParams_name.leftMargin = name.getLeft();
                layoutParams_name.topMargin = name.getTop();
                tv_nick_name.setLayoutParams(layoutParams_name);
                tv_nick_name.setMaxLines(1);
                tv_nick_name.setEllipsize(TextUtils.TruncateAt.END);
                tv_nick_name.setMaxWidth(ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_180));
                String colorString = "#353535";
                int color = Color.parseColor(colorString);
                try {
                    color = Color.parseColor("#" + name.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                tv_nick_name.setTextColor(color);
                tv_nick_name.setTextSize(DisplayUtil.px2sp(context, name.getSize()));
                // With no user, the nickname view keeps whatever text the layout defines.
                ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                if (user != null) {
                    tv_nick_name.setText(user.getNickname());
                }

            }

            // The VIP badge's visibility is set only inside this block, so without avatar data it
            // keeps its layout default.
            if (avatar != null) {
                RelativeLayout.LayoutParams layoutParams_avatar = (RelativeLayout.LayoutParams) iv_poster_avatar.getLayoutParams();
                layoutParams_avatar.width = avatar.getSize();
                layoutParams_avatar.height = avatar.getSize();
                layoutParams_avatar.leftMargin = avatar.getLeft();
                layoutParams_avatar.topMargin = avatar.getTop();
                iv_poster_avatar.setLayoutParams(layoutParams_avatar);

                ivVip.setImageResource(R.mipmap.ic_vvip_header);
                ivVip.setVisibility(VipInfo.isPVip() ? View.VISIBLE : View.GONE);
            }

            // The Observable orders the work so the background load and capture start only after
            // the avatar has settled. Success emits true, failure sets a placeholder and emits
            // false, and a missing user emits false at once. The subscriber ignores the value, so
            // every outcome still builds the poster.
            Observable.create(
                    emitter -> {
                        ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                        if (user != null) {
                                ImageLoadUtil.getInstance().loadImage(iv_poster_avatar, GlideImageLoadConfig.builder().source(user.getAvatar()).asType(1).transformationType(3).
                                        into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                iv_poster_avatar.setImageBitmap(resource);
                                                emitter.onNext(true);
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                                iv_poster_avatar.setImageResource(R.mipmap.img_avr_normal);
                                                emitter.onNext(false);
                                            }
                                        }).build());

                        } else {
                            emitter.onNext(false);
                        }
                    }
            ).subscribeOn(AndroidSchedulers.mainThread()).
                    observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                // The background is requested with a cover crop at the poster's pixel size. Only
                // its success callback captures the poster, so the captured bitmap includes both
                // images.
                ImageLoadUtil.getInstance().loadImage(iv_poster_bg, GlideImageLoadConfig.builder().source(Uri.parse(bg.getImg())).asType(1).imgCover(new BaseImageLoadConfig.ImgCover(0, bg.getW(), bg.getH())).
                        into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                iv_poster_bg.setImageBitmap(resource);
                                // The save path is derived from the sku, so posters for the same
                                // sku go to the same path.
                                String savePaperPath = NewImgPathUtils.getPhotoPath(context, String.valueOf(sku));
                                // The container is never attached to a window here, so it is
                                // measured and laid out at the poster size before being drawn to a
                                // bitmap.
                                BitmapUtil.layoutView(rl_poster_layout, bg.getW(), bg.getH());
                                Bitmap shareBitmap = BitmapUtil.getViewBitmap(rl_poster_layout);
                                savePosterImg(savePaperPath, shareBitmap, tagHelper);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                // Without a background there is no poster, so the dialog is
                                // dismissed and the failure toast shown.
                                super.onLoadFailed(errorDrawable);
                                tagHelper.missLoadingDialog();
                                ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
                            }
                        }).build());
            });
        } catch (Exception e) {
            CatchHook.catchHook(e);
            tagHelper.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }

    }

    /**
     * The poster needs sale data, so this path drops "GeneratePoster". The removal mutates the
     * caller's list. Title and description are the empty strings held in showShareDialog unless
     * sale data arrived.
     */
    private void normalShare(List<String> itemList,
                             HashMap<String, String> param,
                             String title,
                             String des) {
        itemList.remove("GeneratePoster");
        UmShareHelper.showShareDialogByItems(context,
                itemList,
                title,
                des,
                param,
                false,
                this);
    }

    /**
     * Writes the rendered poster to savePaperPath as a quality-100 JPEG, then opens the local
     * image-share dialog for that file. A null bitmap, an empty path or any exception dismisses
     * the loading dialog and shows the failure toast.
     */
    private void savePosterImg(String savePaperPath, Bitmap shareBitmap, NetBaseHelperUtil netBaseHelperUtil) {
        if (shareBitmap == null || StrOperationUtil.isEmpty(savePaperPath)) {
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
            return;
        }
        // ShotShareUtil is told to ignore the next photo before the file is written.
        ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
        try {
            File file = new File(savePaperPath);
            // try-with-resources closes the stream even if compress or flush throws; the outer
            // catch then handles the error.
            try (FileOutputStream out = new FileOutputStream(file)) {
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            // The loading dialog is dismissed only after the file is fully written and before the
            // image-share dialog opens.
            netBaseHelperUtil.missLoadingDialog();
            UmShareHelper.showReportDialogLocal(context,
                    "",
                    "",
                    file,
                    new ColumnIntroResult(),
                    true,
                    new UmShareHelper.ShareInterceptor() {
                        @Override
                        public boolean shareBefore(Context context, HashMap<String, String> param, String platformImage) {
                            return false;
                        }

                        @Override
                        public boolean shareAfter(Context context, HashMap<String, String> param, String shareResult) {
                            // Image shares are reported with the "图片分享" share type. param here
                            // comes from the image-share dialog, not from the link-share param
                            // map.
                            brameLorClickShareUpload(param, shareResult, "图片分享");
                            return false;
                        }

                        @Override
                        public boolean shareCancel() {
                            return false;
                        }
                    }
            );
        } catch (Exception e) {
            CatchHook.catchHook(e);
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Builds one ShareAnalyBean per completed share and sends it through trackShare. The reward
     * flag is "有赏" only when sale data arrived with is_sharesale true; a null bean counts as "无赏".
     * The link comes from param, so after sale data it is the link carrying the code.
     */
    private void brameLorClickShareUpload(HashMap<String, String> param, String shareResult, String s) {
        ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
        shareAnalyBean.setShareType(s);
        shareAnalyBean.setShareContent("会员分享");

        if (columnShareSaleBean == null || !columnShareSaleBean.isIs_sharesale()) {
            shareAnalyBean.setRewardOrNot("无赏");
        } else {
            shareAnalyBean.setRewardOrNot("有赏");
        }

        shareAnalyBean.setSharePlatform(shareResult);
        shareAnalyBean.setShareLink(param.get("link"));
        shareAnalyBean.setShareOrNot("已分享");
        shareAnalyBean.setMoreMsg("右上角位置分享");

        // trackInfo is a JSON object string: fastjson parses it into a String map, using the type
        // from Gson's TypeToken. An empty string or an empty map adds no extras.
        String trackInfo = param.get("trackInfo");
        if (!StrOperationUtil.isEmpty(trackInfo)) {
            HashMap<String, String> trackMap = JSON.parseObject(trackInfo, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (!CollectionUtil.isEmpty(trackMap)) {
                shareAnalyBean.setExtras(trackMap);
            }
        }
        shareAnalyBean.trackShare(context);
    }

    @Override
    public boolean shareBefore(Context context, HashMap<String, String> param, String platform) {
        return false;
    }

    /**
     * The poster is built from param's link, which carries the sale code by the time
     * "GeneratePoster" can be offered. Every other result is reported as a "链接分享" link share; a
     * poster request is not reported here.
     */
    @Override
    public boolean shareAfter(Context context, HashMap<String, String> param, String shareResult) {

        if ("GeneratePoster".equals(shareResult)) {
            String newLink = param.get("link");
            if (!StrOperationUtil.isEmpty(newLink)) {
                createAndShowPoster(context, newLink);
            }
        }
        if (!"GeneratePoster".equals(shareResult)) {
            brameLorClickShareUpload(param, shareResult, "链接分享");
        }
        return false;
    }

    @Override
    public boolean shareCancel() {
        return false;
    }

    /**
     * A missing context or payload, or an empty payload string, returns with no feedback. Missing
     * share fields instead show the toast below.
     */
    public void showShareDialog() {

        if (context == null || apiObject == null) {
            return;
        }

        if (StrOperationUtil.isEmpty(apiObject.toString())) {
            return;
        }

        String title = null, icon = null, content = null, link = null, trackInfo = null;
        try {
            // optString and optLong fill absent keys with "" and 0. Invalid JSON is swallowed,
            // leaving the strings null and sku at its earlier value, and the required-field check
            // then stops the dialog because title is empty.
            JSONObject jsonObject = new JSONObject(apiObject.toString());
            title = jsonObject.optString("title");
            icon = jsonObject.optString("icon");
            content = jsonObject.optString("content");
            sku = jsonObject.optLong("sku");
            link = jsonObject.optString("link");
            trackInfo = jsonObject.optString("trackInfo");
        } catch (JSONException ignored) {
        }


        //--------------------分享------------------
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(icon) || TextUtils.isEmpty(content) || sku == 0 || TextUtils.isEmpty(link)) {
            ToastShow.showLong(context, "缺少必要的分享数据");
            return;
        }

        List<String> itemList;
        itemList = new ArrayList<>();
        itemList.add("WechatSession");
        itemList.add("WechatTimeLine");
        itemList.add("QQ");
        itemList.add("Sina");
        // "Horde" is offered only when the tribe switch is on, read through the application
        // context.
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            itemList.add("Horde");
        }
        // "GeneratePoster" stays only on the sale-data path; normalShare removes it everywhere
        // else.
        itemList.add("GeneratePoster");
        itemList.add("Copy");

        HashMap<String, String> param = new HashMap<>();

        // The Weibo text puts title, content, and the attribution plus link on separate lines. It
        // is rebuilt with the coded link once sale data arrives.
        String weiboTitle = title + "\n" + content + "\n" + "分享自@示例课堂 " + link;

        param.put("link", link);
        param.put("title", title);
        param.put("desc", content);
        param.put("imgUrl", icon);
        param.put("weiboTitle", weiboTitle);
        param.put("type", "");
        param.put("dataUrl", "");
        param.put("tribe_type", "12");
        param.put("trackInfo", trackInfo);

        // One-element arrays let the anonymous callback below write the dialog title and
        // description. They stay "" on every fallback path.
        String[] dialogTitle = new String[]{""};
        String[] dialogDes = new String[]{""};
        // Users who are not logged in skip the sale request and get the plain share without a
        // poster.
        if (BaseFunction.isLogin(context)) {
            final String finalTitle = title;
            final String finalLink = link;
            final String finalContent = content;
            // The three callback paths each open exactly one share dialog: the sale dialog, or
            // normalShare on missing data or on an API exception.
            new ShareSaleHelper().requestSaleInfo(context, sku, new ShareSaleHelper.GetShareSaleView() {
                @Override

                public BasePowfullDialog getLoadingDialog() {
                    return new NetBaseHelperUtil(context).getLoadingDialog();
                }


                @Override
                public void onGetSaleSucess(ColumnShareSaleBean shareSaleBean) {

                    // With no sale data, columnShareSaleBean stays as it was, and the poster item
                    // is removed by normalShare.
                    if (shareSaleBean == null || shareSaleBean.getSharesale() == null) {
                        normalShare(itemList, param, dialogTitle[0], dialogDes[0]);

                        return;
                    }
                    // Storing the bean here is what later enables createAndShowPoster and the "有赏"
                    // analytics flag.
                    columnShareSaleBean = shareSaleBean;
                    ColumnShareSaleBean.SharesaleBean sharesale = shareSaleBean.getSharesale();
                    dialogTitle[0] = sharesale.getTitle();
                    dialogDes[0] = sharesale.getDescription();
                    param.remove("link");
                    String[] newLink = new String[]{finalLink};
                    // The new link is the original link, then whatever addParam2Link returns for
                    // that link and the name "code", then the sale code. The original link is read
                    // from the captured final copy, so repeated callbacks do not stack codes.
                    newLink[0] = newLink[0] + StrOperationUtil.addParam2Link(finalLink, "code") + sharesale.getCode();
                    param.put("link", newLink[0]);

                    String newWeiboTitle = finalTitle + "\n" + finalContent + "\n" + "分享自@示例课堂 " + newLink[0];
                    param.remove("weiboTitle");
                    param.put("weiboTitle", newWeiboTitle);

                    IShareView iShareView;
                    String rewardContent = RewardShareViewUtil.getRewardContent();
                    // The reward share view is built after param already holds the coded link and
                    // the new Weibo text, so it sees the updated values.
                    iShareView = RewardShareViewUtil.getShareView(param, rewardContent);

                    UmShareHelper.showShareDialogByItems(context,
                            itemList,
                            dialogTitle[0],
                            dialogDes[0],
                            param,
                            false,
                            VipShareSaleHelper.this,
                            iShareView);
                }

                @Override
                public boolean handleException(String functionName, ApiException apiException) {
                    normalShare(itemList, param, dialogTitle[0], dialogDes[0]);
                    return false;
                }
            }, false);
        } else {
            // The item list and param still hold the original link, and the dialog title and
            // description are empty.
            normalShare(itemList, param, dialogTitle[0], dialogDes[0]);
        }
    }
}
