/*
 * Connects an inflated search-expand item layout to its one entity variable. The constructor maps
 * two views, clears the root's tag and marks every binding dirty, and the dirty-flag word is read
 * and written only while holding the lock on this object. setVariable routes variable id 71 to the
 * entity setter. executeBindings only clears the flags and never touches a view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemSearchExpandBindingImpl extends ItemSearchExpandBinding {

    /**
     * Null because this layout has no included layouts to resolve during mapping.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivTo is found by its view id and stored in slot 1 of the mapped bindings array.
        sViewsWithIds.put(R.id.ivTo, 1);
    }

    public ItemSearchExpandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a two-slot array: slot 0 holds the root RelativeLayout and slot 1
        // holds ivTo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.bg.setTag(null);
        setRootTag(root);
        // Runs last, after the views are wired, so that the first queued rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so this also clears the entity bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted. Any other id returns false and leaves the stored entity
        // unchanged.
        if (71 == variableId) {
            setSearchHeaderEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the entity. It sets no dirty bit and requests no rebind.
     */
    public void setSearchHeaderEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity SearchHeaderEntity) {
        this.mSearchHeaderEntity = SearchHeaderEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHeaderEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
