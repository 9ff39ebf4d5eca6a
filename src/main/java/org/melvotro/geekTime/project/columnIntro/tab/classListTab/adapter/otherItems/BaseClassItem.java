/*
 * Base for the empty and error rows of the class list: a String-bound layout item with a loading
 * flag set by the wrapper, plus the host activity, which subclass constructors assign.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems;

import androidx.fragment.app.FragmentActivity;

import com.norsator.item.BaseLayoutItem;
import com.norsator.viewholder.BaseViewHolder;

public abstract class BaseClassItem<E extends FragmentActivity> extends BaseLayoutItem<String> {
    protected boolean isLoading;

    protected E mCIA;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public abstract int getLayoutId();

    @Override
    public abstract void bindViewHolder(BaseViewHolder holder, String viewData, int position);

}
