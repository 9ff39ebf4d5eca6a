/*
 * Links BaseRequestUtil to a single-video detail activity. It recognises requests from the
 * activity's unsubscribed single-video fragment or sold-out fragment. It reports whichever of the
 * two is attached. It offers no catalogue fragment.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.util;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.OcOneVidDetailActivity;

public class OcOneVidDetailRequestUtil extends BaseRequestUtil {
    private final OcOneVidDetailActivity acInstance;

    public OcOneVidDetailRequestUtil(OcOneVidDetailActivity acInstance) {
        this.acInstance = acInstance;
    }

    @Override
    public boolean isActivityRequest(Fragment fragment){
        if (fragment == null)
            return false;
        // Identity comparison: only these exact fragment instances count as the activity's own
        // requests.
        return fragment == acInstance.unSubOneVFragment
                || fragment == acInstance.slodOutFragment;
    }

    @Override
    public Fragment getAttachingFragment() {
        // A finishing activity yields null even if a fragment is still added; otherwise the
        // unsubscribed fragment is checked before the sold-out one.
        if (acInstance != null && !acInstance.isFinishing()){
            if (acInstance.unSubOneVFragment!=null && acInstance.unSubOneVFragment.isAdded())
                return acInstance.unSubOneVFragment;
            else if (acInstance.slodOutFragment!=null && acInstance.slodOutFragment.isAdded())
                return acInstance.slodOutFragment;
        }
        return null;
    }

    @Override
    public CatalogueTabFragment getClassListFragment() {
        // This screen has no catalogue tab, so callers always get null here.
        return null;
    }

}
