/*
 * Declares the contract for the tribe screen: four relative endpoint paths with matching tags, a
 * View that receives each parsed result, a Model that returns each request as an Observable, and a
 * Presenter whose four methods each join one Model call to one View callback.
 */
package org.melvotro.geekTime.project.tribe.mvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.bean.NoticeResult;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;

public interface TribeContact {

    /**
     * Each path is relative: TribeModel posts it against a base URL. Its tag is "tag_" plus the
     * path, e.g. "tag_serv/v1/notice/info", and TribePresenter passes it to that request's
     * subscriber.
     */
    String NOTICEINFO = "serv/v1/notice/info";
    String NOTICEINFO_TAG = "tag_" + NOTICEINFO;

    String NOTICE_CLOSE = "serv/v1/notice/close";
    String NOTICE_CLOSE_TAG = "tag_" + NOTICE_CLOSE;

    String RECOMMEND_CHANNEL_LIST = "serv/v1/channel/recommend_channel_list";
    String RECOMMEND_CHANNEL_LIST_TAG = "tag_" + RECOMMEND_CHANNEL_LIST;

    String USER_CHANNEL_LIST = "serv/v1/channel/user_channel_list";
    String USER_CHANNEL_LIST_TAG = "tag_" + USER_CHANNEL_LIST;

    /**
     * Only success callbacks are declared here; any other outcome is left to BaseLoadingView and
     * the subscriber.
     */
    interface View extends BaseLoadingView {
        void getNoticeInfoSuccess(NoticeResult result);

        void closeNoticeInfoSuccess(NoticeResult result);

        void getRecommendChannelListSuccess(List<UserChannelListResult> result);

        void getUserChannelListSuccess(List<UserChannelListResult> result);
    }

    interface Model extends BaseModel {
        Observable<NoticeResult> getNoticeInfo();

        Observable<NoticeResult> closeNoticeInfo();

        Observable<List<UserChannelListResult>> getRecommendChannelList();

        Observable<List<UserChannelListResult>> getUserChannelList();

    }

    /**
     * In every method, isShow decides whether the view is also handed to the subscriber as its
     * progress dialog.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getNoticeInfo(boolean isShow);

        public abstract void closeNoticeInfo(boolean isShow);

        public abstract void getURecommendChannelList(boolean isShow);

        public abstract void getUserChannelList(boolean isShow);
    }
}
