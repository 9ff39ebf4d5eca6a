/*
 * Binds the shared request logic to one ColumnIntroActivity: the catalogue tab comes from
 * whichever of its unsubscribed or subscribed fragments is added. A fragment counts as
 * activity-level when it is one of the activity's three top fragments.
 */
package org.melvotro.geekTime.project.columnIntro.mvp.util;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.CatalogueTabFragment;

public class ColumnRequestUtil extends BaseRequestUtil {
    private final ColumnIntroActivity acInstance;

    public ColumnRequestUtil(ColumnIntroActivity ac) {
        this.acInstance = ac;
    }

    @Override
    public CatalogueTabFragment<?> getClassListFragment() {
        // Returns null when the activity is missing or finishing or neither fragment is added; the
        // unsubscribed fragment is checked first.
        if (acInstance == null || acInstance.isFinishing()) return null;
        //专栏未订阅
        if (acInstance.unSubFragment != null && acInstance.unSubFragment.isAdded()) {
            return acInstance.unSubFragment.catalogueTabFragment;
        }
        //专栏已订阅
        if (acInstance.hasSubFragment != null && acInstance.hasSubFragment.isAdded()) {
            return acInstance.hasSubFragment.catalogueTabFragment;
        }
        return null;
    }

    @Override
    public boolean isActivityRequest(Fragment fr) {
        // Identity comparison, so only those exact instances count.
        return fr != null
                && (fr == acInstance.hasSubFragment
                || fr == acInstance.unSubFragment
                || fr == acInstance.slodOutFragment);
    }
}
