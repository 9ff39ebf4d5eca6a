/*
 * Placeholder fragment for the circle page: it provides the empty layout, and on each arrival runs
 * the base handling, asks the table-screen manager to try showing a screen with this fragment's
 * child manager, and records a refresh count, while both playing-icon callbacks do nothing.
 */
package org.melvotro.geekTime.project.tribe.publish;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.report.TraceRecord;
import org.melvotro.geekTime.fuction.tableScreen.TableScreenManager;
import org.melvotro.geekTime.project.common.fragment.MainBaseFragment;

/**
 * 圈子的空白页
 */
public class TribeEmptyFragment extends MainBaseFragment {

    @Override
    public void come(String from) {
        super.come(from);
        TableScreenManager.getInstance().tryShowScreenOnResume(3,getContext(),getChildFragmentManager());
        TraceRecord.getInstance().userTraceRefreshCountLastPage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tribe_empty;
    }

    @Override
    public void onIvPlayingShowOrHide(boolean isShow) {

    }

    @Override
    public void onIvInsidePlayingShowOrHide(boolean isShow) {

    }

}
