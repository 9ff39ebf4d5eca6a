/*
 * Fits the shared sticky-header wrapper to the catalogue fragment and its article adapter. It
 * supplies the fragment-specific rows that the wrapper shows for the empty and error states.
 */
package org.melvotro.geekTime.project.university.tab.classlisttab.adapter;

import com.norsator.adapter.base.BaseAdapter;

import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.base.BaseColumnStickyWrapper;
import org.melvotro.geekTime.project.columnIntro.tab.classListTab.adapter.otherItems.BaseClassItem;
import org.melvotro.geekTime.project.university.bean.classList.ColumnArticleInfo;
import org.melvotro.geekTime.project.university.tab.classlisttab.CatalogueTabFragment;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.otherItems.ClassIntroEmptyItem;
import org.melvotro.geekTime.project.university.tab.classlisttab.adapter.otherItems.ClassIntroErrorItem;

public class ColumnStickyWrapper extends BaseColumnStickyWrapper<ColumnArticleInfo,CatalogueTabFragment> {

    public ColumnStickyWrapper(CatalogueTabFragment fragment, BaseAdapter<ColumnArticleInfo> adapter) {
        // The wrapper's context is taken from the fragment, so the fragment should already be
        // attached when this is built.
        super(fragment, fragment.getContext(), adapter);
    }


    @Override
    public BaseClassItem<?> getEmptyItem() {
        return new ClassIntroEmptyItem(fragment);
    }

    @Override
    public BaseClassItem<?> getErrorItem() {
        // The error item also receives this wrapper.
        return new ClassIntroErrorItem(fragment, this);
    }
}
