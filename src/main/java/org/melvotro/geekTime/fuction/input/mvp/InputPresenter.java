/*
 * Runs the model's post on an IO thread and delivers its result on the main thread. The raw
 * response goes back to the view with the same url and params the call was given, which lets the
 * view match a response to its request. The subscription is added to mRxManage with the
 * presenter's other requests.
 */
package org.melvotro.geekTime.fuction.input.mvp;

import com.core.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;

public class InputPresenter extends BasePresenter<InputModel, InputContact.V> {

    /**
     * @param showLoading true: the page's loading dialog shows while the request runs
     */
    public void submitContent(final String url, final HashMap<String, Object> params, String content, boolean showLoading) {
        mRxManage.add(mModel.submitContent(url, params, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<String>(mContext, mView, url, showLoading ? mView : null) {
                    @Override
                    public void onResultSuccess(String response) {
                        mView.submitContentSuccess(url, params, response);
                    }
                }));
    }
}
