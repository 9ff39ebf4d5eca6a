/*
 * Links a QQ, WeChat or Weibo account to the current user. bind(platform) checks that the app is
 * installed and fetches the user's info through UMShareAPI into paramMap. It then asks the server
 * whether that account is already bound. An already-bound account triggers a confirmation dialog
 * before the bind request; otherwise, or when the check request fails, binding starts at once. The
 * helper is its own contract view, so the presenter's results come back to oauthCheckSuccess,
 * oauthBindSuccess and handleException, which report to the optional callback, an RxBus event and
 * HUD toasts. State shared by these steps is paramMap, currentMedia and currentPlatform, all
 * overwritten by each new bind.
 */
package org.melvotro.geekTime.project.common.helper.bindthird;

import android.app.Activity;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;
import com.core.http.exception.ApiException;
import com.core.rxcore.RxBus;
import com.core.toast.ToastShow;
import com.core.util.CollectionUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.framework.widget.dialog.DialogFactory;
import org.melvotro.geekTime.framework.widget.toast.hud.HudBean;
import org.melvotro.geekTime.framework.widget.toast.hud.HudToast;

public class BindThirdHelper implements BindThirdContact.V {
    public static final String PLATFORM_BAIDU = "baidu";
    public static final String PLATFORM_QQ = "qq";
    public static final String PLATFORM_WX = "weixin";
    public static final String PLATFORM_WB = "weibo";
    public static final String PLATFORM_MOBILE = "mobile";
    public static final String PLATFORM_AUTO = "auto";        //自动绑定
    public static final String PLATFORM_XIAOMI = "xiaomi";        //小米登录

    private Activity activity;
    private BindResultCallBack bindResultCallBack;
    private NetBaseHelperUtil netBaseHelperUtil;
    private BindThirdContact.M bindThirdM;
    private BindThirdContact.P bindThirdP;
    /**
     * User info from the latest successful platform fetch; only the "uid", "openid", "name" and
     * "iconurl" keys are read.
     */
    private Map<String, String> paramMap;
    /**
     * The string passed to bind, reported unchanged in the RxBus event and the result callback.
     */
    private String currentPlatform;
    /**
     * Media to (type code sent to the server, account label used in the dialog text): WeChat 1, QQ
     * 2, Weibo 3.
     */
    private Map<SHARE_MEDIA, Pair<Integer, String>> mediaMap;
    private SHARE_MEDIA currentMedia;

    public BindThirdHelper(Activity activity, BindResultCallBack bindResultCallBack) {
        this.activity = activity;
        this.bindResultCallBack = bindResultCallBack;
        netBaseHelperUtil = new NetBaseHelperUtil(activity);
        bindThirdM = new BindThirdModel();
        // The presenter gets the activity as its context and this helper as its view, so no
        // separate view class is needed.
        bindThirdP = new BindThirdPresenter();
        bindThirdP.mContext = activity;
        bindThirdP.setMV(bindThirdM, this);
        paramMap = new HashMap<>();
        mediaMap = new HashMap<>();
        mediaMap.put(SHARE_MEDIA.WEIXIN, new Pair<>(1, "微信号"));
        mediaMap.put(SHARE_MEDIA.QQ, new Pair<>(2, "QQ号"));
        mediaMap.put(SHARE_MEDIA.SINA, new Pair<>(3, "微博账号"));
    }

    /**
     * 检查账号是否已被绑定
     */
    private void checkPlatformHasBind() {
        // Nothing is sent until a platform fetch has filled paramMap and set currentMedia.
        if (CollectionUtil.isEmpty(paramMap) || currentMedia == null) {
            return;
        }
        String uid = paramMap.get("uid");
        String openid = paramMap.get("openid");
        // The platform uid is sent as uniqid and the openid as subid, with a loading dialog.
        bindThirdP.oauthCheck(uid, openid, getTypeByMedia(currentMedia), true);
    }

    private void getPlatformInfo(SHARE_MEDIA share_media) {
        // Set before the fetch, so the later check and bind requests use the platform chosen here.
        currentMedia = share_media;
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        if (share_media == SHARE_MEDIA.WEIXIN) {
            UMShareConfig config = new UMShareConfig();
            // Only WeChat requests authorization when fetching user info; other platforms use
            // whatever config UMShareAPI already holds.
            config.isNeedAuthOnGetUserInfo(true);
            umShareAPI.setShareConfig(config);
        }
        umShareAPI.getPlatformInfo(activity, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Clearing first keeps keys from an earlier platform out of the new request.
                paramMap.clear();
                paramMap.putAll(map);
                checkPlatformHasBind();
            }

            // Errors and cancellations are silent; no toast is shown and no request follows.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private void getQQPlatformInfo() {
        if (SystemUtils.isQQClientAvailable(activity)) {
            getPlatformInfo(SHARE_MEDIA.QQ);
        } else {
            toast("QQ未安装");
        }
    }

    /**
     * Gives 0 for a null argument; otherwise looks up the currentMedia field and gives its code,
     * or 1 when that media is not in mediaMap.
     */
    private int getTypeByMedia(SHARE_MEDIA currentMedia) {
        if (currentMedia == null) {
            return 0;
        }
        Pair<Integer, String> pair = mediaMap.get(this.currentMedia);
        if(pair!=null){
            return pair.first;
        }else {
            return 1;
        }
    }

    /**
     * Gives the media's account label, or "" when the argument is null or the media is unmapped,
     * making the dialog text start with no label.
     */
    private String getTypeDesByMedia(SHARE_MEDIA currentMedia) {
        if (currentMedia == null) {
            return "";
        }
        Pair<Integer, String> pair = mediaMap.get(this.currentMedia);
        if(pair!=null){
            return pair.second;
        }
        return "";
    }

    private void platformBind() {
        if (CollectionUtil.isEmpty(paramMap) || currentMedia == null) {
            return;
        }
        // Uses the same uid/openid pairing as the check, plus the display name and avatar as
        // nickname and avatar.
        String uid = paramMap.get("uid");
        String openid = paramMap.get("openid");
        String name = paramMap.get("name");
        String iconUrl = paramMap.get("iconurl");
        bindThirdP.oauthBind(uid, openid, getTypeByMedia(currentMedia), iconUrl,name, true);
    }

    private void showChangeBindDialog(){
        // Only a FragmentActivity can host the dialog; for any other activity the already-bound
        // case ends with no bind and no message.
        if(activity instanceof FragmentActivity){
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            String typeDes = getTypeDesByMedia(currentMedia)+"第三方账号";
            String title = "提示";
            String content = "该"+typeDes+"已被其它账号绑定，绑定到当前账号不会同步原账号下的已购内容，是否继续？";
            String leftText = "取消";
            String rightText = "继续绑定";
            DialogFactory.createDefalutMessageDialog(fragmentActivity,fragmentManager,title,content,leftText,rightText
                    ,null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Tracker.onClick(v);
                            platformBind();
                        }
                    },0,0).showDialog();
        }
    }

    private void toast(String content) {
        ToastShow.showLong(activity, content);
    }

    /**
     * The platform must not be null; "baidu", "mobile", "auto" and "xiaomi" are recorded as
     * currentPlatform but start no fetch.
     */
    public void bind(String platform) {
        this.currentPlatform = platform;
        if (platform.equals(PLATFORM_QQ)) {
            getQQPlatformInfo();
        } else if (platform.equals(PLATFORM_WX)) {
            getWxPlatformInfo();
        } else if (platform.equals(PLATFORM_WB)) {
            getWbPlatformInfo();
        }
    }

    @Override
    public BasePowfullDialog getLoadingDialog() {
        return netBaseHelperUtil.getLoadingDialog();
    }

    public void getWbPlatformInfo() {
        if (SystemUtils.isWeiboInstalled(activity)) {
            getPlatformInfo(SHARE_MEDIA.SINA);
        } else {
            toast("微博未安装");
        }
    }

    public void getWxPlatformInfo() {
        if (SystemUtils.isWeixinAvilible(activity)) {
            getPlatformInfo(SHARE_MEDIA.WEIXIN);
        } else {
            toast("微信未安装");
        }
    }

    @Override
    public boolean handleException(String url, ApiException apiException) {
        // A failed bind check is treated like an unbound account, so binding goes ahead; returning
        // true skips the shared error handling.
        if (url.equals(BindThirdContact.URL_OAUTH_CHECK)) {
            platformBind();
            return true;
        }

        if (url.equals(BindThirdContact.URL_OAUTH_BIND)) {
            if (bindResultCallBack == null) {
                HudToast.hudToast(activity, new HudBean("绑定失败", "", "fail"));
                return true;
            }
            // A callback returning true has shown its own feedback, so the default failure toast
            // is skipped.
            if (bindResultCallBack.bindResult(currentPlatform, false)) {
                return true;
            }
            HudToast.hudToast(activity, new HudBean("绑定失败", "", "fail"));
            return true;
        }
        // Errors from any other URL get the shared network error handling.
        return netBaseHelperUtil.handleException(url, apiException);
    }

    @Override
    public void oauthBindSuccess(OauthBindResult response) {
        // The event is posted before any callback or toast, so listeners hear about every
        // successful bind.
        RxBus.getInstance().post("bind_third_success", currentPlatform);
        if (bindResultCallBack == null) {
            HudToast.hudToast(activity, new HudBean("绑定成功", "", "success"));
            return;
        }
        if (bindResultCallBack.bindResult(currentPlatform, true)) {
            return;
        }
        HudToast.hudToast(activity, new HudBean("绑定成功", "", "success"));
    }

    @Override
    public void oauthCheckSuccess(OauthCheckResult response) {
        // A positive uid in the check result means the account is already bound elsewhere, so the
        // user must confirm; a null result or a uid of 0 or less binds at once.
        if(response!=null && response.getUid()>0){
            showChangeBindDialog();
        }else{
            platformBind();
        }
    }

    /**
     * 绑定结果回调
     */
    public interface BindResultCallBack {
        /**
         * subId receives the platform string passed to bind; returning true suppresses the default
         * success or failure toast.
         */
        boolean bindResult(String subId, boolean success);
    }
}
