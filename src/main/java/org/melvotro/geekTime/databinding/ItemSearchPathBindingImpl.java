/*
 * Keeps the title of one search-path result row in step with a SearchPathEntity. The constructor
 * maps six views out of the inflated layout, keeps the root, and calls invalidateAll so that the
 * first executeBindings pass fills the title. The setter and invalidateAll each set a bit in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and clears
 * those bits in one locked step and, when either bit is set, passes the entity's title to
 * setHtmlHighLight with a colour from resources.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchPathBindingImpl extends ItemSearchPathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 of the six-slot bindings array are found by view id. Slot 0 (the root) and
        // slot 1 (the title) are not in this table, and the constructor clears their tags once it
        // has cast them.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llTitle, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivOpenCourse, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvAuthorIntro, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Sets flag 1 so that the first executeBindings pass writes the title even if no entity is
        // ever set; in that case the title passed on is null.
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
        // Any other variable id leaves the binding unchanged and returns false. A value of the
        // wrong type for this id throws ClassCastException at the cast.
        if (77 == variableId) {
            setSearchPathEntity((org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchPathEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity SearchPathEntity) {
        this.mSearchPathEntity = SearchPathEntity;
        synchronized(this) {
            // OR-ing keeps an invalidateAll bit that is still pending, so both reasons last until
            // the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field exists and this
        // always returns false.
        switch (localFieldId) {
            default:
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 数据
        org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity searchPathEntity = mSearchPathEntity;
        // 文字
        java.lang.String stringValueSearchPathEntityTitle = null;

        // The 0x3 mask covers both flags. After invalidateAll, for example, dirtyFlags is 0x2, 0x2
        // & 0x3 is 0x2, and the title is re-read and redrawn.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchPathEntity != null) {
                    // read SearchPathEntity.title
                    stringValueSearchPathEntityTitle = searchPathEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvSearchItemACTitle, stringValueSearchPathEntityTitle, getColorFromResource(tvSearchItemACTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchPathEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
