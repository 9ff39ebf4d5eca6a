/*
 * Maps the base fragment's visibility, pause and resume callbacks onto one
 * onFragmentVisible/onFragmentInvisible pair for subclasses, which by default only log through
 * showLife. Pause always reports invisible, so a hidden page that is paused may report invisible
 * twice.
 */
package org.melvotro.geekTime.project.common.fragment;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import org.melvotro.geekTime.framework.fragment.AbsNetBaseFragment;

public abstract class MainSecondBaseFragment<P extends BasePresenter, M extends BaseModel> extends AbsNetBaseFragment<P, M> {

    @Override
    public void onVisible() {
        super.onVisible();
        onFragmentVisible();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        onFragmentInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume, visibility is reported only if the page was visible; a hidden page stays
        // quiet.
        if (isFragmentVisible) {
            onFragmentVisible();
        }
    }

    public void onFragmentVisible() {
        showLife("onFragmentVisible");
    }

    public void onFragmentInvisible() {
        showLife("onFragmentInvisible");
    }
}
