/*
 * Concrete binding for the search back-header layout: it passes the RelativeLayout root and the
 * two TextViews to the base class and keeps the header entity, but no view reads that entity.
 * setSearchHeaderEntity only stores the reference, setting no dirty bit and requesting no rebind.
 * executeBindings does nothing but clear the flags, so hasPendingBindings turns false after one
 * pass.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchBackBindingImpl extends ItemSearchBackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivAd and ivTo are found by id in slots 1 and 2; the root fills slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAd, 1);
        sViewsWithIds.put(R.id.ivTo, 2);
    }

    public ItemSearchBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself becomes bg, so bg and the binding's root view are the same
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.bg.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a rebind whose only effect is clearing that bit.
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
        // Only variable id 71 is handled; the entity is stored and true is returned, while any
        // other id returns false.
        if (71 == variableId) {
            setSearchHeaderEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchHeaderEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity SearchHeaderEntity) {
        this.mSearchHeaderEntity = SearchHeaderEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHeaderEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
