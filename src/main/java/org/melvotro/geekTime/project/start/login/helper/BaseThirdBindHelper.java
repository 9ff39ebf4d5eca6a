/*
 * Drives third-party sign-in through the Umeng share SDK and marks the matching login button with
 * a bubble. thirdBind checks that the chosen app is installed and asks the SDK for the user's
 * platform info. It then saves the platform alias under "last_third_bind_type" and hands the info
 * to the presenter, which either logs in or opens phone binding. refreshBubble reads that same
 * stored alias on a later visit and puts a last-login bubble, or else a recommended one, over a
 * login button position. getPlatformByUm supplies the alias strings that both methods store and
 * compare.
 */
package org.melvotro.geekTime.project.start.login.helper;

import android.view.View;
import android.widget.TextView;

import com.core.base.BaseActivity;
import com.core.http.exception.ApiException;
import com.core.util.ResUtil;
import com.core.util.SPUtil;
import com.core.util.StrOperationUtil;
import com.smallelement.dialog.BasePowfullDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.framework.util.SystemUtils;
import org.melvotro.geekTime.framework.util.helperutil.NetBaseHelperUtil;
import org.melvotro.geekTime.project.start.login.BindPhoneActivity;
import org.melvotro.geekTime.project.start.login.mvp.LoginPresenter;
import org.melvotro.geekTime.project.start.login.tabWidget.TabBubbleWidget;

public class BaseThirdBindHelper {
    /**
     * Reports only the SDK authorization outcome: bindSuc fires before the presenter's bind check
     * runs, and bindFail fires on an SDK error; a cancel calls neither.
     */
    public interface BindCallback{
        void bindSuc();
        void bindFail();
    }

    /**
     * Maps WEIXIN, QQ and SINA to "weixin", "qq" and "weibo"; any other platform gets an empty
     * string, and that empty string is what thirdBind would then store.
     */
    private static String getPlatformByUm(SHARE_MEDIA platform) {
        String platformAlias = "";
        switch (platform) {
            case WEIXIN:
                platformAlias = "weixin";
                break;
            case QQ:
                platformAlias = "qq";
                break;
            case SINA:
                platformAlias = "weibo";
                break;
        }
        return platformAlias;
    }

    /**
     * Example: with loginWWayCount 4, a stored "qq" gives lastLoginIndex 2 and bubbles [null,
     * null, last, null]. An empty store with the flag false and isMiChannel true gives a recommend
     * bubble at index 0.
     */
    public static void refreshBubble(android.content.Context activity, TabBubbleWidget widget, int loginWWayCount) {
        boolean isMiChannel = AppFunction.isMiChannel(activity);
        int lastLoginIndex = -1;
        int commendLoginIndex = -1;
        String bindType = (String) SPUtil.get(activity, "last_third_bind_type", "");
        boolean showLastLogin = (Boolean) SPUtil.get(activity, "first_install_login", false);
        if(StrOperationUtil.equals(bindType, getPlatformByUm(SHARE_MEDIA.WEIXIN))){
            lastLoginIndex = 1;
        }
        if(StrOperationUtil.equals(bindType, getPlatformByUm(SHARE_MEDIA.QQ))){
            lastLoginIndex = 2;
        }
        if(StrOperationUtil.equals(bindType, getPlatformByUm(SHARE_MEDIA.SINA))){
            lastLoginIndex = 3;
        }
        // This alias gets index 0 only when isMiChannel is true; otherwise it resets the index to
        // -1, which lets the recommend bubble appear.
        if(StrOperationUtil.equals(bindType, "xiaomi")){
            lastLoginIndex = isMiChannel ? 0 : -1;
        }
        // The recommend bubble appears only when the stored flag is false and no last-login
        // position was found; it goes on index 0 when isMiChannel is true, else on index 1.
        if(!showLastLogin && lastLoginIndex == -1){
            commendLoginIndex = isMiChannel ? 0 : 1;
        }

        // An index outside 0 to loginWWayCount-1 matches no slot, so that bubble is simply not
        // shown; a negative loginWWayCount makes this allocation throw.
        View[] bubbles = new View[loginWWayCount];
        int[] xOffset = new int[loginWWayCount];
        int dp9px = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_9);
        int nagdp9px = ResUtil.getResDimensionPixelOffset(activity, R.dimen.dp_negative_9);

        // Both bubble views are inflated even when neither ends up placed.
        View lastLoginView =  View.inflate(activity, R.layout.layout_login_bubble, null);
        TextView lastLoginTv = lastLoginView.findViewById(R.id.tv_content);
        lastLoginTv.setText(ResUtil.getResString(activity, R.string.last_login));
        View commendLoginView =  View.inflate(activity, R.layout.layout_login_bubble, null);
        TextView commendLoginTv = commendLoginView.findViewById(R.id.tv_content);
        commendLoginTv.setText(ResUtil.getResString(activity, R.string.commend_login));
        for (int loginWWayIndex = 0; loginWWayIndex < loginWWayCount; loginWWayIndex++) {
            if(loginWWayIndex == lastLoginIndex){
                bubbles[loginWWayIndex] = lastLoginView;
            }else if(loginWWayIndex == commendLoginIndex){
                bubbles[loginWWayIndex] = commendLoginView;
            }else{
                bubbles[loginWWayIndex] = null;
            }
            // Every slot, with or without a bubble, gets the same negative 9dp horizontal offset.
            xOffset[loginWWayIndex] = nagdp9px;
        }
        widget.addBubble(bubbles, null, xOffset, dp9px, 0);
    }

    /**
     * Returns early, with no callback, when the activity is null or finishing, or when the chosen
     * app is missing; platforms outside the three cases skip the install check.
     */
    public static void thirdBind(BaseActivity activity, LoginPresenter mPresenter, SHARE_MEDIA platform, BindCallback callback, HashMap<String, String> bundle) {
        if(activity == null || activity.isFinishing()){
            return;
        }
        switch (platform) {
            case WEIXIN:
                if(!SystemUtils.isWeixinAvilible(activity)){
                    activity.toast("微信未安装");
                    return;
                }
                break;
            case QQ:
                if(!SystemUtils.isQQClientAvailable(activity)){
                    activity.toast("QQ未安装");
                    return;
                }
                break;
            case SINA:
                if(!SystemUtils.isWeiboInstalled(activity)){
                    activity.toast("微博未安装");
                    return;
                }
                break;
        }

        UMShareAPI mShareAPI = UMShareAPI.get(activity);
        // Only WEIXIN sets a config that asks for authorization when fetching user info; other
        // platforms set no config here.
        if(platform == SHARE_MEDIA.WEIXIN){
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            mShareAPI.setShareConfig(config);
        }
        // The result arrives asynchronously through this listener; onStart and onCancel do
        // nothing.
        mShareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
                if(callback != null) {
                    callback.bindSuc();
                }
                // refreshBubble later reads this saved alias to mark the last-login button.
                String bindType = getPlatformByUm(platform);
                SPUtil.put(activity, "last_third_bind_type", bindType);
               // The presenter's checkBindState gets the alias and the platform info and answers
               // through this view, which builds a new loading dialog for each request and reports
               // errors by toast.
               mPresenter.checkBindState(activity, bindType, info, new LoginPresenter.CheckingView() {
                    @Override
                    public BasePowfullDialog getLoadingDialog() {
                        return new NetBaseHelperUtil(activity).getLoadingDialog();
                    }

                    @Override
                    public boolean handleException(String token, ApiException e) {
                        activity.toastShort(e.getMessage());
                        return false;
                    }

                    @Override
                    public void success(UserInfo userInfo, String token, String avatar, int type, String bindType, String uid) {
                        if(activity == null || activity.isFinishing())
                            return;

                        // A positive uid is cached as a login with the success message. A uid of
                        // zero or below opens BindPhoneActivity with the token, profile fields and
                        // the caller's bundle.
                        if(userInfo.getUid() > 0) {
                            String suc = ResUtil.getResString(activity, R.string.login_suc);
                            AppFunction.loginCacheMethod(activity, userInfo, "", suc, bundle);
                        }else{
                            BindPhoneActivity.comeIn(activity, token, avatar, type, bindType, uid, bundle);
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if(callback != null) {
                    callback.bindFail();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }
}
