/*
 * Concrete binding for the more-button item. The constructor takes the root TextView from slot 0
 * of the mapped views, then schedules a rebind. setVariable accepts variable id 23 and stores the
 * entity. The setter raises no dirty bit and requests no rebind. executeBindings writes nothing to
 * the view and only clears the flags.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavMoreBtnBindingImpl extends ItemFavMoreBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings receives a null map and fills only the root
        // slot.
        sViewsWithIds = null;
    }

    public ItemFavMoreBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the array size: slot 0 holds the root, which is also tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFavMoreBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x2, so hasPendingBindings reports true until
                // executeBindings clears them.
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
        // Any id other than 23 returns false and leaves the stored entity unchanged.
        if (23 == variableId) {
            setFavMoreBtnEntity((org.melvotro.geekTimeKtx.project.store.entity.FavMoreBtnEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavMoreBtnEntity(@Nullable org.melvotro.geekTimeKtx.project.store.entity.FavMoreBtnEntity FavMoreBtnEntity) {
        // Only the reference is stored. No flag is raised, so hasPendingBindings stays false
        // unless something else invalidated the binding.
        this.mFavMoreBtnEntity = FavMoreBtnEntity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; mFavMoreBtnEntity is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favMoreBtnEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
