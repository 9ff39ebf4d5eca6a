/*
 * Connects a Weex page's JavaScript to native login, share dialogs, a poster image viewer and the
 * Umeng social share API. Share-menu methods show a bottom dialog from BasePowfullDialog. Each
 * button in that dialog answers the page's callback with a map shaped {"data": {"platform": ...,
 * "platformType": ...}}. The onMenuShare methods take a string map with the keys title, desc,
 * link, imgUrl, type and dataUrl. They first check that the target client is installed, then build
 * a UMWeb, UMusic, UMVideo or UMImage according to type and pass it to a ShareAction. Shared state
 * is the static callback field, which both the login method and the share menu write and
 * setMessage reads. Most paths also need the static MainActivity.instance or
 * PresentActivity.instance to be set before they are called.
 */
package org.melvotro.geekTime.view.extend.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.util.ArrayList;
import java.util.HashMap;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.application.MyApplication;
import com.smallelement.dialog.BasePowfullDialog;
import org.melvotro.geekTime.modle.utils.LogUtil;
import org.melvotro.geekTime.modle.utils.SPUtil;
import org.melvotro.geekTime.modle.utils.SystemUtils;
import org.melvotro.geekTime.modle.utils.ToastUtils;
import org.melvotro.geekTime.view.activity.MainActivity;
import org.melvotro.geekTime.view.activity.PresentActivity;
import org.melvotro.geekTime.view.activity.ViewLargerImageActivity;

public class ThirdPartyModule extends WXModule {

    /**
     * Static, so one value is shared by every module instance and every page. It is null until
     * getThirdPartyDataWithSource or showShareMenuView runs. After that it holds the callback from
     * whichever of the two ran most recently, and setMessage invokes that one.
     */
    public static JSCallback callback;
    public static ThirdPartyModule thirdPartyModule;

    /**
     * 获取第三方账号信息
     */
    @JSMethod
    public void getThirdPartyDataWithSource(String source, JSCallback jsCallback) {
        // The callback is stored before the login call is made, so setMessage already has a caller
        // to answer when it is later handed the result.
        callback = jsCallback;
        // A null source throws here before any login starts. A value other than "qq", "weixin" or
        // "weibo" starts no login, although the callback has still been replaced. Each branch
        // requires MainActivity.instance to be non-null.
        if (source.equals("qq")) {
            MainActivity.instance.qqLogin();
        } else if (source.equals("weixin")) {
            MainActivity.instance.weiXinLogin();
        } else if (source.equals("weibo")) {
            MainActivity.instance.weiBoLogin();
        }
    }

    /**
     * 弹出分享框
     */
    @JSMethod
    public void showShareMenuView(final HashMap<String, ArrayList> map, final JSCallback jsCallback) {
        // The "platforms" entry must be present: a missing entry makes the size() call below throw
        // a NullPointerException.
        ArrayList platforms = map.get("platforms");
        // Overwrites the shared static callback as well, so a login result delivered through
        // setMessage after this call goes to this share caller instead.
        callback = jsCallback;
        // The platform count picks the dialog. With more than three entries the full dialog is
        // used, for example ["WechatSession","WechatTimeLine","QQ","Sina"], size 4. With three or
        // fewer the small dialog is used, which offers only the two Wechat buttons.
        if (platforms.size() > 3) {
            Context context = mWXSDKInstance.getContext();
            // If the page context is not a FragmentActivity (a null context fails the instanceof
            // as well), no dialog is shown and jsCallback is not invoked. The caller simply gets
            // no answer.
            if (context != null && context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                // dialog_sharefriend is the default. indexOf compares with equals, so only an
                // exact "GeneratePoster" entry switches to dialog_big_share. The other list
                // entries do not add or remove buttons; they only count toward the size test
                // above.
                int layout = R.layout.dialog_sharefriend;
                //判断是否含有生成分享图片
                int type = platforms.indexOf("GeneratePoster");
                if (type > -1) {
                    layout = R.layout.dialog_big_share;
                }
                BasePowfullDialog.Builder builder = new BasePowfullDialog.Builder(layout,
                        activity, activity.getSupportFragmentManager());
                // The dialog spans the full screen width, is anchored to the bottom with the
                // bottom-to-top animation, and has a mask behind it.
                builder.setDialogWidthForScreen(1.0).setDialogAnim(R.style.BottomToTopAnim).setGravity(Gravity.BOTTOM).setIsNeedMask(true);
                // One chain registers listeners for the ids of both layouts: the "_big" ids of
                // dialog_big_share and the "_sharefriends" ids further down. Either layout may
                // have been chosen above, so both sets are registered.
                builder.builder().setViewClickCancel(R.id.tv_sharecancle_big)
                        .setViewOnClickListener(R.id.ib_wechat_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Every button builds the same reply: an inner map with platform
                                // and platformType, wrapped under "data". It goes to the
                                // jsCallback passed to this call, not to the static field.
                                // Example: this button sends {"data": {"platform":
                                // "WechatSession", "platformType":
                                // "UMSocialPlatformType_WechatSession"}}.
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatSession");
                                data.put("platformType", "UMSocialPlatformType_WechatSession");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_cricle_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatTimeLine");
                                data.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_qq_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "QQ");
                                data.put("platformType", "UMSocialPlatformType_QQ");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_xinlang_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "Sina");
                                data.put("platformType", "UMSocialPlatformType_Sina");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_copylink_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "Copy");
                                // The Copy and GeneratePoster replies use the
                                // GKTSocialPlatformType prefix instead of UMSocialPlatformType.
                                // The page receives both the platform and platformType strings, so
                                // either one can be used to tell the actions apart.
                                data.put("platformType", "GKTSocialPlatformType_Copy");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_generateposter_big, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                // Only dialog_big_share has a poster button; the sharefriends ids
                                // registered below have no counterpart to this one.
                                data.put("platform", "GeneratePoster");
                                data.put("platformType", "GKTSocialPlatformType_GeneratePoster");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })

                        .setViewClickCancel(R.id.tv_sharecancle_sharefriends)
                        .setViewOnClickListener(R.id.ib_wechat_sharefriends, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatSession");
                                data.put("platformType", "UMSocialPlatformType_WechatSession");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_cricle_sharefriends, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatTimeLine");
                                data.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_qq_sharefriends, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "QQ");
                                data.put("platformType", "UMSocialPlatformType_QQ");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_xinlang_sharefriends, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "Sina");
                                data.put("platformType", "UMSocialPlatformType_Sina");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_copylink_sharefriends, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "Copy");
                                data.put("platformType", "GKTSocialPlatformType_Copy");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .showDialog();
            }
        } else {
            // The small dialog for three or fewer platforms. Same context rule as above: without a
            // FragmentActivity, nothing is shown and nothing is sent back.
            Context context = mWXSDKInstance.getContext();
            if (context != null && context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                BasePowfullDialog.Builder builder = new BasePowfullDialog.Builder(R.layout.dialog_small_share,
                        activity, activity.getSupportFragmentManager());
                // Unlike the other two dialogs, no setIsNeedMask(true) is set here. The hidden QQ
                // and Sina views use INVISIBLE, which keeps their space in the layout, so the two
                // Wechat buttons stay where they are.
                builder.setDialogWidthForScreen(1.0).setDialogAnim(R.style.BottomToTopAnim).setGravity(Gravity.BOTTOM);
                // QQ 和微博入口在小分享框中隐藏
                builder.builder().setViewVisable(R.id.ib_sharesmall_qq, View.INVISIBLE)
                        .setViewVisable(R.id.ib_sharesmall_xinlanhg, View.INVISIBLE)
                        .setViewVisable(R.id.tv_sharesmall_qq, View.INVISIBLE)
                        .setViewVisable(R.id.tv_sharesmall_xinlang, View.INVISIBLE)
                        .setViewClickCancel(R.id.tv_sharesmall_sharecancle)
                        .setViewOnClickListener(R.id.ib_sharesmall_wechat, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same reply shape as the full dialog; only the WechatSession and
                                // WechatTimeLine replies can come from this dialog.
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatSession");
                                data.put("platformType", "UMSocialPlatformType_WechatSession");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .setViewOnClickListener(R.id.ib_sharesmall_cricle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HashMap data = new HashMap();
                                HashMap retdata = new HashMap();
                                data.put("platform", "WechatTimeLine");
                                data.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                                retdata.put("data", data);
                                jsCallback.invoke(retdata);
                            }
                        })
                        .showDialog();
            }
        }
    }

    /**
     * Shows the six-button share dialog with a title and subtitle taken from the map. It does not
     * touch the static callback and answers only through its own jsCallback. "title" and
     * "subtitle" are cast to String, so a non-string value throws a ClassCastException before any
     * dialog is built.
     */
    @JSMethod
    public void showGeneratePosterMenuView(HashMap<String, Object> map, final JSCallback jsCallback) {
        String shareTitle = (String) map.get("title");
        String shareDescription = (String) map.get("subtitle");
        Context context = mWXSDKInstance.getContext();
        if (context != null && context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            BasePowfullDialog.Builder ppfulldialog = new BasePowfullDialog.Builder(R.layout.dialog_share,
                    activity, activity.getSupportFragmentManager());
            // The two text views are filled before builder() is called, together with the width,
            // gravity, animation and mask settings.
            ppfulldialog.setDialogWidthForScreen(1.0).setDialogAnim(R.style.BottomToTopAnim).setGravity(Gravity.BOTTOM)
                    .setTextViewText(R.id.tv_sharetitle, shareTitle).setTextViewText(R.id.tv_sharedescription, shareDescription)
                    .setIsNeedMask(true);
            // The button replies match those of showShareMenuView's full dialog, including the
            // Copy and GeneratePoster actions with the GKTSocialPlatformType prefix.
            ppfulldialog.builder().setViewClickCancel(R.id.tv_sharecancle)
                    .setViewOnClickListener(R.id.ib_wechat, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "WechatSession");
                            data.put("platformType", "UMSocialPlatformType_WechatSession");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .setViewOnClickListener(R.id.ib_cricle, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "WechatTimeLine");
                            data.put("platformType", "UMSocialPlatformType_WechatTimeLine");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .setViewOnClickListener(R.id.ib_qq, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "QQ");
                            data.put("platformType", "UMSocialPlatformType_QQ");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .setViewOnClickListener(R.id.ib_xinlang, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "Sina");
                            data.put("platformType", "UMSocialPlatformType_Sina");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .setViewOnClickListener(R.id.ib_copylink, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "Copy");
                            data.put("platformType", "GKTSocialPlatformType_Copy");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .setViewOnClickListener(R.id.ib_generateposter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap data = new HashMap();
                            HashMap retdata = new HashMap();
                            data.put("platform", "GeneratePoster");
                            data.put("platformType", "GKTSocialPlatformType_GeneratePoster");
                            retdata.put("data", data);
                            jsCallback.invoke(retdata);
                        }
                    })
                    .showDialog();
        }
    }

    /**
     * 打开大图页面显示分享图片
     */
    @JSMethod
    public void showShareMenuViewInCurrentView(String shareImagePath, final JSCallback jsCallback) {
        // A null path does nothing. Even on success jsCallback is not invoked, so the page gets no
        // reply from this method.
        if (shareImagePath != null) {
            // Built from the application context rather than the page, so the viewer can be opened
            // without an Activity in hand.
            Intent intent = new Intent(MyApplication.getContext(), ViewLargerImageActivity.class);
            intent.putExtra("imageUrl", shareImagePath);
            // Both extras are Strings: the image location under "imageUrl" and the literal "yes"
            // under "savePoster".
            intent.putExtra("savePoster", "yes");
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
            // non-Activity context such as the application context used here; without it the
            // launch throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

    /**
     * 分享到微信(好友)
     */
    @JSMethod
    public void onMenuShareWechatSession(HashMap<String, String> data, final JSCallback jsCallback) {
        // When no client is detected, only a short toast is shown and the data map is not read.
        if (SystemUtils.isWeixinAvilible(MyApplication.getContext())) {
            String platformType = data.get("platformType");
            String shareTitle = data.get("title");
            String shareDescription = data.get("desc");
            String pagePath = data.get("link");
            String shareIcon = data.get("imgUrl");
            String type = data.get("type");
            String dataUrl = data.get("dataUrl");
            // The type value selects the media. "" shares a web page built from link, title, desc
            // and the imgUrl thumbnail. "music" and "video" share dataUrl with the same text.
            // "image" shares only imgUrl. Any other value shares nothing, and a missing type
            // throws a NullPointerException here.
            if (type.equals("")) {
                // The web, music and video branches use PresentActivity.instance as the context
                // for both UMImage and ShareAction, so that activity must exist even when the call
                // comes from another page.
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMWeb web = new UMWeb(pagePath);
                web.setTitle(shareTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareDescription);//描述
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web).share();
            } else if (type.equals("music")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMusic music = new UMusic(dataUrl);
                // For music, dataUrl is the audio and link becomes the target page. Example:
                // dataUrl is an audio file and link is the article page that opening the card
                // leads to.
                music.setmTargetUrl(pagePath);
                music.setTitle(shareTitle);
                music.setThumb(image);
                music.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(music).share();
            } else if (type.equals("video")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMVideo umVideo = new UMVideo(dataUrl);
                umVideo.setTitle(shareTitle);
                umVideo.setThumb(image);
                umVideo.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umVideo).share();
            } else if (type.equals("image")) {
                // Unlike the branches above, the image branch uses the Weex page's own context.
                // The cast on the next line requires that context to be an Activity, otherwise a
                // ClassCastException is thrown.
                UMImage image = new UMImage(mWXSDKInstance.getContext(), shareIcon);
                LogUtil.print("&&&&&&" + shareIcon);
                new ShareAction(((Activity) mWXSDKInstance.getContext())).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).share();
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), "微信未安装", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 分享到微信(朋友圈)
     */
    @JSMethod
    public void onMenuShareWechatTimeLine(HashMap<String, String> data, final JSCallback jsCallback) {
        // Same key set and type dispatch as onMenuShareWechatSession, but aimed at
        // SHARE_MEDIA.WEIXIN_CIRCLE. It shares the same installed-client check and the same toast.
        if (SystemUtils.isWeixinAvilible(MyApplication.getContext())) {
            String platformType = data.get("platformType");
            String shareTitle = data.get("title");
            String shareDescription = data.get("desc");
            String pagePath = data.get("link");
            String shareIcon = data.get("imgUrl");
            String type = data.get("type");
            String dataUrl = data.get("dataUrl");
            if (type.equals("")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMWeb web = new UMWeb(pagePath);
                web.setTitle(shareTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareDescription);//描述
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(web).share();
            } else if (type.equals("music")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMusic music = new UMusic(dataUrl);
                music.setmTargetUrl(pagePath);
                music.setTitle(shareTitle);
                music.setThumb(image);
                music.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(music).share();
            } else if (type.equals("video")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMVideo umVideo = new UMVideo(dataUrl);
                umVideo.setTitle(shareTitle);
                umVideo.setThumb(image);
                umVideo.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umVideo).share();
            } else if (type.equals("image")) {
                // Here the image branch uses PresentActivity.instance, not the page context as in
                // the session method, so no Activity cast is involved.
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).share();
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), "微信未安装", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 分享到QQ(好友)
     */
    @JSMethod
    public void onMenuShareQQ(HashMap<String, String> data, final JSCallback jsCallback) {
        // The QQ client is checked with isQQClientAvailable; otherwise the data handling mirrors
        // the Wechat methods, aimed at SHARE_MEDIA.QQ.
        if (SystemUtils.isQQClientAvailable(MyApplication.getContext())) {
            String platformType = data.get("platformType");
            String shareTitle = data.get("title");
            String shareDescription = data.get("desc");
            String pagePath = data.get("link");
            String shareIcon = data.get("imgUrl");
            String type = data.get("type");
            String dataUrl = data.get("dataUrl");
            // Same dispatch: "" builds a UMWeb card, "music" and "video" use dataUrl, and "image"
            // shares imgUrl. Any other type shares nothing.
            if (type.equals("")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMWeb web = new UMWeb(pagePath);
                web.setTitle(shareTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareDescription);//描述
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web).share();
            } else if (type.equals("music")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMusic music = new UMusic(dataUrl);
                music.setmTargetUrl(pagePath);
                music.setTitle(shareTitle);
                music.setThumb(image);
                music.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.QQ).withMedia(music).share();
            } else if (type.equals("video")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMVideo umVideo = new UMVideo(dataUrl);
                umVideo.setTitle(shareTitle);
                umVideo.setThumb(image);
                umVideo.setDescription(shareDescription);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.QQ).withMedia(umVideo).share();
            } else if (type.equals("image")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.QQ).withMedia(image).share();
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), "QQ未安装", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 分享到微博
     */
    @JSMethod
    public void onMenuShareSinaWeibo(HashMap<String, String> data, final JSCallback jsCallback) {
        // The type names differ from the other share methods. A link card needs "image-text" and a
        // picture needs "image". An empty type, which means a web card elsewhere, matches no
        // branch here, so nothing is shared.
        if (SystemUtils.isWeiboInstalled(MyApplication.getContext())) {
            String platformType = data.get("platformType");
            String shareTitle = data.get("title");
            String shareDescription = data.get("desc");
            String pagePath = data.get("link");
            String shareIcon = data.get("imgUrl");
            String type = data.get("type");
            String dataUrl = data.get("dataUrl");
            if (type.equals("image-text")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                UMWeb web = new UMWeb(pagePath);
                web.setTitle(shareTitle);//标题
                web.setThumb(image);  //缩略图
                web.setDescription(shareDescription);//描述
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.SINA)
                        .withMedia(web).share();
            } else if (type.equals("image")) {
                // For "image" this branch runs first, and it attaches the UMImage with withExtra
                // instead of withMedia.
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.SINA).withExtra(image).share();
            } else if (type.equals("image")) {
                UMImage image = new UMImage(PresentActivity.instance, shareIcon);
                new ShareAction(PresentActivity.instance).setPlatform(SHARE_MEDIA.SINA).withMedia(image).share();
            }
        } else {
            ToastUtils.show(MyApplication.getContext(), "微博未安装", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 复制链接
     */
    @JSMethod
    public void onMenuShareCopy(HashMap<String, String> data, final JSCallback jsCallback) {
        // Only link is read. A missing link skips both the save and the copy, and jsCallback is
        // not invoked either way.
        String pagePath = data.get("link");
        if (pagePath != null) {
            // The link is saved under the "copylink" key before
            // PresentActivity.instance.copylink() runs, so the stored value is already current
            // when that call happens.
            SPUtil.put(MyApplication.getContext(), "copylink", pagePath);
            PresentActivity.instance.copylink();
        }
    }

    /**
     * Static entry point that answers the page with the callback stored by the most recent
     * getThirdPartyDataWithSource or showShareMenuView call. If neither has run yet, the field is
     * null and invoke throws a NullPointerException.
     */
    public static void setMessage(HashMap message) {
        callback.invoke(message);
    }

}
