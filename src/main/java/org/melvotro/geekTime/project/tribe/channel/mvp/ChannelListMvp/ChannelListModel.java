/*
 * Builds the channel list requests with EasyHttp as POSTs to ChannelListContact paths on one base
 * URL. Each method returns the Observable from execute for ChannelListPresenter to subscribe to.
 */
package org.melvotro.geekTime.project.tribe.channel.mvp.ChannelListMvp;

import com.core.http.EasyHttp;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.melvotro.geekTime.framework.net.GkParamConvert;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelFollowOrCancelResult;
import org.melvotro.geekTime.project.tribe.channel.bean.ChannelListResult;

public class ChannelListModel implements ChannelListContact.Model {
    @Override
    public Observable<List<ChannelListResult>> getChannelList() {
        // No parameters are added. A Type from a TypeToken is passed instead of a class, because
        // List.class would lose the ChannelListResult element type to erasure, while the anonymous
        // subclass keeps it.
        return EasyHttp.post(ChannelListContact.CHANNEL_LIST)
                .baseUrl("https://api.example/")
                .setParamConvert(new GkParamConvert())
                .execute(new TypeToken<List<ChannelListResult>>(){}.getType());
    }

    @Override
    public Observable<ChannelFollowOrCancelResult> followChannel(int channelId) {
        // Same shape as the detail screen's follow request, with channel_id as the only parameter.
        return EasyHttp.post(ChannelListContact.FOLLOW_CHANNEL)
                .baseUrl("https://api.example/")
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(ChannelFollowOrCancelResult.class);
    }

    @Override
    public Observable<ChannelFollowOrCancelResult> cancelFollowChannel(int channelId) {
        return EasyHttp.post(ChannelListContact.CANCEL_FOLLOW_CHANNEL)
                .baseUrl("https://api.example/")
                .params("channel_id",channelId)
                .setParamConvert(new GkParamConvert())
                .execute(ChannelFollowOrCancelResult.class);
    }
}
