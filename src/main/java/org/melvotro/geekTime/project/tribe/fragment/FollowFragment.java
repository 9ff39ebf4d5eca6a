/*
 * The follow tab tracks the channel the user has picked. changeChannel stores the channel's name
 * and id and tells the page to switch channels. The publish button then opens the publisher with
 * that channel as its default. The exposure report uses the channel name when one is set.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.core.log.PrintLog;
import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;

public class FollowFragment extends AbsTribeFragment {
    /**
     * Created on the first changeChannel call; stays null until then, so publishing sends no
     * default channel.
     */
    private TribeDetailChannel tribeDetailChannel;  //当前频道

    @Override
    public void changeChannel(UserChannelListResult userChannelListResult) {
        if (tribeDetailChannel == null) {
            tribeDetailChannel = new TribeDetailChannel();
        }
        tribeDetailChannel.name = userChannelListResult.getChannel_name();
        tribeDetailChannel.id = userChannelListResult.getChannel_id();
        if (tribeFlowWeb != null) {
            // Only the channel id is passed to the page; the name is kept for publishing and
            // reporting.
            tribeFlowWeb.callHandler("changeChannel", new Object[]{userChannelListResult.getChannel_id()});
        }
    }
    @Override
    public void extraInit() {
        super.extraInit();

        //发布时带上当前频道
        ivPublish.setOnClickListener(null);
        RxViewUtil.addOnClick(mRxManager, ivPublish, 1000, (o) -> {
            Bundle bundle = new Bundle();
            // An id of 0 counts as no channel, so the publisher opens with an empty bundle.
            if (tribeDetailChannel != null && tribeDetailChannel.getId() != 0) {
                bundle.putString("default_channel_tag", new Gson().toJson(tribeDetailChannel));
            }
            PublishActivity.comeIn(mContext, bundle);
        });
    }


    @Override
    @NonNull
    public String getUrl() {
        return "https://horde.melvotro.org/follow";
    }

    @Override
    public TribeFlowWeb getCacheFlowWeb() {
        return TribeMainActivity.getTribeWebByUrl(getActivity(),getUrl());
    }

    @Override
    public void page2Show() {
        PrintLog.d("PageShow","FollowFragment");
        String pageName = "关注";
        // Falls back to 关注 when no channel is set or its name is empty.
        if (tribeDetailChannel != null && !StrOperationUtil.isEmpty(tribeDetailChannel.name)) {
            pageName = tribeDetailChannel.name;
        }

        PageAppTab.getInstance(getActivity())
                .put("position_name", "部落tab")
                .put("page_name", pageName)
                .report();
    }
}
