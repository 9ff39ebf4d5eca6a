/*
 * The "all" tribe tab: it supplies its page URL, gets its web view from the activity's cache keyed
 * by that URL, and reports exposure under the page name 全部. Its channel-list update sends the same
 * JSON string as the base class.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import androidx.annotation.NonNull;

import com.core.log.PrintLog;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;
import org.melvotro.geekTime.project.tribe.bean.ChannelStatusChangeBean;

public class AllFragment extends AbsTribeFragment {


    @Override
    @NonNull
    public String getUrl() {
        return "https://horde.melvotro.org";
    }

    @Override
    public TribeFlowWeb getCacheFlowWeb() {
        // The cache lookup is keyed by this tab's own URL, so each tab gets its own view.
        return TribeMainActivity.getTribeWebByUrl(getActivity(),getUrl());
    }

    @Override
    public void page2Show() {
        PrintLog.d("PageShow","AllFragment");
        PageAppTab.getInstance(getActivity())
                .put("position_name", "部落tab")
                .put("page_name", "全部")
                .report();
    }
    /**
     * 更新频道列表
     */
    @Override
    public void updateChannelList(ChannelStatusChangeBean data) {
        if (tribeFlowWeb != null) {
            tribeFlowWeb.callHandler("updateChannelList", new Object[]{"{\"channel_id\":" + data.getChannelId() + "," +
                    "\"is_follower\":" + data.isFollower() + "}"});

        }
    }
}
