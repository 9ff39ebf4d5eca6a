/*
 * Runs the password-initialization requests and passes their results to views. initPassword
 * subscribes to the model's request, forwards the parsed InitPwResult to the contract view, and
 * registers the subscription in mRxManage. The static getPwInitCheck needs no presenter instance:
 * it sends the raw response string of the check endpoint to a caller-supplied RequestView. Both go
 * through AppProgressSubScriber, which receives the request URL and the view.
 */
package org.melvotro.geekTime.project.start.InitPassword.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.exception.ApiException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.start.InitPassword.bean.InitPwResult;

public class InitPwPresenter extends InitPwContact.P {


    @SuppressLint("CheckResult")
    public static  void getPwInitCheck(Context context, RequestView requestView){
        EasyHttp.post(InitPwContact.URL_INIT_PW_CHECK)
                .baseUrl("https://account.service.example/")
                .setParamConvert(new GkParamConvert())
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith( new AppProgressSubScriber<String>(context, requestView, InitPwContact.URL_INIT_PW_CHECK,
                        context instanceof BaseActivity ? requestView : null) {
                    @Override
                    public void onResultSuccess(String result) {
                        requestView.success(result);
                    }

                });
    }


    @Override
    public void initPassword(String newPassword) {
        // Adding the subscription to mRxManage ties it to the presenter, unlike the static check
        // above.
        mRxManage.add(mModel.initPassword(newPassword)
                .subscribeWith(new AppProgressSubScriber<InitPwResult>(mContext,mView,InitPwContact.URL_INIT_PW,mView) {
                    @Override
                    public void onResultSuccess(InitPwResult result) {
                        mView.initPasswordSuccess(result);
                    }
                }));
    }


    /**
     * Callback for getPwInitCheck, which has no presenter view of its own: success receives the
     * raw response string.
     */
    public interface RequestView extends BaseLoadingView {
        public void success(String res);
        public boolean handleException(String url,ApiException e);
    }
}
