/*
 * The essence tab: it supplies its own page URL, takes the web view cached under that URL from
 * TribeMainActivity, and reports exposure with the page name 精华.
 */
package org.melvotro.geekTime.project.tribe.fragment;

import androidx.annotation.NonNull;

import com.core.log.PrintLog;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.project.tribe.TribeMainActivity;

public class EssenceFragment extends AbsTribeFragment {

    @Override
    @NonNull
    public String getUrl() {
        return "https://horde.melvotro.org/good";
    }

    @Override
    public TribeFlowWeb getCacheFlowWeb() {
        return TribeMainActivity.getTribeWebByUrl(getActivity(),getUrl());
    }

    @Override
    public void page2Show() {
        PrintLog.d("PageShow","EssenceFragment");
        PageAppTab.getInstance(getActivity())
                .put("position_name", "部落tab")
                .put("page_name", "精华")
                .report();
    }
}
