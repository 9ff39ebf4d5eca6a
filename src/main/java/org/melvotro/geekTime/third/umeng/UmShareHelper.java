/*
 * Turns a map of string share parameters into a share action. Bottom-sheet dialogs show platform
 * tiles, and a tile tap calls doShare. doShare sends analytics reports, then does one of four
 * things: passes social platforms to doShareOnPlat for a Umeng ShareAction, copies a link
 * (shortened first when needed), hands off to the tribe publisher, or leaves the work to the
 * caller's ShareInterceptor. The same HashMap travels through every layer and gets written along
 * the way (action code, tribe link and title, image path). The image dialogs wrap the caller's
 * interceptor so that, for the save platforms, shareAfter writes the previewed image to the
 * gallery.
 */
package org.melvotro.geekTime.third.umeng;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.applog.tracker.Tracker;
import com.core.app.AtyManager;
import com.core.app.BaseApplication;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;
import com.core.http.request.PostRequest;
import com.core.log.CatchHook;
import com.core.rxcore.GkSubscribe;
import com.core.toast.ToastShow;
import com.core.util.BitmapUtil;
import com.core.util.CollectionUtil;
import com.core.util.FileUtil;
import com.core.util.IOUtils;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StatusBarCompatUtil;
import com.core.util.StrOperationUtil;
import com.github.piasy.biv.loader.ImageLoader;
import com.github.piasy.biv.loader.glide.GlideImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.listener.RvClickListenerIml;
import com.bramelor.bean.ShareAnalyBean;
import com.smallelement.dialog.BasePowfullDialog;
import com.smallelement.dialog.IPwDialogLifeIml;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;
import org.melvotro.geekTime.bean.weex.ShareMenuItemBean;
import org.melvotro.geekTime.framework.application.AppConfig;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig;
import org.melvotro.geekTime.framework.glide.ImageLoadUtil;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.rv.GkGridLayoutManager;
import org.melvotro.geekTime.framework.widget.rv.decoration.GirdItemDecoration;
import org.melvotro.geekTime.fuction.report.ShareInfoReportUtil;
import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult;
import org.melvotro.geekTime.project.common.adapter.BlockClearRvTouchListenersHelper;
import org.melvotro.geekTime.project.common.adapter.ShareMenuAdapter;
import org.melvotro.geekTime.project.tribe.publish.PublishEnterUtil;
import org.melvotro.geekTime.project.tribe.publish.imagePicker.preview.customDialog.PreviewHintToast;
import org.melvotro.geekTime.third.rewardShare.RewardShareViewUtil;
import org.melvotro.geekTime.third.shareBoxSaveImg.NewImgPathUtils;
import org.melvotro.geekTime.third.shareBoxSaveImg.ShareBoxSaveImg;
import org.melvotro.geekTimeKtx.project.mine.helpandfeedback.screenshot.ShotShareUtil;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no state of its own; data moves only through the
 * params map, the dialog objects and the interceptor arguments passed between methods.
 */
public class UmShareHelper {

    /**
     * Keys of the params map that callers fill and that doShare, doShareOnPlat and the dialogs
     * look up. A value stored under a different key is not read, so that field drops out of the
     * share or report without any error.
     */
    public static final String PARAM_DATA_URL = "dataUrl";
    public static final String PARAM_TRIBE_POST_ID = "tribe_tribe_post_id";
    public static final String PARAM_TRIBE_TYPE = "tribe_type";
    public static final String PARAM_IS_SUPPORT_TRIBE = "is_support_tribe";
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_WEIBOTITLE = "weiboTitle";
    public static final String PARAM_DESC = "desc";
    public static final String PARAM_LINK = "link";
    public static final String PARAM_IMAGE_URL = "imgUrl";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_SUB_TITLE = "subTitle";
    public static final String PARAM_ARTICLE_ID = "articleId";
    public static final String PARAM_SHOW_IMAGE = "showImage";
    /**
     * Read only by the copy branch of doShare. Absent or empty means the link is shortened. Any
     * other value is run through Boolean.parseBoolean, so only "true" in any letter case keeps
     * shortening on.
     */
    public static final String PARAM_NEED_SHAORT_LINK = "need_short_link";
    public static final String PARAM_MINIID = "miniID";
    public static final String PARAM_PAGE_PATH = "pagePath";
    public static final String PARAM_ARTICLE_TRIB_TITLE = "articleTribeTitle";
    public static final String PARAM_ARTICLE_TRIB_LINK = "articleTribeLink";
    /**
     * Callers do not control this key: doShare overwrites it on each call with "102" when
     * PARAM_SHARE_ARTICLE_IS_INVITE is "1", and with "101" otherwise.
     */
    public static final String PARAM_SHARE_ACTION = "shareAction";
    public static final String PARAM_SHARE_ARTICLE_ID = "shareArticleId";
    public static final String PARAM_SHARE_ARTICLE_CLASS_SKU = "shareArticleClassSku";
    public static final String PARAM_SHARE_ARTICLE_HAD_SUB = "shareArticleHadSub";
    public static final String PARAM_SHARE_ARTICLE_IS_INVITE = "shareArticleIsInvite";
    public static final String PARAM_SHARE_GKLIVE_START_TIME = "shareGkLiveStartTime";
    public static final String PARAM_SHARE_ARTICLE_AUTHOR = "shareArticleAuthor";
    public static final String PARAM_AUDIO_INFO = "audioInfo";
    public static final String PARAM_DAILY_CLASS_INFO = "dailyClassInfo";
    public static final String PARAM_PRODUCT_INFO = "classInfo_product_info";
    public static final String PARAM_COLUMN_INTRO_RESULT = "classInfo_column_intro_result";
    public static final String PARAM_CLASS_DETAIL_INFO = "classDetailInfo";
    public static final String PARAM_INFO_Q_HOST = "host";

    /**
     * Relative path of the short-link request that getShortUrl posts to its fixed base URL; the
     * same string is also handed to the progress subscriber as its tag.
     */
    public static final String TAG_GET_SHORT_LINK = " url/shorten";
    public static final String URL_GET_SHORT_LINK = " url/shorten";


    /**
     * Platform names stored in each ShareMenuItemBean and compared with equals in doShare. A name
     * needs a branch in createItemListByPlatString to get a tile and a branch in doShare to do
     * anything. The save poster and save long image literals are repeated verbatim in the image
     * dialogs' shareAfter wrappers.
     */
    public static final String PLAT_TRIBE = "Horde";


    /**
     * Sina, QQ, WechatTimeLine, WechatSession and DingDing are the five names that doShare maps to
     * a SHARE_MEDIA value (and getSharePlatFormByShareMedia maps back); every other name is
     * handled locally without Umeng.
     */
    public static final String PLAT_SINA = "Sina";
    public static final String PLAT_QQ_FIREND = "QQ";
    public static final String PLAT_WECHAT_TIME_LINE = "WechatTimeLine";
    public static final String PLAT_WECHAT_SESSION = "WechatSession";
    public static final String PLAT_COPY = "Copy";
    public static final String PLAT_GENERATE_POSTER = "GeneratePoster";
    public static final String PLAT_SAVE_POSTER = "SavePoster";
    public static final String PLAT_SAVE_AT_PHOTO = "SaveAtPhoto";
    public static final String PLAT_SAVE_LONG_IMG = "SaveBigImage";
    public static final String PLAT_LONG_IMG = "GenerateBigImage";
    public static final String PLAT_DING_DING = "DingDing";
    public static final String PLAT_GIFT_TO_FRIEND = "GiftToFriend";

    /**
     * Values of PARAM_TYPE that select the Umeng media class in doShareOnPlat; any other value,
     * including an empty one, ends in the UMWeb link card branch.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_MUSIC = "music";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_MINI = "mini";
    public static final String TEXT_IMAGE = "textImage"; // 仅微博图片分享使用


    /**
     * Holds the same string as TYPE_MINI.
     */
    public static final String PLAT_MINI = "mini";

    /**
     * 创建某些平台item
     *
     * @param platStrs
     * @return
     */
    public static List<ShareMenuItemBean> createItemListByPlatString(List<String> platStrs) {
        // Builds one tile per recognised name, in input order. Unknown names are skipped and
        // duplicates give duplicate tiles. A null or empty list returns an empty list, not null,
        // and callers test that result to skip showing a dialog. Elements must be non-null because
        // each one is dereferenced with equals. Example: [Copy, Foo, QQ] yields two tiles, copy
        // link then QQ friend.
        List<ShareMenuItemBean> items = new ArrayList<>();
        if (CollectionUtil.isEmpty(platStrs)) {
            return items;
        }
        for (String s : platStrs) {
            if (s.equals(PLAT_WECHAT_SESSION)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_wechat);
                itemBean.setName("微信");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_WECHAT_TIME_LINE)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_circle);
                itemBean.setName("朋友圈");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_QQ_FIREND)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_qq);
                itemBean.setName("QQ好友");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_SINA)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.ic_xinlang);
                itemBean.setName("微博");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_COPY)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_link);
                itemBean.setName("复制链接");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_GENERATE_POSTER)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_poster);
                itemBean.setName("生成海报");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_SAVE_POSTER)) {
                // The save poster, save to album and save long image tiles all reuse the download
                // icon, and the poster and long image generators share the poster icon; only the
                // label and platform string tell them apart.
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_down);
                itemBean.setName("保存海报");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_TRIBE)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.tribe_share);
                itemBean.setName("部落");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_SAVE_AT_PHOTO)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_down);
                itemBean.setName("保存到相册");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_LONG_IMG)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_poster);
                itemBean.setName("生成长图");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_SAVE_LONG_IMG)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_down);
                itemBean.setName("保存长图");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_DING_DING)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.icon_ding);
                itemBean.setName("钉钉");
                itemBean.setPlatform(s);
                items.add(itemBean);
            } else if (s.equals(PLAT_GIFT_TO_FRIEND)) {
                ShareMenuItemBean itemBean = new ShareMenuItemBean();
                itemBean.setImageSource(R.mipmap.ic_share_gift_to_friend);
                itemBean.setName("赠送给好友");
                itemBean.setPlatform(s);
                items.add(itemBean);
            }

        }
        return items;
    }


    /**
     * 注意： 如果自定义分享类型，不属于上面类型的，可能会解析不出来，导致没有分享按钮，请联系客户端人员进行相关配置，或者分享成功再回调做统计
     * 通用分享功能（分享文章，课程，专栏，问答
     *
     * @param context
     * @param params         分享参数
     */
    @SuppressLint("CheckResult")
    public static void doShare(Context context,
                               HashMap<String, String> params,
                               String platform,
                               int shareType,
                               final @Nullable ShareInterceptor shareInterceptor
    ) {
        // A null context, empty params or empty platform returns before any report or interceptor
        // call. doShare also writes into the caller's map (action code here, link and title in the
        // tribe branch), so a map reused across taps keeps values written by an earlier call.
        if (context == null) {
            return;
        }
        // 校验分享信息
        if (CollectionUtil.isEmpty(params)) {
            return;
        }
        if (StrOperationUtil.isEmpty(platform)) {
            return;
        }
        // These three fields gate the article report below. It fires only when the had-sub flag,
        // article id and sku are all non-empty, and it fires in addition to whichever content
        // report the following chain picks.
        final String shareId = params.get(PARAM_SHARE_ARTICLE_ID);
        final String skuId = params.get(PARAM_SHARE_ARTICLE_CLASS_SKU);
        final String isSupportHadSub = params.get(PARAM_SHARE_ARTICLE_HAD_SUB);
        final String shareIsInvite = params.get(PARAM_SHARE_ARTICLE_IS_INVITE);
        // "1" selects action "102"; absent, empty or any other value selects "101". The code is
        // stored in params before the report calls, which all receive params.
        if (!StrOperationUtil.isEmpty(shareIsInvite) && shareIsInvite.equals("1")) {
            params.put(PARAM_SHARE_ACTION, "102");
        } else {
            params.put(PARAM_SHARE_ACTION, "101");
        }
        if (!StrOperationUtil.isEmpty(isSupportHadSub) && !StrOperationUtil.isEmpty(shareId) && !StrOperationUtil.isEmpty(skuId)) {
            // 分享h5页面 上报
            ShareInfoReportUtil.protobufShareWeexArticle(params, platform, 1);
        }
        // PARAM_SHARE_ACTION was just set to a non-empty code, so the first branch in practice
        // depends only on audioInfo. Only the first match reports, in the order audio, daily
        // class, product, column. For example, a map holding both product and column JSON is
        // reported as a product share.
        final String audioInfo = params.get(PARAM_AUDIO_INFO);
        final String shareAction = params.get(PARAM_SHARE_ACTION);
        final String productInfo = params.get(PARAM_PRODUCT_INFO);
        final String columnInfo = params.get(PARAM_COLUMN_INTRO_RESULT);
        final String dailyInfo = params.get(PARAM_DAILY_CLASS_INFO);
        if (!StrOperationUtil.isEmpty(audioInfo) && !StrOperationUtil.isEmpty(shareAction)) {
            // 分享邀请页单独上报需要content
            ShareInfoReportUtil.protobufShareAtInvitation(params, shareAction, platform, shareType);
        } else if (!StrOperationUtil.isEmpty(dailyInfo)) {
            // 分享每日一课上报
            ShareInfoReportUtil.protobufShareDailyClass(params, platform, shareType);
        } else if (!StrOperationUtil.isEmpty(productInfo)) {
            // 分享课程上报
            ShareInfoReportUtil.protobufShareProductInfo(params, platform, shareType);
        } else if (!StrOperationUtil.isEmpty(columnInfo)) {
            // 分享专栏上报
            ShareInfoReportUtil.protobufShareColumnIntroResult(params, platform, shareType);
        }


        // Maps the five social names to SHARE_MEDIA. Any other name leaves shareMedia null and
        // falls into the local branches. For social platforms shareBefore is not called here but
        // inside doShareOnPlat, after the client install check.
        SHARE_MEDIA shareMedia = null;
        if (PLAT_WECHAT_SESSION.equals(platform)) {
            shareMedia = SHARE_MEDIA.WEIXIN;
        } else if (PLAT_WECHAT_TIME_LINE.equals(platform)) {
            shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (PLAT_QQ_FIREND.equals(platform)) {
            shareMedia = SHARE_MEDIA.QQ;
        } else if (PLAT_SINA.equals(platform)) {
            shareMedia = SHARE_MEDIA.SINA;
        } else if (PLAT_DING_DING.equals(platform)) {
            shareMedia = SHARE_MEDIA.DINGTALK;
        }
        if (shareMedia != null) {
            // 友盟分享
            doShareOnPlat(context, params, shareMedia, shareInterceptor);
        } else if (PLAT_COPY.equals(platform)) {
            // Each local branch calls shareBefore first and returns at once when it answers true;
            // shareAfter follows the branch's own work. In the copy branch with shortening,
            // shareAfter waits until the short link has been copied.
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            // The copied link carries the source suffix from processShareLink. A missing link
            // becomes "": needConvert2Short then returns false, copyContent ignores the empty
            // text, and shareAfter still runs in the else branch.
            String link = processShareLink(params.get(PARAM_LINK));
            boolean needShortLink = true;
            String flag = params.get(PARAM_NEED_SHAORT_LINK);
            if (!StrOperationUtil.isEmpty(flag)) {
                try {
                    needShortLink = Boolean.parseBoolean(flag);
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
            // Shortening is asynchronous, so the copy and shareAfter happen in onGetShortLinSuc.
            // If the request fails, or the reply has no shorturl field, nothing is copied and
            // shareAfter is not called.
            if (needShortLink && needConvert2Short(link)) {
                ShareLinkedView shareLinkedView = new ShareLinkedView() {

                    @Override
                    public BasePowfullDialog getLoadingDialog() {
                        // Each request for a loading dialog builds a fresh NetBaseHelperUtil
                        // around this context and returns its dialog.
                        return new NetBaseHelperUtil(context).getLoadingDialog();
                    }

                    @Override
                    public boolean handleException(String tag, ApiException ex) {
                        return false;
                    }

                    @Override
                    public void onGetShortLinSuc(String shortLink) {
                        copyContent(context, "成功复制到剪贴板", shortLink);
                        if (shareInterceptor != null) {
                            shareInterceptor.shareAfter(context, params, platform);
                        }
                    }
                };
                // isHide is true here, so getShortUrl passes null rather than this view as the
                // subscriber's last argument.
                getShortUrl(context, link, shareLinkedView, true);
            } else {
                copyContent(context, "成功复制到剪贴板", link);
                if (shareInterceptor != null) {
                    shareInterceptor.shareAfter(context, params, platform);
                }
            }
        } else if (PLAT_GENERATE_POSTER.equals(platform)) {
            // The poster, long image and gift branches do nothing here beyond the two interceptor
            // calls. The real work belongs to the interceptor's shareAfter, which is how the image
            // dialogs' wrappers save the picture for the save platforms.
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }

            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_SAVE_POSTER.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_TRIBE.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            // When present, the tribe link (with the source suffix added) and the tribe title
            // overwrite PARAM_LINK and PARAM_TITLE in the caller's map. When absent, the existing
            // values go to PublishEnterUtil unchanged, and this branch adds no suffix to that
            // PARAM_LINK.
            String subLink = processShareLink(params.get(PARAM_ARTICLE_TRIB_LINK));
            if (!StrOperationUtil.isEmpty(subLink)) {
                params.put(PARAM_LINK, subLink);
            }
            String tribeTitle = params.get(PARAM_ARTICLE_TRIB_TITLE);
            if (!StrOperationUtil.isEmpty(tribeTitle)) {
                params.put(UmShareHelper.PARAM_TITLE, tribeTitle);
            }
            // PublishEnterUtil receives the whole map, so any image path placed under
            // "share_shake_image_tag" by the local image dialog reaches the tribe publisher
            // through it.
            PublishEnterUtil.umShareMethod(context, params);
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_SAVE_AT_PHOTO.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            // The save happens only when the context itself implements ShareBoxSaveImg. Otherwise
            // nothing is saved, but shareAfter still runs as if it had been.
            if (context instanceof ShareBoxSaveImg) {
                ((ShareBoxSaveImg) context).saveImg();
            }
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_LONG_IMG.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_SAVE_LONG_IMG.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        } else if (PLAT_GIFT_TO_FRIEND.equals(platform)) {
            if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, platform)) {
                return;
            }
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, platform);
            }
        }
    }


    /**
     * Performs the Umeng share for one social platform. The context must be a FragmentActivity
     * because ShareAction and UMImage are built on it. With any other context, empty params or
     * null media, the method returns with no callback. A missing client app shows a long toast and
     * stops before shareBefore. shareAfter is called as soon as share() has been issued, since no
     * result listener is set on any ShareAction here.
     */
    @SuppressLint("CheckResult")
    public static void doShareOnPlat(Context context, HashMap<String, String> params, SHARE_MEDIA shareMedia, final @Nullable ShareInterceptor shareInterceptor) {
        // 校验分享信息
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        if (CollectionUtil.isEmpty(params)) {
            return;
        }
        if (shareMedia == null) {
            return;
        }
        // A non-empty message means the target client is not installed; media without an install
        // check give null and continue.
        String errMsg = isInstallOnPlat(context, shareMedia);
        if (!StrOperationUtil.isEmpty(errMsg)) {
            ToastShow.showLong(context, errMsg);
            return;
        }
        // shareBefore receives the PLAT_* name rebuilt from the media, so interceptors see the
        // same strings as in doShare's local branches.
        if (shareInterceptor != null && shareInterceptor.shareBefore(context, params, getSharePlatFormByShareMedia(shareMedia))) {
            return;
        }
        // targetUrl holds the link with the source suffix added; the raw PARAM_LINK value is not
        // sent by any branch below.
        String title = params.get(PARAM_TITLE);
        String description = params.get(PARAM_DESC);
        String targetUrl = processShareLink(params.get(PARAM_LINK));
        String imgUrl = params.get(PARAM_IMAGE_URL);
        String videoOrMusicUrl = params.get(PARAM_DATA_URL);
        String type = params.get(PARAM_TYPE);
        String weiboTitle = params.get(PARAM_WEIBOTITLE);
        String articleId = params.get(PARAM_ARTICLE_ID);

        // Converting the media back to a name lets this check, and the later type overrides,
        // compare against the same PLAT_* constants that doShare uses.
        if (!StrOperationUtil.isEmpty(weiboTitle) && PLAT_SINA.equals(getSharePlatFormByShareMedia(shareMedia))) {
            // 分享到微博使用微博Key对应Value标题
            title = weiboTitle;
        }

        // 内容防空处理
        if (title == null) {
            title = "";
        }
        if (description == null) {
            description = "";
        }
        if (targetUrl == null) {
            targetUrl = "";
        }
        if (imgUrl == null) {
            imgUrl = "";
        }
        // type must be non-null for the equals chain below; an absent type becomes "" and ends in
        // the UMWeb branch unless an override sets it.
        if (type == null) {
            type = "";
        }
        if (videoOrMusicUrl == null) {
            videoOrMusicUrl = "";
        }
        // articleId defaults to "" so the DINGTALK music check can call isEmpty on it directly.
        if (articleId == null) {
            articleId = "";
        }

        // 类型处理
        if (!StrOperationUtil.isEmpty(imgUrl) && !StrOperationUtil.isEmpty(title) && PLAT_SINA.equals(getSharePlatFormByShareMedia(shareMedia))) {
            // For SINA, an image URL plus a title forces the text-with-image form, whatever type
            // was passed in. For example, a "video" share carrying both fields is sent as text
            // plus image.
            type = TEXT_IMAGE;
        }
        String pagePath = params.get(UmShareHelper.PARAM_PAGE_PATH);
        String miniId = params.get(UmShareHelper.PARAM_MINIID);
        // This override applies only to the WEIXIN session and needs both a page path and a mini
        // id. It cannot collide with the SINA override because the two platform tests exclude each
        // other. Timeline shares keep their given type.
        if (!StrOperationUtil.isEmpty(pagePath) && !StrOperationUtil.isEmpty(miniId)
                && PLAT_WECHAT_SESSION.equals(getSharePlatFormByShareMedia(shareMedia))) {
            // 分享到微信返回小程序（分享到朋友圈仍然使用客户端提供方式
            type = UmShareHelper.TYPE_MINI;
        }

        if (type.equals(UmShareHelper.TYPE_MUSIC)) {
            // For DINGTALK, a music share becomes a web card pointing at the fixed article page
            // built from articleId. An empty articleId shows a toast and stops without shareAfter.
            // This branch returns early, so the live click event at the end is not recorded for
            // it.
            if (shareMedia.toString().equals("DINGTALK")) {
                if (articleId.isEmpty()) {
                    ToastShow.showLong(BaseApplication.getContext(), "非法课程信息");
                    return;
                }
                String url = "https://app.example/column/article/" + articleId;
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                if (!StrOperationUtil.isEmpty(imgUrl)) {
                    web.setThumb(new UMImage(activity, imgUrl));
                }
                web.setDescription(description);
                new ShareAction(activity)
                        .setPlatform(shareMedia)//传入平台
                        .withMedia(web)
                        .share();
                if (shareInterceptor != null) {
                    shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
                }
                return;
            }
            // UMusic takes the processed page link in its constructor and PARAM_DATA_URL through
            // setmTargetUrl; a thumb is attached only when imgUrl is non-empty.
            UMusic music = new UMusic(targetUrl);
            music.setmTargetUrl(videoOrMusicUrl);
            music.setTitle(title);
            if (!StrOperationUtil.isEmpty(imgUrl)) {
                music.setThumb(new UMImage(activity, imgUrl));
            }
            music.setDescription(description);
            new ShareAction(activity)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(music)
                    .share();
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
            }
        } else if (type.equals(TYPE_VIDEO)) {
            // The video card uses PARAM_DATA_URL as its media address; the processed page link is
            // not passed to it.
            UMVideo media = new UMVideo(videoOrMusicUrl);
            media.setTitle(title);
            if (!StrOperationUtil.isEmpty(imgUrl)) {
                media.setThumb(new UMImage(activity, imgUrl));
            }
            media.setDescription(description);
            new ShareAction(activity)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(media)
                    .share();
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
            }
        } else if (type.equals(TYPE_IMAGE)) {
            // An image share with an empty imgUrl shares nothing and skips shareAfter.
            if (!StrOperationUtil.isEmpty(imgUrl)) {
                // 判断是网络地址还是本地地址
                if (imgUrl.startsWith("http") || imgUrl.startsWith("https")) {
                    String url = imgUrl;
                    // The remote image is downloaded, decoded and written to a local file on the
                    // io scheduler. The share is then started on the main thread from the saved
                    // file's path, so ShareAction and the interceptor run on the UI thread.
                    Observable.create(new GkSubscribe<String>() {
                        @Override
                        public String execute() throws Throwable {
                            // 下载图片并保存到本地
                            InputStream is = null;
                            URL iconUrl = null;
                            Bitmap bitmap = null;
                            try {
                                iconUrl = new URL(url);
                                URLConnection conn = iconUrl.openConnection();
                                //开启连接
                                conn.connect();
                                is = conn.getInputStream();
                                bitmap = BitmapFactory.decodeStream(is);
                                // Files go under the photo directory from NewImgPathUtils with a
                                // generated name. A non-empty saved path is the only success
                                // result; an IOException or an empty path falls through to return
                                // null.
                                String filePath = NewImgPathUtils.getPhotoParent(activity) + "/";
                                String fileName = FileUtil.generateFileName();
                                String shareImgPath = BitmapUtil.saveBitmap(bitmap, filePath, fileName);
                                if (!StrOperationUtil.isEmpty(shareImgPath)) {
                                    return shareImgPath;
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                CatchHook.catchHook(e);
                            } finally {
                                // The stream is closed and the decoded bitmap recycled whether or
                                // not the save worked; the share below reads the saved file, not
                                // this bitmap.
                                IOUtils.closeQuietly(is);
                                if (bitmap != null) {
                                    bitmap.recycle();
                                }
                            }
                            return null;
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String shareImgPath) throws Exception {
                                    // An empty path means the download or save did not produce a
                                    // file, so no share and no shareAfter follow.
                                    if (TextUtils.isEmpty(shareImgPath)) return;
                                    File file = new File(shareImgPath);
                                    if (file.exists() && file.isFile()) {
                                        UMImage image = new UMImage(activity, file);
                                        // The full image is attached as a File and the thumbnail
                                        // is a separately compressed bitmap decoded from the same
                                        // saved file.
                                        Bitmap imageLocal = BitmapUtil.compressImageFromFile(shareImgPath, 80, 80);
                                        UMImage thumb = new UMImage(activity, imageLocal); //缩略图
                                        image.setThumb(thumb);
                                        new ShareAction(activity)
                                                .setPlatform(shareMedia)//传入平台
                                                .withMedia(image)// 设置图片
                                                .share();
                                        if (shareInterceptor != null) {
                                            shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
                                        }
                                    }
                                }
                            });
                } else {
                    // 本地文件处理
                    try {
                        // The local path must name an existing regular file; otherwise nothing is
                        // shared and shareAfter is not called. Exceptions from decoding or sharing
                        // are caught and passed to CatchHook.
                        File file = new File(imgUrl);
                        if (file.exists() && file.isFile()) {
                            UMImage image = new UMImage(activity, file);
                            Bitmap imageLocal = BitmapUtil.compressImageFromFile(file.getAbsolutePath(), 80, 80);
                            UMImage thumb = new UMImage(activity, imageLocal); //缩略图
                            image.setThumb(thumb);
                            new ShareAction(activity)
                                    .setPlatform(shareMedia)//传入平台
                                    .withMedia(image)// 设置图片
                                    .share();
                            if (shareInterceptor != null) {
                                shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CatchHook.catchHook(e);

                    }
                }
            }
        } else if (type.equals(UmShareHelper.TYPE_MINI)) {
            // The mini program card is built on the processed link. Its path and user name are
            // read from params again; the override check above has already confirmed both are
            // non-empty.
            UMMin umMin = new UMMin(targetUrl);
            if (!StrOperationUtil.isEmpty(imgUrl)) {
                umMin.setThumb(new UMImage(activity, imgUrl));
            }
            umMin.setTitle(title);
            umMin.setDescription(description);
            umMin.setPath(params.get(UmShareHelper.PARAM_PAGE_PATH)); // pagepath
            umMin.setUserName(params.get(UmShareHelper.PARAM_MINIID)); // miniID
            // When AppConfig.isPublish() is false, Umeng's mini program share is switched to
            // preview before the share is issued.
            if (!AppConfig.isPublish()) {
                Config.setMiniPreView();
            }
            new ShareAction(activity)
                    .withMedia(umMin)
                    .setPlatform(shareMedia)
                    .share();
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
            }
        } else if (type.equals(TEXT_IMAGE)) {
            // Both fields are required. The override at the top sets this type only when both are
            // present, so a caller that passes "textImage" directly without them gets no share and
            // no shareAfter.
            if (!StrOperationUtil.isEmpty(imgUrl) && !StrOperationUtil.isEmpty(title)) {
                UMImage image = new UMImage(activity, imgUrl);
                new ShareAction(activity)
                        .withText(title)
                        .withMedia(image)
                        .setPlatform(shareMedia)
                        .share();
                if (shareInterceptor != null) {
                    shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
                }
            }
        } else {
            // Every remaining type, including "", shares a UMWeb link card built from the
            // processed link, title, description and optional thumb.
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);
            if (!StrOperationUtil.isEmpty(imgUrl)) {
                web.setThumb(new UMImage(activity, imgUrl));
            }
            web.setDescription(description);
            new ShareAction(activity)
                    .setPlatform(shareMedia)//传入平台
                    .withMedia(web)
                    .share();
            if (shareInterceptor != null) {
                shareInterceptor.shareAfter(context, params, getSharePlatFormByShareMedia(shareMedia));
            }
        }

        // Reached after every branch that did not return early. When the processed link equals the
        // fixed live address, a click event is recorded with one label per SHARE_MEDIA name; other
        // media record nothing.
        if (!StrOperationUtil.isEmpty(targetUrl) && targetUrl.equals("https://live.example/")) {
            if (shareMedia.toString().equals("WEIXIN")) {
                UmengUtils.execEvent(activity, "live_share_click", "wechat");
            } else if (shareMedia.toString().equals("WEIXIN_CIRCLE")) {
                UmengUtils.execEvent(activity, "live_share_click", "wechatTimeLine");
            } else if (shareMedia.toString().equals("QQ")) {
                UmengUtils.execEvent(activity, "live_share_click", "qq");
            } else if (shareMedia.toString().equals("SINA")) {
                UmengUtils.execEvent(activity, "live_share_click", "weibo");
            } else if (shareMedia.toString().equals("DINGTALK")) {
                UmengUtils.execEvent(activity, "live_share_click", "DingDing");
            }
        }
    }

    /**
     * Reverse of the mapping in doShare. Any other SHARE_MEDIA gives "", which matches no PLAT_*
     * constant, so the platform-specific overrides in doShareOnPlat do not apply to it.
     */
    private static String getSharePlatFormByShareMedia(SHARE_MEDIA shareMedia) {
        if (shareMedia == SHARE_MEDIA.WEIXIN) {
            return PLAT_WECHAT_SESSION;
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            return PLAT_WECHAT_TIME_LINE;
        } else if (shareMedia == SHARE_MEDIA.QQ) {
            return PLAT_QQ_FIREND;
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            return PLAT_SINA;
        } else if (shareMedia == SHARE_MEDIA.DINGTALK) {
            return PLAT_DING_DING;
        }
        return "";

    }

    /**
     * 注意： 如果自定义分享类型，不属于上面类型的，可能会解析不出来，导致没有分享按钮，请联系客户端人员进行相关配置，或者分享成功再回调做统计
     * 跳转前弹出分享框样式，目前自定义只支持系统自带的，如果需要其他第三方要跟客户端进行沟通
     * 建议采用组件形式 {@link #showCustomShareDialog(IShareView, FragmentActivity, FragmentManager, List, HashMap, ShareInterceptor)}
     *
     * @param context
     * @param platStr        分享平台
     * @param title          分享标题栏
     * @param desc           分享描述内容
     * @param formMap        分享参数
     * @param isCancleMask   是否需要触摸遮掩范围 取消对话框：
     * @param shareInterceptor 分享拦截回调
     * @param shareViews     支持自定义view，只使用第一个
     */
    public static void showShareDialogByItems(Context context,
                                              List<String> platStr,
                                              String title,
                                              String desc,
                                              HashMap<String, String> formMap,
                                              boolean isCancleMask,
                                              final @Nullable ShareInterceptor shareInterceptor,
                                              IShareView... shareViews

    ) {
        // Returns without any callback when no names are given, when none of them is a known
        // platform, or when the context is not a FragmentActivity; every dialog variant needs the
        // activity's fragment manager.
        if (CollectionUtil.isEmpty(platStr)) {
            return;
        }
        List<ShareMenuItemBean> platFormList = createItemListByPlatString(platStr);
        if (CollectionUtil.isEmpty(platFormList)) {
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        // showImage is true only when PARAM_SHOW_IMAGE parses to true. A null or empty map leaves
        // it false, which also guarantees formMap is non-empty whenever the image branches below
        // call formMap.get.
        boolean showImage = false;
        if (!CollectionUtil.isEmpty(formMap)) {
            String isShowImage = formMap.get(UmShareHelper.PARAM_SHOW_IMAGE);
            if (!StrOperationUtil.isEmpty(isShowImage)) {
                try {
                    showImage = Boolean.parseBoolean(isShowImage);
                } catch (Exception e) {
                    CatchHook.catchHook(e);
                }
            }
        }
        if (showImage) {
            // Only shareViews[0] is used. The image dialogs receive the raw name list and rebuild
            // the tiles themselves, and they ignore isCancleMask. The normal dialogs take the tile
            // list built above.
            if (shareViews != null && shareViews.length != 0 && shareViews[0] != null) {
                showCustomDialogImage(context, shareViews[0], title, desc, formMap.get("imgUrl"), platStr, formMap, shareInterceptor);
            } else {
                showShareDialogImage(context, title, desc, formMap.get(UmShareHelper.PARAM_IMAGE_URL), platStr, formMap, shareInterceptor);
            }
        } else {
            if (shareViews != null && shareViews.length != 0 && shareViews[0] != null) {
                showCustomDialogNormal(context, shareViews[0], title, desc, formMap, isCancleMask, shareInterceptor, platFormList);
            } else {
                showShareDialogNormal(context, title, desc, formMap, isCancleMask, shareInterceptor, platFormList);
            }
        }
    }

    /**
     * 最通用的方式
     */
    private static void showShareDialogNormal(Context context, String title, String desc, HashMap<String, String> formMap, boolean isCancleMask, final ShareInterceptor shareInterceptor, List<ShareMenuItemBean> platFormList) {
        // Relies on the caller having checked that context is a FragmentActivity; the cast throws
        // otherwise.
        FragmentActivity activity = (FragmentActivity) context;
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_share, activity, activity.getSupportFragmentManager())
                .setCanCover(true)
                .setDialogWidthForScreen(1.0d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setTextViewText(R.id.tv_sharetitle, title)
                .setTextViewText(R.id.tv_sharedescription, desc)
                .setIsNeedMask(isCancleMask)
                .setCanceledOnTouchOutside(true)
                .setDialogOnCDismissListener(dialog1 ->
                {
                    // The dismiss listener forwards to shareCancel whenever an interceptor was
                    // given.
                    if (shareInterceptor != null) {
                        shareInterceptor.shareCancel();
                    }
                })
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // The builder has already put the title and description text in; once the view
                // exists, empty ones are hidden so they take no space.
                if (TextUtils.isEmpty(title)) {
                    view.findViewById(R.id.tv_sharetitle).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(desc)) {
                    view.findViewById(R.id.tv_sharedescription).setVisibility(View.GONE);
                }
                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                // Tile taps go through initRv to onRvItemClick, which calls doShare with share
                // type 1.
                initRv(dialog, rvShare, activity, platFormList, formMap, shareInterceptor);
            }
        }).setViewClickCancel(R.id.ll_sharecancle)
                .showDialog();
    }

    /**
     * 最通用的方式
     */
    private static void showCustomDialogNormal(Context context, IShareView shareView, String title, String desc, HashMap<String, String> formMap, boolean isCancleMask, final ShareInterceptor shareInterceptor, List<ShareMenuItemBean> platFormList) {
        FragmentActivity activity = (FragmentActivity) context;
        // The layout comes from shareView. Unlike the default dialog, this one sets no cover flag
        // and no builder text, so title and description are filled in onViewCreated. Every common
        // view is optional: a missing title, description or grid id is skipped rather than
        // failing.
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(shareView.getDialogLayoutId(), activity, activity.getSupportFragmentManager())
                .setDialogWidthForScreen(1.0d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setIsNeedMask(isCancleMask)
                .setCanceledOnTouchOutside(true)
                .setDialogOnCDismissListener(dialog1 ->
                {
                    if (shareInterceptor != null) {
                        shareInterceptor.shareCancel();
                    }
                })
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // initOtherView receives the dialog and its root view before the shared title,
                // description and grid are filled.
                shareView.initOtherView(dialog, view);
                TextView tvTitle = view.findViewById(R.id.tv_sharetitle);
                TextView tvDesc = view.findViewById(R.id.tv_sharedescription);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                    if (TextUtils.isEmpty(title)) {
                        tvTitle.setVisibility(View.GONE);
                    }
                }
                if (tvDesc != null) {
                    tvDesc.setText(desc);
                    if (TextUtils.isEmpty(desc)) {
                        tvDesc.setVisibility(View.GONE);
                    }
                }
                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                if (rvShare != null) {
                    initRv(dialog, rvShare, activity, platFormList, formMap, shareInterceptor);
                }
            }
        }).setViewClickCancel(R.id.ll_sharecancle).showDialog();
    }

    /**
     * 显示自定义view可以传入自定义的平台，但是自定义的平台需要按指定格式来，有需求时请咨询客户端人员
     *
     * @param shareView        自定义对话框
     * @param activity
     * @param manager
     * @param platforms        自定义平台
     * @param needShrareParams 分享参数
     * @param shareInterceptor
     */
    public static void showCustomShareDialog(IShareView shareView, FragmentActivity activity,
                                             FragmentManager manager,
                                             List<String> platforms,
                                             HashMap<String, String> needShrareParams,
                                             final ShareInterceptor shareInterceptor) {
        // Unlike showShareDialogByItems, the activity and fragment manager come from the caller
        // and the mask is always off. The grid id must exist in the custom layout, because initRv
        // is called on it without a null check.
        if (CollectionUtil.isEmpty(platforms)) {
            return;
        }
        List<ShareMenuItemBean> platFormList = createItemListByPlatString(platforms);
        if (CollectionUtil.isEmpty(platFormList)) {
            return;
        }
        BasePowfullDialog dialog = new BasePowfullDialog.Builder(shareView.getDialogLayoutId(), activity, manager)
                .setCanCover(true) //是否支持遮盖原先的Fragment
                .setDialogWidthForScreen(1.0d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setIsNeedMask(false)
                .setCanceledOnTouchOutside(true)
                .setDialogOnCDismissListener(dialog1 ->
                {
                    if (shareInterceptor != null) {
                        shareInterceptor.shareCancel();
                    }
                })
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // The custom view is initialised before the grid, matching the order used by
                // showCustomDialogNormal.
                shareView.initOtherView(dialog, view);
                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                initRv(dialog, rvShare, activity, platFormList, needShrareParams, shareInterceptor);
            }
        }).setViewClickCancel(R.id.ll_sharecancle)
                .showDialog();
    }

    private static void initRv(BasePowfullDialog dialog, RecyclerView rvShare, FragmentActivity activity, List<ShareMenuItemBean> platFormList, HashMap<String, String> needShrareParams, ShareInterceptor shareInterceptor) {
        // Sets up a five-column grid. Existing decorations and item touch listeners are cleared
        // before new ones are added, so a grid set up more than once does not stack spacing or
        // fire several clicks per tap. Items are read back from the adapter by the clicked
        // position.
        rvShare.setLayoutManager(new GkGridLayoutManager(activity, 5));
        BlockClearRvTouchListenersHelper.clearRvDecorations(rvShare);
        // The spacing comes from two dimension resources and is given to the decoration together
        // with the same column count as the layout manager.
        int eachCountDim = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_0);
        int dimension = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_10);
        rvShare.addItemDecoration(new GirdItemDecoration(5, eachCountDim, dimension));
        BlockClearRvTouchListenersHelper.clearRvTouchListeners(rvShare);
        rvShare.addOnItemTouchListener(new RvClickListenerIml() {
            @Override
            public void onItemClick(BaseAdapter childAdapter, View view, int position) {
                super.onItemClick(childAdapter, view, position);
                ShareMenuItemBean itemBean = (ShareMenuItemBean) childAdapter.getDatas().get(position);
                onRvItemClick(itemBean, dialog, activity, platFormList, needShrareParams, shareInterceptor);
            }
        });
        rvShare.setAdapter(new ShareMenuAdapter(activity, platFormList));
    }

    /**
     * @return 未安装时的提示文案，已安装返回 null
     */
    private static String isInstallOnPlat(Context context, SHARE_MEDIA shareMedia) {
        // Returns the toast text for a missing client, or null when the client is installed or the
        // media has no check. Both WEIXIN variants share one check. The DINGTALK case has no break
        // and runs into the empty default, which then breaks, so an installed client still returns
        // null.
        switch (shareMedia) {
            case WEIXIN:
            case WEIXIN_CIRCLE: {
                if (!SystemUtils.isWeixinAvilible(context.getApplicationContext())) {
                    return "微信未安装";
                }
            }


            break;

            case SINA: {
                if (!SystemUtils.isWeiboInstalled(context.getApplicationContext())) {
                    return "微博未安装";
                }
            }
            break;

            case QQ: {
                if (!SystemUtils.isQQClientAvailable(context.getApplicationContext())) {
                    return "QQ未安装";
                }
            }
            break;

            case DINGTALK: {
                if (!SystemUtils.isDingTalkClientAvailable(context.getApplicationContext())) {
                    return "钉钉未安装";
                }
            }

            default: {

            }
            break;
        }
        return null;
    }


    private static void onRvItemClick(ShareMenuItemBean item, BasePowfullDialog dialog,
                                      FragmentActivity activity, List<ShareMenuItemBean> list,
                                      HashMap<String, String> formMap, final ShareInterceptor shareInterceptor) {
        // doShare runs only when the map is non-empty, with share type 1. The dialog is dismissed
        // in every case, after doShare has returned; doShare's asynchronous work keeps its own
        // references to the activity and map.
        String plat = item.getPlatform();
        if (!CollectionUtil.isEmpty(formMap)) {
            doShare(activity, formMap, plat, 1, shareInterceptor);
        }
        dialog.miss();
    }

    /**
     * Empty content returns before anything is stored or shown. Otherwise the text is saved under
     * "copylink" and read back from there, with a fixed default, before going to the clipboard, so
     * the clipboard receives the stored value.
     */
    public static void copyContent(Context context, String toastMsg, String content) {
        if (StrOperationUtil.isEmpty(content)) {
            return;
        }
        SPUtil.put(context, "copylink", content);
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("simple text", (String) SPUtil.get(BaseApplication.getContext(), "copylink", "https://app.example/"));
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The confirmation uses PreviewHintToast with the caller's message rather than ToastShow.
        PreviewHintToast.show(context, toastMsg);
    }

    /**
     * 给被分享链接添加上分享来源
     *
     * @param target
     * @return
     */
    public static String processShareLink(String target) {
        // Appends the source marker with "?" or "&" depending on whether the link already has a
        // query. Example: "page" becomes "page?source=app_share", and "page?id=3" becomes
        // "page?id=3&source=app_share". Null or empty input gives "", never null. Calling it twice
        // adds the marker twice.
        if (!StrOperationUtil.isEmpty(target)) {
            StringBuilder targetBuilder = new StringBuilder(target);
            targetBuilder.append(target.contains("?") ? "&" : "?")
                    .append("source")
                    .append("=")
                    .append("app_share");
            return targetBuilder.toString();
        }
        return "";
    }


    /**
     * 分享图片
     *
     * @param context
     * @param title
     * @param description
     * @param desUrl
     * @param items
     * @param params
     * @param interceptor
     */
    private static void showShareDialogImage(Context context,
                                             String title,
                                             String description,
                                             String desUrl,
                                             List<String> items,
                                             HashMap<String, String> params,
                                             final ShareInterceptor interceptor) {
        // Full-screen dialog that previews the image at desUrl above a four-column grid. It
        // returns with no callback when no names are given, none is known, or the context is not a
        // FragmentActivity. Tiles call doShare with share type 2 and a wrapping interceptor.
        // Unlike the normal dialogs, no dismiss listener is set, so shareCancel is forwarded only
        // through that wrapper.
        if (CollectionUtil.isEmpty(items)) {
            return;
        }
        List<ShareMenuItemBean> platFormList = createItemListByPlatString(items);
        if (CollectionUtil.isEmpty(platFormList)) {
            return;
        }

        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_share_report, activity, activity.getSupportFragmentManager())
                .setCanCover(true)
                .setDialogWidthForScreen(1d)
                .setDialogHeightForScreen(1d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setTextViewText(R.id.tv_sharetitle, title)
                .setTextViewText(R.id.tv_sharedescription, description)
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

                CardView cvCard = view.findViewById(R.id.cv_card);
                ImageView ivReport = view.findViewById(R.id.iv_report);
                // The image is fetched through the big-image loader bound to the application
                // context, then shown through ImageLoadUtil from the downloaded file.
                ImageLoader imageLoader = GlideImageLoader.with(context.getApplicationContext());

                // A one-element array lets the download callback hand the file to the later save
                // callback inside anonymous classes. It stays null until onSuccess runs, so a save
                // tapped before then passes null to saveImageIntoGallery.
                File[] imgFile = new File[1];
                // hashCode() here belongs to the enclosing lifecycle object and serves as the
                // loader's request id.
                imageLoader.loadImage(hashCode(), Uri.parse(desUrl), new ImageLoader.Callback() {
                    @Override
                    public void onCacheHit(int imageType, File image) {

                    }

                    @Override
                    public void onCacheMiss(int imageType, File image) {

                    }

                    @Override
                    public void onSuccess(File image) {
                        // If the activity is finishing, the file is not stored and nothing is
                        // displayed.
                        if (context instanceof FragmentActivity && ((FragmentActivity) context).isFinishing()) {
                            return;
                        }
                        imgFile[0] = image;
                        ImageLoadUtil.getInstance().loadImage(ivReport, GlideImageLoadConfig.builder().source(image).asType(
                                1).transformationType(4).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                // Resizes the card to the bitmap's pixel width and height.
                                // Returning false lets Glide still deliver the bitmap to the
                                // ImageView.
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cvCard.getLayoutParams();
                                layoutParams.width = resource.getWidth();
                                layoutParams.height = resource.getHeight();
                                cvCard.setLayoutParams(layoutParams);
                                return false;
                            }
                        }).into(ivReport).build());
                    }

                    @Override
                    public void onFail(Exception error) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                });

                if (TextUtils.isEmpty(title)) {

                    view.findViewById(R.id.tv_sharetitle).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(description)) {
                    view.findViewById(R.id.tv_sharedescription).setVisibility(View.GONE);
                }
                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                // The cancel row is wired here rather than through setViewClickCancel, so the
                // click can be tracked, the dialog dismissed and the image dialog cancel reported,
                // in that order.
                view.findViewById(R.id.ll_sharecancle).setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dialog.miss();
                    ShareInfoReportUtil.shareImageDialogCancel();
                });
                // Four columns here, and unlike initRv no decorations or existing listeners are
                // cleared.
                rvShare.setLayoutManager(new GkGridLayoutManager(activity, 4));
                rvShare.setAdapter(new ShareMenuAdapter(activity, platFormList));
                rvShare.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemClick(BaseAdapter childAdapter, View itemView, int position) {
                        super.onItemClick(childAdapter, itemView, position);
                        ShareMenuItemBean itemBean = (ShareMenuItemBean) childAdapter.getDatas().get(position);
                        String plat = itemBean.getPlatform();
                        // Share type 2 is passed here, where onRvItemClick passes 1; the same
                        // params map as the dialog's caller is shared with doShare.
                        doShare(context, params, plat, 2, new ShareInterceptor() {
                            @SuppressLint("CheckResult")
                            @Override
                            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                                // These literals must stay equal to PLAT_SAVE_POSTER and
                                // PLAT_SAVE_LONG_IMG. For those platforms the loaded image is
                                // saved to the gallery here. The outer interceptor's shareAfter is
                                // called only after a successful save; a failed save shows a toast.
                                if (!StrOperationUtil.isEmpty(platform) && ("SavePoster".equals(platform) || "SaveBigImage".equals(platform))) {
                                    ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                                    BitmapUtil.saveImageIntoGallery(imgFile[0], context, new BitmapUtil.ImageSaveCallback() {

                                        @Override
                                        public void onFail(Throwable e) {
                                            ShotShareUtil.getInstance().setIgnoreNextPhoto(false);
                                            ToastShow.showShort(context, "保存失败");
                                        }

                                        @Override
                                        public void onSuccess(String uri) {
                                            ToastShow.showShort(context, "保存成功");
                                            if (interceptor != null) {
                                                interceptor.shareAfter(context, params, platform);
                                            }
                                        }
                                    });
                                } else if (interceptor != null) {
                                    // For any other platform with an outer interceptor, its result
                                    // is returned and shareAfterClickShare is skipped.
                                    return interceptor.shareAfter(context, params, platform);
                                }
                                // Reached after a gallery save has been started (its result
                                // arrives later), or when there is no outer interceptor. In both
                                // cases the share is recorded through ShareAnalyBean.
                                shareAfterClickShare(context, params, platform);
                                return false;
                            }

                            @Override
                            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                                // shareBefore and shareCancel only forward to the outer
                                // interceptor and answer false without one, so the share goes
                                // ahead.
                                if (interceptor != null) {
                                    return interceptor.shareBefore(context, params, platform);
                                }
                                return false;
                            }

                            @Override
                            public boolean shareCancel() {
                                if (interceptor != null) {
                                    return interceptor.shareCancel();
                                }
                                return false;
                            }
                        });
                        // The dialog is dismissed right after doShare returns; the pending save
                        // keeps the captured context, params and file array.
                        dialog.miss();
                    }
                });
            }
        }).showDialog();
    }

    /**
     * Fixed tile order: session, timeline, DingDing, then tribe when both the caller flag and the
     * app's tribe switch allow it, then save poster. params must be non-null; it is forced to the
     * image type, so social taps share the image at PARAM_IMAGE_URL. is_reward equal to "1"
     * selects the reward custom view.
     */
    public static void showReportDialog(Context context, HashMap<String, String> params, boolean isSupportTribe, String classInfo, ShareInterceptor interceptor) {
        List<String> items = new ArrayList<>();
        items.add(UmShareHelper.PLAT_WECHAT_SESSION);
        items.add(UmShareHelper.PLAT_WECHAT_TIME_LINE);
        items.add(UmShareHelper.PLAT_DING_DING);
        if (isSupportTribe && AppFunction.isOpenTribeSwitch(context)) {
            items.add(UmShareHelper.PLAT_TRIBE);
        }
        items.add(UmShareHelper.PLAT_SAVE_POSTER);
        params.put(UmShareHelper.PARAM_TYPE, UmShareHelper.TYPE_IMAGE);
        String title = params.get(UmShareHelper.PARAM_TITLE);
        String description = params.get(UmShareHelper.PARAM_DESC);
        String imgUrl = params.get(UmShareHelper.PARAM_IMAGE_URL);
        if (StrOperationUtil.equals("1", params.get("is_reward"))) {
            IShareView iShareView = RewardShareViewUtil.getImageShareView(params, RewardShareViewUtil.getRewardContent());
            showCustomDialogImage(context, iShareView, title, description, imgUrl, items, params, interceptor);
        } else {
            showShareDialogImage(context, title, description, imgUrl, items, params, interceptor);
        }
    }

    /**
     * 分享图片
     *
     * @param context
     * @param shareView
     * @param title
     * @param description
     * @param desUrl
     * @param items
     * @param params
     * @param interceptor
     */
    private static void showCustomDialogImage(Context context,
                                              IShareView shareView,
                                              String title,
                                              String description,
                                              String desUrl,
                                              List<String> items,
                                              HashMap<String, String> params,
                                              final ShareInterceptor interceptor) {
        // Same flow as showShareDialogImage, with the layout taken from shareView and no cover
        // flag or builder text. Every common view is optional. The image is loaded only when both
        // the card and the image view exist; otherwise imgFile stays null and a save tap passes
        // null to the gallery save.
        if (CollectionUtil.isEmpty(items)) {
            return;
        }
        List<ShareMenuItemBean> platFormList = createItemListByPlatString(items);
        if (CollectionUtil.isEmpty(platFormList)) {
            return;
        }

        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        BasePowfullDialog dialog = new BasePowfullDialog.Builder(shareView.getDialogLayoutId(), activity, activity.getSupportFragmentManager())
                .setDialogWidthForScreen(1d)
                .setDialogHeightForScreen(1d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                shareView.initOtherView(dialog, view);
                TextView tvTitle = view.findViewById(R.id.tv_sharetitle);
                TextView tvDesc = view.findViewById(R.id.tv_sharedescription);
                if (tvTitle != null) {
                    tvTitle.setText(title);
                    if (TextUtils.isEmpty(title)) {

                        tvTitle.setVisibility(View.GONE);
                    }
                }
                if (tvDesc != null) {
                    tvDesc.setText(description);
                    if (TextUtils.isEmpty(description)) {
                        tvDesc.setVisibility(View.GONE);
                    }
                }
                // The cancel row is optional in custom layouts; when present, it tracks the click,
                // dismisses the dialog and reports the cancel.
                View cancelView = view.findViewById(R.id.ll_sharecancle);
                if (cancelView != null) {
                    cancelView.setOnClickListener(v -> {
                        Tracker.onClick(v);
                        dialog.miss();
                        ShareInfoReportUtil.shareImageDialogCancel();
                    });
                }
                CardView cvCard = view.findViewById(R.id.cv_card);
                ImageView ivReport = view.findViewById(R.id.iv_report);
                File[] imgFile = new File[1];
                if (cvCard != null && ivReport != null) {
                    ImageLoader imageLoader = GlideImageLoader.with(context.getApplicationContext());
                    imageLoader.loadImage(hashCode(), Uri.parse(desUrl), new ImageLoader.Callback() {
                        @Override
                        public void onCacheHit(int imageType, File image) {

                        }

                        @Override
                        public void onCacheMiss(int imageType, File image) {

                        }

                        @Override
                        public void onSuccess(File image) {
                            // A finishing activity leaves imgFile null and the card at its layout
                            // size.
                            if (context instanceof FragmentActivity && ((FragmentActivity) context).isFinishing()) {
                                return;
                            }
                            imgFile[0] = image;
                            ImageLoadUtil.getInstance().loadImage(ivReport, GlideImageLoadConfig.builder().source(image).asType(
                                    1).transformationType(4).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cvCard.getLayoutParams();
                                    layoutParams.width = resource.getWidth();
                                    layoutParams.height = resource.getHeight();
                                    cvCard.setLayoutParams(layoutParams);
                                    return false;
                                }
                            }).into(ivReport).build());
                        }

                        @Override
                        public void onFail(Exception error) {

                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    });
                }

                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                if (rvShare != null) {
                    rvShare.setLayoutManager(new GkGridLayoutManager(activity, 4));
                    rvShare.setAdapter(new ShareMenuAdapter(activity, platFormList));
                    rvShare.addOnItemTouchListener(new RvClickListenerIml() {
                        @Override
                        public void onItemClick(BaseAdapter childAdapter, View itemView, int position) {
                            super.onItemClick(childAdapter, itemView, position);
                            ShareMenuItemBean itemBean = (ShareMenuItemBean) childAdapter.getDatas().get(position);
                            String plat = itemBean.getPlatform();
                            doShare(context, params, plat, 2, new ShareInterceptor() {
                                @SuppressLint("CheckResult")
                                @Override
                                public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                                    if (!StrOperationUtil.isEmpty(platform) && ("SavePoster".equals(platform) || "SaveBigImage".equals(platform))) {
                                        // 保存本地相册同时，会监听到创建截图的通知，这里需要忽略监听
                                        ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                                        BitmapUtil.saveImageIntoGallery(imgFile[0], context, new BitmapUtil.ImageSaveCallback() {

                                            @Override
                                            public void onFail(Throwable e) {
                                                ShotShareUtil.getInstance().setIgnoreNextPhoto(false);
                                                ToastShow.showShort(context, "保存失败");
                                            }

                                            @Override
                                            public void onSuccess(String uri) {
                                                ToastShow.showShort(context, "保存成功");
                                                if (interceptor != null) {
                                                    interceptor.shareAfter(context, params, platform);
                                                }
                                            }
                                        });
                                    } else if (interceptor != null) {
                                        return interceptor.shareAfter(context, params, platform);
                                    }
                                    // As in showShareDialogImage, this runs after a save has been
                                    // started or when no outer interceptor exists; other platforms
                                    // with an interceptor return above.
                                    shareAfterClickShare(context, params, platform);
                                    return false;
                                }

                                @Override
                                public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                                    if (interceptor != null) {
                                        return interceptor.shareBefore(context, params, platform);
                                    }
                                    return false;
                                }

                                @Override
                                public boolean shareCancel() {
                                    if (interceptor != null) {
                                        return interceptor.shareCancel();
                                    }
                                    return false;
                                }
                            });
                            dialog.miss();
                        }
                    });
                }
            }
        }).showDialog();
    }

    /**
     * 分享图片
     *
     * @param context
     * @param items
     * @param params
     * @param interceptor
     */
    private static void showShareDialogImageLocal(Context context,
                                                  String title,
                                                  String description,
                                                  File image,
                                                  List<String> items,
                                                  HashMap<String, String> params,
                                                  final ShareInterceptor interceptor) {
        // Shows an existing local image file. The file is decoded once up front only to reject
        // missing or undecodable images before any dialog appears; it is decoded again for
        // display, and this first bitmap is not shown.
        if (CollectionUtil.isEmpty(items)) {
            return;
        }
        if (image == null || !image.exists()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
        if (bitmap == null) {
            return;
        }
        List<ShareMenuItemBean> platFormList = createItemListByPlatString(items);
        if (CollectionUtil.isEmpty(platFormList)) {
            return;
        }

        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        BasePowfullDialog dialog = new BasePowfullDialog.Builder(R.layout.dialog_share_report_local, activity, activity.getSupportFragmentManager())
                .setCanCover(true)
                .setDialogWidthForScreen(1d)
                .setDialogHeightForScreen(1d)
                .setDialogAnim(R.style.BottomToTopAnim)
                .setGravity(Gravity.BOTTOM)
                .setTextViewText(R.id.tv_sharetitle, title)
                .setTextViewText(R.id.tv_sharedescription, description)
                .builder();
        dialog.setPwDialogLife(new IPwDialogLifeIml() {
            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

                ViewGroup rlImg = (ViewGroup) view.findViewById(R.id.rlImg);
                CardView cvCard = (CardView) view.findViewById(R.id.cv_card);
                ImageView ivReport = view.findViewById(R.id.iv_report);
                // The context was checked as a FragmentActivity above. If it is finishing when the
                // view is created, the views are left unfilled and no tiles are wired.
                if (((FragmentActivity) context).isFinishing()) {
                    return;
                }
                // When the tribe tile is offered, the file path is stored in params under
                // "share_shake_image_tag" before any tap, so the tribe branch of doShare passes it
                // on through the same map.
                if (!CollectionUtil.isEmpty(items) && items.contains(UmShareHelper.PLAT_TRIBE)) {
                    String filePath = image.getAbsolutePath();
                    params.put("share_shake_image_tag", filePath);
                }
                // 绑定statusbar高度
                ViewGroup.LayoutParams layoutParam = rlImg.getLayoutParams();
                // The parent of rlImg must be a LinearLayout, because its layout params are cast
                // to LinearLayout.LayoutParams. The top margin is set to the status bar height.
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layoutParam;
                int topMargin = StatusBarCompatUtil.getStatusBarHeight(context);
                param.topMargin = topMargin;
                rlImg.setLayoutParams(param);

                // If this second decode fails, a placeholder image is shown instead.
                Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
                if (bitmap != null) {
                    ivReport.setImageBitmap(bitmap);
                } else {
                    ivReport.setImageResource(R.mipmap.img_gk_normal);
                }
                if (TextUtils.isEmpty(title)) {
                    view.findViewById(R.id.tv_sharetitle).setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(description)) {
                    view.findViewById(R.id.tv_sharedescription).setVisibility(View.GONE);
                }
                RecyclerView rvShare = view.findViewById(R.id.rv_share);
                // The cancel row tracks the click, dismisses the dialog and reports the image
                // dialog cancel; no dismiss listener is set on this dialog.
                view.findViewById(R.id.ll_sharecancle).setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dialog.miss();
                    ShareInfoReportUtil.shareImageDialogCancel();
                });
                rvShare.setLayoutManager(new GkGridLayoutManager(activity, 4));
                rvShare.setAdapter(new ShareMenuAdapter(activity, platFormList));
                rvShare.addOnItemTouchListener(new RvClickListenerIml() {
                    @Override
                    public void onItemClick(BaseAdapter childAdapter, View itemView, int position) {
                        super.onItemClick(childAdapter, itemView, position);
                        ShareMenuItemBean itemBean = (ShareMenuItemBean) childAdapter.getDatas().get(position);
                        String plat = itemBean.getPlatform();
                        doShare(context, params, plat, 2, new ShareInterceptor() {
                            @SuppressLint("CheckResult")
                            @Override
                            public boolean shareAfter(Context context, HashMap<String, String> params, String platform) {
                                // Unlike the URL-based dialogs, the save uses the caller's file
                                // directly, so it never depends on a download. This wrapper does
                                // not call shareAfterClickShare on any path.
                                if (!StrOperationUtil.isEmpty(platform) && ("SavePoster".equals(platform) || "SaveBigImage".equals(platform))) {
                                    // 保存本地相册同时，会监听到创建截图的通知，这里需要忽略监听
                                    ShotShareUtil.getInstance().setIgnoreNextPhoto(true);
                                    BitmapUtil.saveImageIntoGallery(image, context, new BitmapUtil.ImageSaveCallback() {

                                        @Override
                                        public void onFail(Throwable e) {
                                            ShotShareUtil.getInstance().setIgnoreNextPhoto(false);
                                            ToastShow.showShort(context, "保存失败");
                                        }

                                        @Override
                                        public void onSuccess(String uri) {
                                            ToastShow.showShort(context, "保存成功");
                                            if (interceptor != null) {
                                                interceptor.shareAfter(context, params, platform);
                                            }
                                        }
                                    });
                                } else if (interceptor != null) {
                                    return interceptor.shareAfter(context, params, platform);
                                }
                                return false;
                            }

                            @Override
                            public boolean shareBefore(Context context, HashMap<String, String> params, String platform) {
                                if (interceptor != null) {
                                    return interceptor.shareBefore(context, params, platform);
                                }
                                return false;
                            }

                            @Override
                            public boolean shareCancel() {
                                if (interceptor != null) {
                                    return interceptor.shareCancel();
                                }
                                return false;
                            }
                        });
                        dialog.miss();
                    }
                });
            }
        }).showDialog();

    }

    /**
     * 本地处理，仅分享图片
     *
     * @param title
     * @param description
     * @param image
     * @param items
     */
    @SuppressLint("CheckResult")
    public static void showReportDialogLocal(String title,
                                             String description,
                                             File image,
                                             List<String> items,
                                             final ShareInterceptor shareInterceptor) {
        // Uses the activity that AtyManager reports as current and returns if it is not a
        // FragmentActivity or is finishing. image must be non-null, because its path is read here
        // before the existence check in showShareDialogImageLocal.
        Activity act = AtyManager.getInstance().currentActivity();
        if (!(act instanceof FragmentActivity) || act.isFinishing()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put(UmShareHelper.PARAM_TITLE, title);
        params.put(UmShareHelper.PARAM_DESC, description);
        params.put(UmShareHelper.PARAM_IMAGE_URL, image.getAbsolutePath());
        // The image type and local path make social taps take doShareOnPlat's local file branch.
        params.put(UmShareHelper.PARAM_TYPE, UmShareHelper.TYPE_IMAGE);
        showShareDialogImageLocal(act, title, description, image, items, params, shareInterceptor);
    }


    @SuppressLint("CheckResult")
    public static void showReportDialogLocal(Context context, String title,
                                             String description,
                                             File image,
                                             ProductInfo productInfo, boolean isSupportTribe,
                                             ShareInterceptor shareInterceptor) {
        // Builds the same tile list as showReportDialog. image must be non-null, since its path is
        // read while building the map.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add(UmShareHelper.PLAT_WECHAT_SESSION);
        items.add(UmShareHelper.PLAT_WECHAT_TIME_LINE);
        items.add(UmShareHelper.PLAT_DING_DING);
        if (isSupportTribe && AppFunction.isOpenTribeSwitch(context)) {
            items.add(UmShareHelper.PLAT_TRIBE);
        }
        items.add(UmShareHelper.PLAT_SAVE_POSTER);
        HashMap<String, String> params = new HashMap<>();
        params.put(UmShareHelper.PARAM_TITLE, title);
        params.put(UmShareHelper.PARAM_DESC, description);
        params.put(UmShareHelper.PARAM_IMAGE_URL, image.getAbsolutePath());
        params.put(UmShareHelper.PARAM_TYPE, UmShareHelper.TYPE_IMAGE);
        // The product is stored as Gson JSON under PARAM_PRODUCT_INFO, which makes doShare report
        // these taps through its product branch.
        params.put(UmShareHelper.PARAM_PRODUCT_INFO, new Gson().toJson(productInfo));
        showShareDialogImageLocal(context, title, description, image, items, params, shareInterceptor);
    }

    @SuppressLint("CheckResult")
    public static void showReportDialogLocal(Context context, String title,
                                             String description,
                                             File image,
                                             ColumnIntroResult columnIntroResult, boolean isSupportTribe,
                                             ShareInterceptor shareInterceptor) {
        // Identical to the product variant, except that the column intro is stored as JSON under
        // PARAM_COLUMN_INTRO_RESULT. This fresh map has no audio, daily or product key, so doShare
        // reports through its column branch.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        List<String> items = new ArrayList<>();
        items.add(UmShareHelper.PLAT_WECHAT_SESSION);
        items.add(UmShareHelper.PLAT_WECHAT_TIME_LINE);
        items.add(UmShareHelper.PLAT_DING_DING);
        if (isSupportTribe && AppFunction.isOpenTribeSwitch(context)) {
            items.add(UmShareHelper.PLAT_TRIBE);
        }
        items.add(UmShareHelper.PLAT_SAVE_POSTER);
        HashMap<String, String> params = new HashMap<>();
        params.put(UmShareHelper.PARAM_TITLE, title);
        params.put(UmShareHelper.PARAM_DESC, description);
        params.put(UmShareHelper.PARAM_IMAGE_URL, image.getAbsolutePath());
        params.put(UmShareHelper.PARAM_TYPE, UmShareHelper.TYPE_IMAGE);
        params.put(UmShareHelper.PARAM_COLUMN_INTRO_RESULT, new Gson().toJson(columnIntroResult));
        showShareDialogImageLocal(context, title, description, image, items, params, shareInterceptor);
    }

    /**
     * 分享接口回来后回调
     */
    public static interface ShareInterceptor {

        /**
         * 分享前拦截，返回true表示直接拦截，不进行分享
         *
         * @param context
         * @param params
         * @param platform
         * @return 是否拦截掉，false 不拦截，true 拦截，不继续执行后面的分享
         */
        boolean shareBefore(Context context, HashMap<String, String> params, String platform);

        /**
         * 分享动作发出后回调
         *
         * @param context
         * @param params
         * @param platform
         */
        boolean shareAfter(Context context, HashMap<String, String> params, String platform);

        /**
         * 分享取消后回调
         */
        boolean shareCancel();
    }

    /**
     * 获取短链时使用的回调
     */
    public interface ShareLinkedView extends BaseLoadingView {
        /**
         * 获取短链接成功后返回短链接
         *
         * @param shortLink
         */
        void onGetShortLinSuc(String shortLink);
    }

    /**
     * Shortening applies only to non-empty links that do not already contain the short-link host
     * marker. For example, an empty link or one already shortened returns false, and the copy
     * branch copies it as it is.
     */
    private static boolean needConvert2Short(String link) {
        if (StrOperationUtil.isEmpty(link)) {
            return false;
        }
        if (link.contains("short.example")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Null context or empty URL returns without a request. Otherwise longUrl is posted as the form
     * field "longurl" through EasyHttp with GkParamConvert, and on success "shorturl" is read from
     * the JSON reply. An empty reply, a missing or empty shorturl, or malformed JSON produces no
     * callback; a JSON error is passed to CatchHook.
     */
    private static void getShortUrl(Context context, String longUrl, ShareLinkedView shareLinkedView, boolean isHide) {
        if (context == null) {
            return;
        }
        if (longUrl == null || longUrl.isEmpty()) {
            return;
        }
        PostRequest postRequest = EasyHttp.post(URL_GET_SHORT_LINK).baseUrl("https://misc.example/").params("longurl", longUrl).setParamConvert(new GkParamConvert());
        // The same view supplies the loading dialog and exception handling; isHide decides whether
        // it is also passed as the last argument or replaced by null.
        AppProgressSubScriber subscriber = new AppProgressSubScriber<String>(context, shareLinkedView, URL_GET_SHORT_LINK, isHide ? null : shareLinkedView) {
            @Override
            public void onResultSuccess(String result) {
                if (shareLinkedView == null) {
                    return;
                }
                if (result == null || result.isEmpty()) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(result);
                    String shortUrl = object.optString("shorturl");
                    if (!StrOperationUtil.isEmpty(shortUrl)) {
                        shareLinkedView.onGetShortLinSuc(shortUrl);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    CatchHook.catchHook(e);
                }
            }
        };
        // The request is subscribed here; the method returns at once and the result arrives only
        // through onResultSuccess.
        postRequest.execute(String.class).subscribeWith(subscriber);
    }

    /**
     * Builds and sends a ShareAnalyBean for taps in the URL-based image dialogs. The share content
     * falls back to a fixed label, the reward and purchase flags become text labels, and the share
     * type is set to the image share label.
     */
    private static void shareAfterClickShare(Context context, HashMap<String, String> params, String platform) {
        ShareAnalyBean bean = new ShareAnalyBean();
        String value = params.get("share_content");
        if (StrOperationUtil.isEmpty(value)) {
            value = "H5页面分享";
        }
        bean.setShareContent(value);
        // Only is_reward equal to "1" counts as rewarded; absent or any other value gives the
        // unrewarded label.
        String rewardOrNot = StrOperationUtil.equals("1", params.get("is_reward")) ? "有赏" : "无赏";
        bean.setRewardOrNot(rewardOrNot);
        // The purchase label is set only when the key exists. With the key present, any value
        // other than "1" gives the not-purchased label; with it absent, the bean's field is left
        // as it was.
        if (params.containsKey("buy_or_not")) {
            String value1 = params.get("buy_or_not");
            if (StrOperationUtil.equals("1", value1)) {
                bean.setBuyOrNot("已购买");
            } else {
                bean.setBuyOrNot("未购买");
            }
        }
        bean.setShareType("图片分享");
        bean.setSharePlatform(platform);

        if (!StrOperationUtil.isEmpty(params.get("article_title"))) {
            bean.setArticleTitle(params.get("article_title"));
        }
        if (!StrOperationUtil.isEmpty(params.get("article_id"))) {
            // article_id must be a decimal integer string, because Integer.parseInt throws for
            // anything else and this runs inside shareAfter.
            bean.setArticleId(Integer.parseInt(params.get("article_id")));
        }
        // trackInfo must be a JSON object string. It is parsed with fastjson into a map, using the
        // type from a Gson TypeToken; an empty parsed map leaves the bean's extras unset.
        String trackInfo = params.get("trackInfo");
        if (!StrOperationUtil.isEmpty(trackInfo)) {
            HashMap extras = (HashMap) JSON.parseObject(trackInfo, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (!CollectionUtil.isEmpty(extras)) {
                bean.setExtras(extras);
            }
        }
        bean.trackShare(context);
    }
}
