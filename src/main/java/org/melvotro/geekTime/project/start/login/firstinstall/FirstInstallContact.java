/*
 * Posts a single request to a fixed account endpoint with an app id of 1. The parameters pass
 * through GkParamConvert, the call runs on an IO thread, and the outcome is delivered on the
 * Android main thread to a progress-aware subscriber bound to the caller's context.
 */
package org.melvotro.geekTime.project.start.login.firstinstall;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.net.GkParamConvert;

public class FirstInstallContact {
    private static final String ACCOUNT_AD_CB_URL = "account/ad/cb";

    /**
     * The Disposable returned by subscribeWith is not kept, so this lint check is silenced and the
     * caller has no handle to cancel the request.
     */
    @SuppressLint("CheckResult")
    public static void actionAdCb(Context context) {
        // The path is resolved against the base URL set just below, and the app id is sent as a
        // boxed Integer 1.
        EasyHttp.post(ACCOUNT_AD_CB_URL)
                .baseUrl("https://account.example/")
                .setParamConvert(new GkParamConvert())
                .syncRequest(true)
                .params("appid", Integer.valueOf(1))
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<String>(context, null, ACCOUNT_AD_CB_URL, null) {
                    @Override
                    public void onResultSuccess(String resultObject) {

                    }

                    @Override
                    public void onError(ApiException t) {

                    }

                });
    }

}
