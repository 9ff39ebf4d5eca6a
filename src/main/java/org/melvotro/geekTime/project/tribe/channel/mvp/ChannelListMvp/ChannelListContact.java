/*
 * Defines the channel list contract: paths and tags for the list, follow and cancel requests, a
 * Model that returns Observables, a View with one success callback per request, and an abstract
 * Presenter. The follow and cancel constants hold the same strings as in ChannelDetailContact but
 * are declared again here, and ChannelListModel and ChannelListPresenter refer only to these.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;

public interface ChannelListContact {
    String CHANNEL_LIST_TAG="tag_serv/v1/channel/category_channel";
    String FOLLOW_CHANNEL_TAG = "tag_serv/v1/follower/follower_channel";
    String CANCEL_FOLLOW_CHANNEL_TAG = "tag_serv/v1/follower/follower_channel_cancel";

    String CHANNEL_LIST="serv/v1/channel/category_channel";
    String FOLLOW_CHANNEL="serv/v1/follower/follower_channel";
    String CANCEL_FOLLOW_CHANNEL="serv/v1/follower/follower_channel_cancel";
    /**
     * getChannelList takes no arguments, and its reply is a list rather than a single result
     * object.
     */
    interface Model extends BaseModel{
        //获取专栏列表
        Observable<List<ChannelListResult>> getChannelList();

        //关注专栏
        Observable<ChannelFollowOrCancelResult> followChannel(int channelId);
        //取消关注专栏
        Observable<ChannelFollowOrCancelResult> cancelFollowChannel(int channelId);
    }

    interface View extends BaseLoadingView{
        //获取专栏列表
        void getChannelListSuccess(List<ChannelListResult> list);

        //专栏关注
        void  followChannelSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult);
        //专栏取消关注
        void cancelFollowChannelSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult);
    }



    abstract class Presenter extends BasePresenter<Model,View> {
        /**
         * showLoading only decides whether a progress dialog object is given to the subscriber;
         * the request runs either way.
         */
        public abstract void getChannelList(boolean showLoading);

        //专栏关注
        public abstract void followChannel(int channelId);
        //专栏取消关注
        public abstract void cancelFollowChannel(int channelId);
    }

}
