/*
 * Tab for the tribe's curated feed. It has its own static TribeFlowWeb, separate from the other
 * tabs' and created lazily, points it at a fixed feed URL, and gates visibility on the permission
 * check. Showing the tab reports a page view.
 */
package org.melvotro.geekTime.project.tribe.fragment.found;

import android.content.MutableContextWrapper;

import androidx.annotation.NonNull;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.project.tribe.fragment.AbsTribeFragment;
import org.melvotro.geekTime.project.tribe.fragment.TribeFlowWeb;
import org.melvotro.geekTime.project.tribe.util.TribePermission;

public class FoundEssenceFragment extends AbsTribeFragment {
    private static TribeFlowWeb cacheFlowWeb;

    @Override
    public TribeFlowWeb getCacheFlowWeb() {
        // Created only on the first call, wrapping that call's activity; every instance of this
        // tab afterwards reuses it.
        if (cacheFlowWeb == null) {
            cacheFlowWeb = new TribeFlowWeb(new MutableContextWrapper(getActivity()));
        }
        return cacheFlowWeb;
    }

    @Override
    public @NonNull
    String getUrl() {
        return "https://horde.melvotro.org/good";
    }

    @Override
    public void initView() {
        // Must run before super.initView, which builds the view from this visibility.
        setTribeVisible(TribePermission.checkPermission());
        super.initView();
    }

    @Override
    public void page2Show() {
        PageAppTab.getInstance(getActivity())
                .put("position_name", "部落tab")
                .put("page_name", "精华")
                .report();
    }
}
