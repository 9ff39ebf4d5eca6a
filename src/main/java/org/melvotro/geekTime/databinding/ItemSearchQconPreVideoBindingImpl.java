/*
 * Keeps the title of one pre-video search row in step with a SearchQconPreVideoEntity. The
 * constructor maps six views, keeps the root, clears the tags on the root and title, and calls
 * invalidateAll so that the first pass writes the title. The setter and invalidateAll mark bits in
 * mDirtyFlags under the object lock before requesting a rebind. executeBindings takes and clears
 * those bits together and, when either bit is set, sends the entity's title to setHtmlHighLight
 * with a colour read from resources.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchQconPreVideoBindingImpl extends ItemSearchQconPreVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from these ids. Slot 0 (the root) and slot 1 (the title) are not
        // listed, and their tags are cleared after the cast.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llTitle, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivOpenCourse, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchQconPreVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchQconPreVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearchItemACTitle.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes sure the title is written once even if the entity is never set, in which
        // case null is passed on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than this one return false and leave the binding unchanged. A mistyped value
        // for this id fails at the cast.
        if (79 == variableId) {
            setSearchQconPreVideoEntity((org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchQconPreVideoEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity SearchQconPreVideoEntity) {
        this.mSearchQconPreVideoEntity = SearchQconPreVideoEntity;
        synchronized(this) {
            // Setting the bit with OR keeps a pending 0x2 from invalidateAll, so both reasons
            // survive until the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told there are zero local fields, so no field change is ever handled and
        // the result is always false.
        switch (localFieldId) {
            default:
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock keeps bits that a setter sets during the
        // pass for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 数据
        org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity searchQconPreVideoEntity = mSearchQconPreVideoEntity;
        // 文字
        java.lang.String stringValueSearchQconPreVideoEntityTitle = null;

        // Either flag passes the 0x3 mask. A setter call alone gives 0x1 & 0x3 = 0x1, so the title
        // is re-read. A null entity leaves the title null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchQconPreVideoEntity != null) {
                    // read SearchQconPreVideoEntity.title
                    stringValueSearchQconPreVideoEntityTitle = searchQconPreVideoEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, stringValueSearchQconPreVideoEntityTitle, getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchQconPreVideoEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
