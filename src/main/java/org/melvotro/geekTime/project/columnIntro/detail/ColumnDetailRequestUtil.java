/*
 * Adapts BaseRequestUtil for the column detail screen and holds the owning activity, but reports
 * no fragment as an activity request and supplies no catalogue tab fragment.
 */
package org.melvotro.geekTime.project.columnIntro.detail;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class ColumnDetailRequestUtil extends BaseRequestUtil {

    private final ColumnHasSubDetailActivity acInstance;

    public ColumnDetailRequestUtil(ColumnHasSubDetailActivity acInstance) {
        super();
        this.acInstance = acInstance;
    }

    @Override
    public boolean isActivityRequest(Fragment fragment) {
        // The argument is never read, so every fragment, including null, gets false.
        return false;
    }

    @Override
    public CatalogueTabFragment getClassListFragment() {
        // Any caller must cope with a null result.
        return null;
    }
}
