/*
 * Tab for the followed-content feed, with its own static TribeFlowWeb created lazily. It tracks
 * the channel the user picked and tells the page about changes. Page-view reports use the channel
 * name as the label. The publish button is rewired to open PublishActivity preset to the current
 * channel.
 */
package org.melvotro.geekTime.project.tribe.fragment.found;

import android.content.MutableContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.core.util.StrOperationUtil;
import com.google.gson.Gson;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.framework.util.RxViewUtil;
import org.melvotro.geekTime.project.tribe.bean.TribeDetailChannel;
import org.melvotro.geekTime.project.tribe.bean.UserChannelListResult;
import org.melvotro.geekTime.project.tribe.fragment.AbsTribeFragment;
import org.melvotro.geekTime.project.tribe.fragment.TribeFlowWeb;
import org.melvotro.geekTime.project.tribe.publish.publishAll.PublishActivity;
import org.melvotro.geekTime.project.tribe.util.TribePermission;

public class FoundFollowFragment extends AbsTribeFragment {
    private static TribeFlowWeb cacheFlowWeb;
    /**
     * Null until the first changeChannel; then holds the chosen channel's name and id.
     */
    private TribeDetailChannel tribeDetailChannel;

    @Override
    public TribeFlowWeb getCacheFlowWeb() {
        if (cacheFlowWeb == null) {
            // Shared by all instances of this tab and bound, through the wrapper, to the activity
            // of the first call.
            cacheFlowWeb = new TribeFlowWeb(new MutableContextWrapper(getActivity()));
        }
        return cacheFlowWeb;
    }

    @Override
    public @NonNull
    String getUrl() {
        return "https://horde.melvotro.org/follow";
    }

    @Override
    public void initView() {
        setTribeVisible(TribePermission.checkPermission());
        super.initView();
    }

    @Override
    public void page2Show() {
        // Falls back to the fixed follow label when no channel has been chosen or the name is
        // empty.
        String channelName = tribeDetailChannel == null || StrOperationUtil.isEmpty(tribeDetailChannel.name) ? "关注" : tribeDetailChannel.name;
        PageAppTab.getInstance(getActivity())
                .put("position_name", "部落tab")
                .put("page_name", channelName)
                .report();
    }

    @Override
    public void changeChannel(UserChannelListResult tagBean) {
        // The channel is recorded even when tribeFlowWeb is null. In that case the page just isn't
        // told, and later publish and report calls still use the choice.
        if (tribeDetailChannel == null) {
            tribeDetailChannel = new TribeDetailChannel();
        }
        tribeDetailChannel.name = tagBean.getChannel_name();
        tribeDetailChannel.id = tagBean.getChannel_id();
        if (tribeFlowWeb != null) {
            tribeFlowWeb.callHandler("changeChannel", new Object[]{tagBean.getChannel_id()});
        }
    }

    @Override
    public void extraInit() {
        super.extraInit();
        // Drops the listener the base class set so only the handler below runs; clicks within 1000
        // ms are throttled.
        ivPublish.setOnClickListener(null);
        RxViewUtil.addOnClick(mRxManager, ivPublish, 1000, o -> {
            Bundle bundle = new Bundle();
            // An id of 0 counts as no channel, so the publisher opens with no default tag.
            if (tribeDetailChannel != null && tribeDetailChannel.id != 0) {
                String chnnelJson = new Gson().toJson(tribeDetailChannel);
                bundle.putString("default_channel_tag", chnnelJson);
            }
            PublishActivity.comeIn(mContext, bundle);
        });
    }
}
