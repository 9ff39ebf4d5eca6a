/*
 * Builds the four channel detail requests with EasyHttp. Each one is a POST to a
 * ChannelDetailContact path on the same base URL, with the ids added as request parameters and the
 * reply parsed into the result class passed to execute. Each method returns that Observable and
 * leaves subscribing to ChannelDetailPresenter.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelDetailMvp;

import com.core.http.EasyHttp;

import io.reactivex.rxjava3.core.Observable;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelDetailResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.RecommendTopicResult;

public class ChannelDetailModel implements ChannelDetailContact.Model {
    @Override
    public Observable<ChannelDetailResult> getChannelDetail(int channelId) {
        // Only channel_id is sent, and execute turns the reply into a ChannelDetailResult.
        return EasyHttp.post(ChannelDetailContact.CHANNEL_DETAIL)
                .baseUrl("https://api.example/")
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(ChannelDetailResult.class);
    }

    @Override
    public Observable<RecommendTopicResult> getRecommendTopic(int postion, int channelId) {
        // The Java argument postion goes out under the key position, followed by channel_id.
        return EasyHttp.post(ChannelDetailContact.RECOMMEND_TOPIC)
                .baseUrl("https://api.example/")
                .params("position",postion)
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(RecommendTopicResult.class);
    }

    @Override
    public Observable<ChannelFollowOrCancelResult> followChannel(int channelId) {
        // Follow and cancel differ only in their path and share ChannelFollowOrCancelResult as the
        // reply type, so a caller can tell the replies apart only by which method it called.
        return EasyHttp.post(ChannelDetailContact.FOLLOW_CHANNEL)
                .baseUrl("https://api.example/")
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(ChannelFollowOrCancelResult.class);
    }

    @Override
    public Observable<ChannelFollowOrCancelResult> cancelFollowChannel(int channelId) {
        return EasyHttp.post(ChannelDetailContact.CANCEL_FOLLOW_CHANNEL)
                .baseUrl("https://api.example/")
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(ChannelFollowOrCancelResult.class);
    }
}
