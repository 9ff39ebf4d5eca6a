/*
 * MVP contract for linking a third-party account: P is the presenter that BindThirdHelper calls, M
 * issues the two account-service requests as Observables, and V receives their results. The two
 * relative paths serve both as request endpoints and as the keys that the view's error handler
 * matches on, so changing one also changes which failure branch runs.
 */
package org.melvotro.geekTime.project.common.helper.bindthird;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;

public interface BindThirdContact {
    public static final String URL_OAUTH_BIND = "account/oauth/appbind";       // 第三方账号绑定
    public static final String URL_OAUTH_CHECK = "account/oauth/check";       // 检查第三方账号是否已绑定

    /**
     * The boolean parameter selects whether a loading dialog is shown during the request.
     */
    public static abstract class P extends BasePresenter<M, V> {

        public abstract void oauthBind(String uniqid, String subid,int type,String avatar,String nickname, boolean isShowLoading);

        public abstract void oauthCheck(String uniqid, String subid,int type, boolean isShowLoading);
    }

    public static interface M extends BaseModel {

        /**
         * 第三方登录账号绑定
         *
         * @param uniqid 第三方平台的uniqid
         * @param subid  第三方平台的subid
         */
        Observable<OauthBindResult> oauthBind(String uniqid, String subid, int type,String avatar,String nickname);

        /**
         * 检查第三方账号是否已绑定
         *
         * @param uniqid 第三方平台的uniqid
         * @param subid  第三方平台的subid
         */
        Observable<OauthCheckResult> oauthCheck(String uniqid, String subid,int type);
    }

    /**
     * Success callbacks only; failures reach the view through the inherited handleException with
     * the request's URL constant.
     */
    public static interface V extends BaseLoadingView {

        public void oauthBindSuccess(OauthBindResult response);

        public void oauthCheckSuccess(OauthCheckResult response);
    }
}
