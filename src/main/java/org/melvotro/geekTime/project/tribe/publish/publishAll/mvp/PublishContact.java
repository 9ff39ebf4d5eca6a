/*
 * Groups the publish screen's MVP contracts with two static network helpers that fetch topic data.
 * M, P and V are empty markers, and P binds the presenter's model and view types. The two loading
 * interfaces extend BaseLoadingView with a typed success callback. Each helper posts form
 * parameters through GkParamConvert, runs the request on an IO thread, switches back to the main
 * thread and passes the parsed body to the caller's success method through an
 * AppProgressSubScriber. Neither helper returns the subscription to its caller.
 */
package org.melvotro.geekTime.project.tribe.publish.publishAll.mvp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.core.base.BaseActivity;
import com.core.base.BaseModel;
import com.core.base.BasePresenter;
import com.core.http.EasyHttp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.melvotro.geekTime.framework.mvp.AppProgressSubScriber;
import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;
import org.melvotro.geekTime.project.tribe.channel.bean.TopicDetail;

public interface PublishContact {

    interface M extends BaseModel {

    }

    abstract class P extends BasePresenter<M, V> {

    }

    interface V extends BaseLoadingView {

    }

    interface TopicDetailLoading extends BaseLoadingView {

        void success(TopicDetail result);

    }

   interface TopicListLoading extends BaseLoadingView {

        void success(RecommendTopicResult result);

    }

    /**
     * The subscriber returned by subscribeWith is not kept, so the ignored-result lint check is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    static void getTopicDetail(Context context, String tribeTopicId, final TopicDetailLoading loading) {
        // Results are observed on the main thread, so success implementations may touch views
        // directly. The loading view is passed as the fourth subscriber argument only for a
        // BaseActivity context; any other context gets null there.
        EasyHttp.post("serv/v1/topic/detail")
                .baseUrl("https://tribe.example/")
                .setParamConvert(new GkParamConvert())
                .params("id", tribeTopicId)
                .execute(TopicDetail.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<TopicDetail>(context, loading, "serv/v1/topic/detail",context instanceof BaseActivity?loading:null) {
                    @Override
                    public void onResultSuccess(TopicDetail info) {
                        loading.success(info);
                    }
                });
    }

    @SuppressLint("CheckResult")
    static void topicRecommend(Context context, int postion, int channel_id, final TopicListLoading loading) {
        // The parameter postion is sent under the key position, and channel_id under its own name;
        // the same threading and subscriber rules as getTopicDetail apply.
        EasyHttp.post("serv/v1/topic/recommend")
                .baseUrl("https://tribe.example/")
                .setParamConvert(new GkParamConvert())
                .params("position", postion)
                .params("channel_id", channel_id)
                .execute(RecommendTopicResult.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AppProgressSubScriber<RecommendTopicResult>(context, loading, "serv/v1/topic/recommend",context instanceof BaseActivity?loading:null) {
                    @Override
                    public void onResultSuccess(RecommendTopicResult info) {
                        loading.success(info);
                    }
                });
    }
}
