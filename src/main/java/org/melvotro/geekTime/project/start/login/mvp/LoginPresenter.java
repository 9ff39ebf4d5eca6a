/*
 * Drives the two login flows and a static third-party binding check. passwordLogin and
 * msgCodeLogin subscribe to the matching model call, register the subscription with mRxManage and
 * hand the UserInfo to the view's loginSuccess. checkBindState needs no presenter instance: it
 * maps a platform name to a numeric type and pulls the identifiers, avatar and nickname from the
 * given map. bindTicket then posts these directly with EasyHttp and returns them, along with the
 * result, through CheckingView.success.
 */
package org.melvotro.geekTime.project.start.login.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppParams;
import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.start.login.bean.SC;

public class LoginPresenter extends LoginContact.P {

    @Override
    public void passwordLogin(int country, String cellphone, String password, String data) {
        // Each call adds a new subscription, and the endpoint path passed to the subscriber
        // matches the request made.
        mRxManage.add(mModel.passwordLogin(country, cellphone, password, data).subscribeWith(new AppProgressSubScriber<UserInfo>(mContext, mView, LoginContact.URL_PASSWORD_LOGIN, mView) {
            @Override
            public void onResultSuccess(UserInfo result) {
                LoginPresenter.this.mView.loginSuccess(result);
            }
        }));
    }

    @Override
    public void msgCodeLogin(int country, String cellphone, String code, String sourceUrl, String data) {
        mRxManage.add(mModel.msgCodeLogin(country, cellphone, code, sourceUrl, data).subscribeWith(new AppProgressSubScriber<UserInfo>(mContext, mView, LoginContact.URL_SMS_CODE_LOGIN, mView) {
            @Override
            public void onResultSuccess(UserInfo result) {
                LoginPresenter.this.mView.loginSuccess(result);
            }
        }));
    }

    /**
     * 检测用户第三方账号是否已经绑定手机号
     *
     * @param activity    activity
     * @param platformStr 第三方平台str
     * @param infos       第三方账号信息
     * @param loadingView loading view
     */
    public static void checkBindState(Context activity, String platformStr, Map<String, String> infos, CheckingView loadingView) {
        // Only five platform names are recognised, each mapped to its own code, with no code 4.
        // Any other name returns at once, so no request is made and the view gets no callback.
        int type;
        switch (platformStr) {
            case "weixin":
                type = 1;
                break;
            case "qq":
                type = 2;
                break;
            case "weibo":
                type = 3;
                break;
            case "xiaomi":
                type = 5;
                break;
            case "baidu":
                type = 6;
                break;
            default:
                return;
        }
        String uniqid;
        if (type == 3) {
            // 微博使用 id 字段
            String uniqidC = infos.get("id");
            uniqid = uniqidC != null ? "" + uniqidC : "";
        } else {
            // Every other platform reads uid. A missing key yields an empty string, so uniqid is
            // never null when sent.
            String uniqidC = infos.get("uid");
            uniqid = uniqidC != null ? uniqidC : "";
        }
        // This openid value is what bindTicket sends as subid.
        String unionid = infos.get("openid");
        if (null == unionid)
            unionid = "";
        // Avatar and nickname default to empty strings when their keys are absent from the map.
        String iconurl = "";
        if (infos.get("iconurl") != null) {
            try {
                iconurl = infos.get("iconurl");
            } catch (Exception ignored) {
            }
        }
        String nickname = "";
        if (infos.get("screen_name") != null) {
            try {
                nickname = infos.get("screen_name");
            } catch (Exception ignored) {
            }
        }

        bindTicket(activity, uniqid, unionid, type, iconurl, nickname, loadingView);
    }

    /**
     * 检测用户第三方帐号是否已经绑定手机号
     *
     * @param uniqid      用户编号
     * @param subid       用户子编号
     * @param type        第三方账号类型
     * @param loadingView interface
     */
    @SuppressLint("CheckResult")
    private static void bindTicket(Context context, final String uniqid, final String subid, final int type, final String avatarUrl, final String nickName, CheckingView loadingView) {
        // Sends uniqid, subid, type, avatar and nickname with the same fixed platform, appid, SC
        // and utm values as the login calls. The work runs on the io scheduler and results arrive
        // on the main thread. The subscriber's fourth argument is the view only when the context
        // is a BaseActivity, and null otherwise.
        EasyHttp.post(LoginContact.THIRD_BIND_CHECK)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .params("uniqid", uniqid)
                .params("subid", subid)
                .params("type", type)
                .params("avatarUrl", avatarUrl)
                .params("nickName", nickName)
                .params("platform", 2)
                .params("appid", 1)
                .params("sc", new SC().getJson())
                .params("utm_term", AppParams.getInstance().getUtm_term())
                .params("utm_source", AppParams.getInstance().getUtm_source())
                .execute(UserInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<UserInfo>(context, loadingView, LoginContact.THIRD_BIND_CHECK, context instanceof BaseActivity ? loadingView : null) {
                    @Override
                    public void onResultSuccess(UserInfo result) {
                        // Echoes the request inputs alongside the result, since this static
                        // callback has no other way to receive them.
                        loadingView.success(result, uniqid, subid, type, avatarUrl, nickName);
                    }
                });
    }

    /**
     * 第三方绑定检测的回调 View
     */
    public interface CheckingView extends BaseLoadingView {
        void success(UserInfo userInfo, String uniqid, String subid, int type, String avatarUrl, String nickName);
    }

}
