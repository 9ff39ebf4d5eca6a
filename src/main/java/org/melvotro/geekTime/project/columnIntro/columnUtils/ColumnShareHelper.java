/*
 * Builds the share dialog for a column intro page, turns on the distribution ("sharesale") flow
 * when the user is logged in and it is enabled, and renders a poster image for sharing.
 * showShareDialog fills the platform list and a shared params map, then either asks
 * ShareSaleHelper for sale info or goes straight to normalShare. The helper is its own
 * ShareInterceptor, so the dialog calls shareBefore, shareCancel and shareAfter back here, and
 * each is forwarded to the caller's interceptor. shareAfter starts poster generation for
 * "GeneratePoster" and sends share analytics for the other channels. The sale bean fetched in
 * showShareDialog is kept in a field that both the poster builder and the analytics read later.
 */
package org.melvotro.geekTime.project.columnIntro.columnUtils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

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
import com.tbruyelle.rxpermissions3.RxPermissions;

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
import org.melvotro.geekTime.project.columnIntro.helper.ShareSaleHelper;
import org.melvotro.geekTime.project.lecture.channel.bean.productChildBeans.ProductShareSale;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.umeng.IShareView;
import org.melvotro.geekTime.third.umeng.UmShareHelper;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;

/**
 * 专栏分享：分享弹窗、分销海报生成与分享统计
 */
public class ColumnShareHelper implements UmShareHelper.ShareInterceptor {

    /**
     * Used to build dialogs, inflate the poster layout and show toasts; the poster flow casts it
     * to FragmentActivity to request permissions.
     */
    private Context context;
    /**
     * Column data that every share path reads; showShareDialog returns early when it is null.
     */
    private ColumnIntroResult intro;
    /**
     * Caller's interceptor; each callback is forwarded to it when it is non-null, but its return
     * value is ignored.
     */
    private UmShareHelper.ShareInterceptor shareInterceptor;
    //分销信息
    private ColumnShareSaleBean columnShareSaleBean;
    /**
     * Stores the collaborators only; nothing is loaded until showShareDialog is called.
     */
    public ColumnShareHelper(Context context,ColumnIntroResult intro,UmShareHelper.ShareInterceptor shareInterceptor) {
        this.context = context;
        this.intro = intro;
        this.shareInterceptor = shareInterceptor;
    }
    /**
     * Builds the platform list and share params, then shows either the sale dialog (with code link
     * and poster option) or the plain dialog.
     */
    public void showShareDialog()
    {
        if (context == null || intro == null) {
            return;
        }
        final List<String> plats = new ArrayList<String>();

        // Entries are plain string keys; shareAfter and the analytics compare the chosen key
        // against "GeneratePoster" and "GiftToFriend".
        plats.add("WechatSession");
        plats.add("WechatTimeLine");
        plats.add("DingDing");
        plats.add("QQ");
        plats.add("Sina");
        if (AppFunction.isOpenTribeSwitch(BaseApplication.getContext())) {
            plats.add("Horde");
        }
        // Added up front but removed again by normalShare, so the poster option only stays when
        // sale info has arrived.
        plats.add("GeneratePoster");
        plats.add("Copy");

        // The gift option needs both flags true on the intro.
        if (intro.isIs_core() && intro.isIs_onborad()) {
            plats.add("GiftToFriend");
        }

        final HashMap<String, String> params = new HashMap<>();
        // Kept in a one-element array so the anonymous sale callback can append the code; for
        // example, a non-video column with id 42 ends in "column/intro/42", and with sale code
        // "abc" it becomes "column/intro/42?code=abc".
        final String[] link = {"https://learning.example/" + (intro.isIs_video() ? "course/intro/" : "column/intro/") + intro.getId()};
        ProductShareSale sharesale = intro.getExtra().getSharesale();
        // Uses the sale title when present and non-empty; otherwise, for example, author "Li" and
        // title "Java" give "Li . Java".
        String shareTitle = sharesale != null && !StrOperationUtil.isEmpty(sharesale.getTitle()) ? sharesale.getTitle() : intro.getAuthor().getName() + " . " + intro.getTitle();
        final String title = shareTitle + " | 示例学堂专栏";
        final String desc = intro.getSubtitle();
        String imgUrl = intro.getAuthor().getAvatar();
        // The Weibo text embeds the link, so it must be rebuilt whenever the link changes.
        final String weibo = shareTitle + "\n" + intro.getSubtitle() + "\n分享自@示例学堂 " + link[0];
        params.put("link", link[0]);
        params.put("title", title);
        params.put("desc", desc);
        params.put("imgUrl", imgUrl);
        params.put("weiboTitle", weibo);
        params.put("type", "");
        params.put("dataUrl", "");
        //专栏作者
        params.put("shareArticleAuthor", intro.getAuthor().getName());
        //专栏id
        params.put("shareArticleClassSku", String.valueOf(intro.getId()));
        //圈子类型
        params.put("tribe_type", "4");
        if (intro != null) {
            // The whole intro is serialized to JSON into the params, so the share dialog can read
            // it back.
            params.put("classInfo_column_intro_result", new Gson().toJson(intro));
            params.put("articleId", "");
        }

        //分销弹窗 显示的title 描述
        final String[] dialogTitle = {""};
        final String[] dialogDes = {""};
        //用户开启分销且已登陆才去请求 否则正常显示分享弹窗
        if (sharesale != null && sharesale.isIs() && BaseFunction.isLogin(context)) {
            // Fetches sale info asynchronously; the dialog is shown from the callback, not from
            // this method.
            ShareSaleHelper shareSaleHelper = new ShareSaleHelper();
            shareSaleHelper.requestSaleInfo(context, intro.getId(),new ShareSaleHelper.GetShareSaleView(){
                @Override
                public BasePowfullDialog getLoadingDialog() {
                    return new NetBaseHelperUtil(context).getLoadingDialog();
                }

                @Override
                public void onGetSaleSucess(ColumnShareSaleBean bean) {
                    if(bean!=null&&bean.getSharesale()!=null){
                        // Stored for later: createAndShowPoster needs it and the analytics use it
                        // to choose the reward status.
                        columnShareSaleBean = bean;
                        ColumnShareSaleBean.SharesaleBean sharesale = bean.getSharesale();
                        dialogTitle[0] = sharesale.getTitle();
                        dialogDes[0] = sharesale.getDescription();
                        // Rebuilds the link with the sale code appended, so shared links and the
                        // poster QR code both carry the code.
                        params.remove("link");
                        link[0] +="?code="+sharesale.getCode();
                        params.put("link",link[0]);
                        //开启分销后更新分销信息的分享信息
                        String weibo2 = shareTitle + "\n" + intro.getSubtitle() + "\n分享自@示例学堂 " + link[0];
                        params.remove("weiboTitle");
                        params.put("weiboTitle", weibo2);
                        //设置分享跳转提示文案
                        String rewardContent = RewardShareViewUtil.getRewardContent();
                        IShareView shareView = RewardShareViewUtil.getShareView(params,rewardContent);
                        // Keeps "GeneratePoster" in the list, because normalShare is skipped on
                        // this path.
                        UmShareHelper.showShareDialogByItems(context, plats, dialogTitle[0], dialogDes[0], params, false, ColumnShareHelper.this, shareView);
                    }else{
                        normalShare(plats,params,dialogTitle[0],dialogDes[0]);
                    }
                }

                @Override
                public boolean handleException(String errorCode, ApiException e) {
                    normalShare(plats,params,dialogTitle[0],dialogDes[0]);
                    return false;
                }
            },false);
        } else {
            normalShare(plats,params,dialogTitle[0],dialogDes[0]);
        }

    }

    /**
     * 未开启分销 或者没分销信息 正常显示弹窗
     * @param plats  列表
     * @param params 分享参数
     * @param title  title  开启分销分销弹窗
     * @param dialogDes des分销弹窗des
     */
    private void normalShare(List<String> plats, HashMap<String, String> params, String title, String dialogDes) {
        plats.remove("GeneratePoster");
        UmShareHelper.showShareDialogByItems(context, plats, title, dialogDes, params, false, this);
    }

    @Override
    public boolean shareBefore(Context context, HashMap<String, String> params, String share_media) {
        if (this.shareInterceptor != null) {
            this.shareInterceptor.shareBefore(context, params, share_media);
        }
        return false;
    }

    @Override
    public boolean shareCancel() {
        if (this.shareInterceptor != null) {
            this.shareInterceptor.shareCancel();
        }
        return false;
    }

    @Override
    public boolean shareAfter(Context context, HashMap<String, String> params, String share_media) {
        if (this.shareInterceptor != null) {
            this.shareInterceptor.shareAfter(context, params, share_media);
        }
        //生成分享图片并显示分享弹窗
        if("GeneratePoster".equals(share_media)){
            String link = params.get("link");
            if (!StrOperationUtil.isEmpty(link)) {
                createAndShowPoster(context,link);
            }
        }
        //神策统计分享数据，生成图片无需统计
        if (!"GeneratePoster".equals(share_media)) {
            brameLorClickShareUpload(params, share_media, "链接分享");
        }
        return false;
    }


    /**
     * 生成并显示分享弹窗
     */
    @SuppressLint("CheckResult")
    private void createAndShowPoster(Context context, String link) {
        // Each guard returns quietly before the loading dialog is shown, so a missing piece of
        // poster data shows nothing.
        if (intro == null) {
            return;
        }
        final ColumnShareSaleBean columnShareSaleBean = this.columnShareSaleBean;
        if (columnShareSaleBean == null) {
            return;
        }
        final ColumnShareSaleBean.SharesaleBean sharesale = columnShareSaleBean.getSharesale();
        if (sharesale == null) {
            return;
        }
        final ColumnShareSaleBean.SharesaleBean.PosterDataBean poster_data = sharesale.getPoster_data();
        if (poster_data == null) {
            return;
        }
        final ColumnShareSaleBean.SharesaleBean.PosterDataBean.BgBean bgBean = poster_data.getBg();
        if (bgBean == null) {
            return;
        }
        final NetBaseHelperUtil netBaseHelperUtil = new NetBaseHelperUtil(context);
        try {
            // Every later failure path must dismiss this dialog; the catch below, the background
            // load failure and the save paths all do.
            netBaseHelperUtil.showLoadingDialog();
            final ColumnShareSaleBean.SharesaleBean.PosterDataBean.QrBean qr = poster_data.getQr();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.NameBean name = poster_data.getName();
            ColumnShareSaleBean.SharesaleBean.PosterDataBean.AvatarBean avatar = poster_data.getAvatar();

            // The root is a temporary parent so the inflated layout gets FrameLayout params for
            // rl_poster; it is never attached to a window.
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View view = LayoutInflater.from(context).inflate(R.layout.layout_poster, root);
            //父布局，用于计算合成位图的view
            final RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
            //背景图
            final ImageView iv_poster_bg = view.findViewById(R.id.iv_poster_bg);
            //分销者头像
            final ImageView iv_poster_avatar = view.findViewById(R.id.iv_poster_avatar);
            //分销者昵称
            TextView tv_nick_name = view.findViewById(R.id.tv_nick_name);
            //描述信息
            TextView tv_des = view.findViewById(R.id.tv_des);
            //二维码
            final ImageView iv_poster_er_code = view.findViewById(R.id.iv_poster_er_code);
            //更新父布局大小
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) rl_poster.getLayoutParams();
            // Width and height come straight from the background data in pixels, so the captured
            // bitmap matches the background size.
            fl.width = bgBean.getW();
            fl.height = bgBean.getH();
            rl_poster.setLayoutParams(fl);
            //背景图
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) iv_poster_bg.getLayoutParams();
            rl.width = bgBean.getW();
            rl.height = bgBean.getH();
            iv_poster_bg.setLayoutParams(rl);
            //二维码
            if (qr != null) {
                RelativeLayout.LayoutParams rl2 = (RelativeLayout.LayoutParams) iv_poster_er_code.getLayoutParams();
                rl2.width = qr.getSize();
                rl2.height = qr.getSize();
                rl2.leftMargin = qr.getLeft();
                rl2.topMargin = qr.getTop();
                iv_poster_er_code.setLayoutParams(rl2);
                // The bitmap side is size plus padding on both sides, for example size 200 and
                // padding 10 give 220, while the view itself stays at size.
                iv_poster_er_code.setImageBitmap(QrCodeUtil.createQRCode(link, qr.getSize() + qr.getPadding() * 2, Color.BLACK, Color.WHITE, 4, false));
            }
            //昵称
            if (name != null) {
                RelativeLayout.LayoutParams rl_nickname = (RelativeLayout.LayoutParams) tv_nick_name.getLayoutParams();
                rl_nickname.leftMargin = name.getLeft();
                rl_nickname.topMargin = name.getTop();
                tv_nick_name.setLayoutParams(rl_nickname);
                tv_nick_name.setMaxLines(1);
                tv_nick_name.setEllipsize(TextUtils.TruncateAt.END);
                tv_nick_name.setMaxWidth(ResUtil.getResDimensionPixelOffset(context, R.dimen.dp_180));
                // Default color used when the server value cannot be parsed; for example "ff0000"
                // becomes "#ff0000", while a bad string is logged and keeps the default.
                int color = Color.parseColor("#353535");
                try {
                    color = Color.parseColor("#" + name.getColor());
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
                tv_nick_name.setTextColor(color);
                // The server gives the font size in pixels; it is converted to sp because
                // setTextSize takes sp.
                tv_nick_name.setTextSize(DisplayUtil.px2sp(context, name.getSize()));
                //分销者姓名
                ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                if (user != null) {
                    tv_nick_name.setText(user.getNickname());
                }
            }
            //头像
            if (avatar != null) {
                RelativeLayout.LayoutParams rl_avartar = (RelativeLayout.LayoutParams) iv_poster_avatar.getLayoutParams();
                rl_avartar.width = avatar.getSize();
                rl_avartar.height = avatar.getSize();
                rl_avartar.leftMargin = avatar.getLeft();
                rl_avartar.topMargin = avatar.getTop();
                iv_poster_avatar.setLayoutParams(rl_avartar);
            }
            //加载分享人头像
            Observable
                    .create(emitter -> {
                        ColumnShareSaleBean.UserBean user = columnShareSaleBean.getUser();
                        if (user != null) {
                            //加载分享者头像
                            ImageLoadUtil instance = ImageLoadUtil.getInstance();
                            GlideImageLoadConfig build = GlideImageLoadConfig.builder()
                                    .source(user.getAvatar())
                                    .asType(1)
                                    .transformationType(3)
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            iv_poster_avatar.setImageBitmap(resource);
                                            // The value only signals that loading ended; the
                                            // subscriber does not read it.
                                            emitter.onNext(true);
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // A failed avatar falls back to the default image, so
                                            // the poster is still produced.
                                            iv_poster_avatar.setImageResource(R.mipmap.img_avr_normal);
                                            emitter.onNext(false);
                                        }
                                    }).build();
                            instance.loadImage(iv_poster_avatar, build);
                        } else {
                            //没有分销者信息 也发送结果
                            emitter.onNext(false);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(success -> {
                        //加载背景图
                        ImageLoadUtil instance = ImageLoadUtil.getInstance();
                        GlideImageLoadConfig build = GlideImageLoadConfig.builder()
                                .source(Uri.parse(bgBean.getImg()))
                                .asType(1)
                                .imgCover(new BaseImageLoadConfig.ImgCover(0, bgBean.getW(), bgBean.getH()))
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        iv_poster_bg.setImageBitmap(resource);
                                        // The file path is derived from the column id, so the file
                                        // name is tied to that id.
                                        String path = NewImgPathUtils.getPhotoPath(context, String.valueOf(intro.getId()));
                                        // The view is never attached to a window, so it must be
                                        // measured and laid out by hand before it can be drawn
                                        // into a bitmap.
                                        BitmapUtil.layoutView(rl_poster, bgBean.getW(), bgBean.getH());
                                        // 用于截取[RelativeLayout]的图片
                                        Bitmap viewBitmap = BitmapUtil.getViewBitmap(rl_poster);
                                        // 保存文件前需要动态申请读写 SD 卡权限
                                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                                        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> savePoster(path, viewBitmap, netBaseHelperUtil, context, granted));
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // A failed background ends the flow: the loading dialog is
                                        // dismissed and a failure toast is shown, with no poster.
                                        netBaseHelperUtil.missLoadingDialog();
                                        ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
                                    }
                                })
                                .build();
                        instance.loadImage(iv_poster_bg, build);
                    });

        } catch (Exception e) {
            CatchHook.catchHook(e);
            netBaseHelperUtil.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Saves only when both permissions were granted; otherwise it dismisses the loading dialog and
     * shows the permission toast.
     */
    private void savePoster(String path, Bitmap bitmap, NetBaseHelperUtil helper, Context context, Boolean granted) throws Throwable {
        if (granted) {
            savePosterImg(path, bitmap, helper);
        } else {
            helper.missLoadingDialog();
            ToastShow.showLong(context, "海报生成失败，请检查读写权限");
        }

    }

    /**
     * 保存海报
     *
     * @param path   保存路径
     * @param bitmap 图片bitmap
     */
    private void savePosterImg(String path, Bitmap bitmap, NetBaseHelperUtil helper) {
        // A null bitmap or empty path dismisses the loading dialog and reports failure without
        // writing anything.
        if (bitmap == null || StrOperationUtil.isEmpty(path)) {
            helper.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
            return;
        }
        // Sets the flag on ShotShareUtil before the file is written.
        ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
        try {
            File imageFile = new File(path);
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // Written as JPEG at quality 100; try-with-resources closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            // Dismissed before the next dialog opens, so the two dialogs never show at the same
            // time.
            helper.missLoadingDialog();
            // Opens the image share dialog for the saved file; only its shareAfter does work, and
            // it reports the share with the image share type.
            UmShareHelper.showReportDialogLocal(context, "", "", imageFile, intro,true, new UmShareHelper.ShareInterceptor() {
                @Override
                public boolean shareBefore(Context context, HashMap<String, String> params, String share_media) {
                    return false;
                }

                @Override
                public boolean shareCancel() {
                    return false;
                }

                @Override
                public boolean shareAfter(Context context, HashMap<String, String> params, String share_media) {
                    brameLorClickShareUpload(params, share_media, "图片分享");
                    return false;
                }
            });
        } catch (Exception e) {
            CatchHook.catchHook(e);
            helper.missLoadingDialog();
            ToastShow.show(context, ResUtil.getResString(context, R.string.poster_share_fail), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 神策分享数据统计
     */
    private void brameLorClickShareUpload(HashMap<String, String> params, String share_media, String shareType) {
        // The gift channel is always reported as a link share with no link field; every other
        // channel uses the passed share type and the current link.
        if (TextUtils.equals(share_media, "GiftToFriend")) {
            ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
            shareAnalyBean.setShareType("链接分享");
            shareAnalyBean.setShareScene("课程分享");
            // The reward status depends on sale info having been fetched and flagged; before the
            // request returns it is always the no-reward value.
            shareAnalyBean.setRewardStatus(columnShareSaleBean != null && columnShareSaleBean.isIs_sharesale() ? "有赏" : "无赏");
            shareAnalyBean.setShareChannel(share_media);
            shareAnalyBean.setProductSku(intro.getId());
            shareAnalyBean.setProductName(intro.getTitle());
            shareAnalyBean.setShareResult("已分享");
            shareAnalyBean.setSharePosition("右上角位置分享");
            shareAnalyBean.setProductType(intro.getType());
            // Reads the nested purchase flag from the intro's extra subscription data; the
            // purchase status is derived from that flag alone.
            shareAnalyBean.setPurchaseStatus(intro.getExtra().getSub().isHad_done() ? "已购买" : "未购买");
            shareAnalyBean.report(context);
        } else {
            ShareAnalyBean shareAnalyBean = new ShareAnalyBean();
            shareAnalyBean.setShareType(shareType);
            shareAnalyBean.setShareScene("课程分享");
            shareAnalyBean.setRewardStatus(columnShareSaleBean != null && columnShareSaleBean.isIs_sharesale() ? "有赏" : "无赏");
            shareAnalyBean.setShareChannel(share_media);
            shareAnalyBean.setShareLink(params.get("link"));
            shareAnalyBean.setProductSku(intro.getId());
            shareAnalyBean.setProductName(intro.getTitle());
            shareAnalyBean.setShareResult("已分享");
            shareAnalyBean.setSharePosition("右上角位置分享");
            shareAnalyBean.setProductType(intro.getType());
            shareAnalyBean.setPurchaseStatus(intro.getExtra().getSub().isHad_done() ? "已购买" : "未购买");
            shareAnalyBean.report(context);
        }
    }
}
