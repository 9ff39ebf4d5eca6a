/*
 * Links BaseRequestUtil to the course intro activity, which may host five fragment variants. A
 * fragment counts as the activity's own only if it is one of those instances. The attached
 * fragment is picked by a fixed precedence. The catalogue tab is looked up only from the two
 * multi-article course fragments.
 */
package org.melvotro.geekTime.project.opencourse.classIntro.util;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.columnIntro.mvp.util.BaseRequestUtil;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity;

public class OcRequestUtil extends BaseRequestUtil {
    private final OcIntroActivity acInstance;

    public OcRequestUtil(OcIntroActivity acInstance) {
        this.acInstance = acInstance;
    }

    @Override
    public boolean isActivityRequest(Fragment fragment){
        if (fragment == null)
            return false;
        // Identity checks against all five fragment fields; a null field simply never matches a
        // non-null fragment.
        return fragment == acInstance.hasSubFragment
                || fragment == acInstance.unSubFragment
                || fragment == acInstance.unSubOneVFragment
                || fragment == acInstance.hasSubOneVFragment
                || fragment == acInstance.slodOutFragment;
    }

    @Override
    public Fragment getAttachingFragment() {
        // The first added fragment wins, in this order: unsubscribed, subscribed, unsubscribed
        // single-video, subscribed single-video, sold-out. If the first two were both added, the
        // unsubscribed one is returned.
        if (acInstance != null && !acInstance.isFinishing()){
            if (acInstance.unSubFragment!=null&& acInstance.unSubFragment.isAdded())
                return acInstance.unSubFragment;
            else if (acInstance.hasSubFragment!=null&& acInstance.hasSubFragment.isAdded())
                return acInstance.hasSubFragment;
            else if (acInstance.unSubOneVFragment!=null&& acInstance.unSubOneVFragment.isAdded())
                return acInstance.unSubOneVFragment;
            else if (acInstance.hasSubOneVFragment!=null&& acInstance.hasSubOneVFragment.isAdded())
                return acInstance.hasSubOneVFragment;
            else if (acInstance.slodOutFragment!=null && acInstance.slodOutFragment.isAdded())
                return acInstance.slodOutFragment;
        }
        return null;
    }

    @Override
    public CatalogueTabFragment getClassListFragment() {
        if (acInstance != null && !acInstance.isFinishing()){
            // Only the unsubscribed and subscribed course fragments carry catalogueTabFragment.
            // The single-video and sold-out variants fall through to null, and so does a finishing
            // activity.
            if (acInstance.unSubFragment!=null&& acInstance.unSubFragment.isAdded())
                return acInstance.unSubFragment.catalogueTabFragment;
            else if (acInstance.hasSubFragment!=null&& acInstance.hasSubFragment.isAdded())
                return acInstance.hasSubFragment.catalogueTabFragment;
        }
        return null;
    }
}
