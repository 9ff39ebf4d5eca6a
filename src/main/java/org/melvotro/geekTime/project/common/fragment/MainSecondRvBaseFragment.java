/*
 * Same visibility mapping as MainSecondBaseFragment, but on the list base fragment with item type
 * D. onPause always reports invisible, and onResume reports visible only when isFragmentVisible is
 * set; both hooks default to logging through showLife.
 */
package org.melvotro.geekTime.project.common.fragment;

import com.core.base.BaseModel;
import com.core.base.BasePresenter;

import org.melvotro.geekTime.framework.activity.AbsRvBaseFragment;

public abstract class MainSecondRvBaseFragment<P extends BasePresenter, M extends BaseModel, D> extends AbsRvBaseFragment<P, M, D> {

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
        // Guard keeps a resumed but hidden page from reporting itself visible.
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
