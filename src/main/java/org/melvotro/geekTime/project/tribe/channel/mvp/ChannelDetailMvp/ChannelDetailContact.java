/*
 * Defines the channel detail contract: request paths and their tag strings, a Model whose four
 * methods each return an Observable of one response type, a View with one success callback per
 * request, and an abstract Presenter whose methods mirror the Model calls. ChannelDetailModel and
 * ChannelDetailPresenter implement it, and the presenter sends each Model result to the matching
 * View callback. The Model and View types fill the generic slots of BasePresenter, which is where
 * the presenter's mModel and mView come from.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.mvp.BaseLoadingView;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelDetailResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;

public interface ChannelDetailContact {
    /**
     * Each tag constant repeats a request path with a tag_ prefix. Tags are handed to the
     * presenter's subscribers, while the Model posts to the plain paths.
     */
    String CHANNEL_DETAIL_TAG = "tag_serv/v1/channel/detail";
    String RECOMMEND_TOPIC = "serv/v1/topic/recommend";//推荐话题接口
    String TOPIC_DETAIL = "serv/v1/topic/detail";

    String FOLLOW_CHANNEL_TAG = "tag_serv/v1/follower/follower_channel";
    String CANCEL_FOLLOW_CHANNEL_TAG = "tag_serv/v1/follower/follower_channel_cancel";
    String CHANNEL_DETAIL="serv/v1/channel/detail";
    String FOLLOW_CHANNEL="serv/v1/follower/follower_channel";
    String CANCEL_FOLLOW_CHANNEL="serv/v1/follower/follower_channel_cancel";
    interface Model extends BaseModel{
        //获取专栏详情
        Observable<ChannelDetailResult> getChannelDetail(int channelId);
        //获取推荐话题列表
        Observable<RecommendTopicResult> getRecommendTopic(int postion, int channelId);
        //关注专栏
        Observable<ChannelFollowOrCancelResult> followChannel(int channelId);
        //取消关注专栏
        Observable<ChannelFollowOrCancelResult> cancelFollowChannel(int channelId);
    }

    interface View extends BaseLoadingView{
        void getChannelDetailSuccess(ChannelDetailResult channelDetailResult);
        void getRecommendTopicSuccess(RecommendTopicResult recommendTopicResult);

        //专栏关注
        void  followChannelSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult);
        //专栏取消关注
        void cancelFollowChannelSuccess(ChannelFollowOrCancelResult channelFollowOrCancelResult);
    }



    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void getChannelDetail(int channelId,boolean isShowLoading);
        /**
         * postion is sent as the position request parameter, alongside channel_id.
         */
        public abstract void getRecommendTopic(int postion, int channelId,boolean isShowLoading);
        //专栏关注
        public abstract void followChannel(int channelId);
        //专栏取消关注
        public abstract void cancelFollowChannel(int channelId);
    }
}
