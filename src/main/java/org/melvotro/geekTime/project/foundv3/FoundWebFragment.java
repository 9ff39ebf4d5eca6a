/*
 * Shows an H5 page as a tab of the found screen and loads its URL once per init cycle, only while
 * the fragment is visible. It also reports a page-show event each time the tab is shown.
 */
package org.melvotro.geekTime.project.foundv3;

import android.os.Bundle;

import com.core.log.PrintLog;

import org.melvotro.geekTime.bury.main.PageAppTab;
import org.melvotro.geekTime.project.common.fragment.ActivityWebFragment;

/**
 * 发现页嵌套一个H5页面
 **/
public class FoundWebFragment extends ActivityWebFragment {
    private boolean isUrlLoaded = false;

    /**
     * The URL and title travel in the fragment arguments under the keys "url" and "title", so they
     * survive fragment re-creation.
     */
    public static FoundWebFragment newInstance(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        FoundWebFragment webFragment = new FoundWebFragment();
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public void doLoad() {
        // The isUrlLoaded flag makes showPage run on the first doLoad only. Later calls still
        // reach super.doLoad.
        if (!isUrlLoaded) {
            showPage();
            isUrlLoaded = true;
        }
        super.doLoad();
    }

    @Override
    public void extraInit() {
        // The flag is reset before super.extraInit, so a re-initialised fragment loads its page
        // again on the next doLoad.
        isUrlLoaded = false;
        super.extraInit();
    }

    @Override
    public String getScene() {
        return "home_tab";
    }

    @Override
    public void onShow() {
        super.onShow();
        PrintLog.d("PageShow", "FoundWebFragment");
        // The report names the found tab as the position and uses this page's title as the page
        // name.
        PageAppTab.getInstance(getActivity()).put("position_name", "发现tab")
                .put("page_name", title)
                .report();
    }

    @Override
    public void showPage() {
        // Skips loading while the fragment is hidden.
        if (!isFragmentVisible) {
            return;
        }
        super.showPage();
    }
}
