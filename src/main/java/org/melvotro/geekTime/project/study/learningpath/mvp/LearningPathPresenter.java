/*
 * Loads the learning-path list in two ways. The instance method asks the model for the non-custom
 * list, registers the subscription with mRxManage and passes a successful result to the contract
 * view. The static method needs no presenter: it builds the custom-list request itself, runs it on
 * the IO scheduler and delivers the result on the main thread to a LearnPathView.
 */
package org.melvotro.geekTime.project.study.learningpath.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.http.EasyHttp;
import com.core.http.request.PostRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.mvp.IBasePwProgressDialog;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;

public class LearningPathPresenter extends LearningPathContact.P {


    @Override
    public void getLearnPathList(boolean isShowLoadingBar) {
        // Always passes false, so this path never loads the custom list. When isShowLoadingBar is
        // true, the view must implement IBasePwProgressDialog or the cast throws a
        // ClassCastException.
        super.mRxManage.add(mModel.getLearnPathList(false)
                .subscribeWith(new AppProgressSubScriber<LearningPathBean>(mContext,
                        mView,
                        LearningPathContact.LEARNING_PATH_URL,
                        isShowLoadingBar ? (IBasePwProgressDialog) mView : null) {
                    @Override
                    public void onResultSuccess(LearningPathBean learningPathResult) {
                        LearningPathPresenter.this.mView.getLearnPathListSuccess(learningPathResult);
                    }
                }));
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept, so
     * nothing here can cancel the request.
     */
    @SuppressLint("CheckResult")
    public static void getCustomLearnPathList(Context context, LearnPathView view) {
        final LearnPathView finalView = view;
        // The view doubles as the progress dialog only when the context is a BaseActivity;
        // otherwise null is passed.
        EasyHttp.post(LearningPathContact.LEARNING_PATH_URL)
                .baseUrl("https://learning.example/")
                .setParamConvert(new GkParamConvert())
                .params("custom",true)
                .execute(LearningPathBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppProgressSubScriber<LearningPathBean>(context,
                        view,
                        LearningPathContact.LEARNING_PATH_URL,
                        context instanceof BaseActivity ?view:null
                        ) {

                    @Override
                    public void onResultSuccess(LearningPathBean learningPathResult) {
                        finalView.success(learningPathResult);
                    }
                });
    }

    /**
     * Callback for the static loader; it extends the loading view so it can be handed to
     * AppProgressSubScriber.
     */
    public interface LearnPathView extends BaseLoadingView{
        void success(LearningPathBean learningPathResult);
    }


}
