/*
 * Request helper tied to one OcVideoDetailActivity. It supplies no catalogue fragment, and it
 * counts a fragment as the activity's own only when that fragment is the activity's
 * hasSubOneVFragment.
 */
package org.melvotro.geekTime.project.opencourse.vdetail;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class OcVidPlayRequestUtil extends BaseRequestUtil {
    private final OcVideoDetailActivity acInstance;

    public OcVidPlayRequestUtil(OcVideoDetailActivity columnVideoDetailActivity) {
        acInstance = columnVideoDetailActivity;
    }

    @Override
    public CatalogueTabFragment getClassListFragment() {
        return null;
    }

    @Override
    public boolean isActivityRequest(Fragment fragment) {
        if (fragment == null) return false;
        // This is a reference comparison, not equals, so only that exact fragment instance counts.
        return fragment == acInstance.hasSubOneVFragment;
    }
}
