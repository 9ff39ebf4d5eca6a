/*
 * Binds the sync helper to a UniversityIntroActivity. The activity's hasSubFragment counts as the
 * activity-level request, and that fragment's catalogueTabFragment is the one whose chapter list
 * is refreshed.
 */
package org.melvotro.geekTime.project.university.mvp.uitl;

import androidx.fragment.app.Fragment;

import org.melvotro.geekTime.project.university.UniversityIntroActivity;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;

public class PublicRequestSyncHelper extends BaseRequestSyncHelper {

    private final UniversityIntroActivity acInstance;

    public PublicRequestSyncHelper(UniversityIntroActivity acInstance) {
        this.acInstance = acInstance;
    }

    @Override
    public boolean isActivityRequest(Fragment fragment) {
        // Uses identity comparison, so only that exact fragment instance toggles isAcRequesting.
        return fragment != null && fragment == acInstance.hasSubFragment;
    }

    @Override
    public CatalogueTabFragment<?> getClassListFragment() {
        // Returns null while the activity is finishing or its sub fragment is missing or not
        // added.
        if (acInstance == null || acInstance.isFinishing()) {
            return null;
        }
        if (acInstance.hasSubFragment == null || !acInstance.hasSubFragment.isAdded()) {
            return null;
        }
        return acInstance.hasSubFragment.catalogueTabFragment;
    }

}
