/*
 * Binds the join-company row, two images and a text under a ConstraintLayout root, to the abstract
 * ItemMineJoinCompanyBinding. Construction maps the views into four slots, gives slots 1 to 3 to
 * the parent, clears the root's tag, tags the root with this binding and marks everything dirty.
 * The only variable accepted is the item entity, which is stored but drives no view. The flag
 * handling follows the same dirty-bit scheme as the other item bindings.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

/**
 * source file : org/melvotro/geekTime/databinding/ItemMineJoinCompanyBindingImpl.java
 * project package name : org.melvotro.geekTime.databinding
 */
public class ItemMineJoinCompanyBindingImpl extends ItemMineJoinCompanyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings; slot 0 is reserved for the root, so the
        // three ids take 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivJoinCompany, 1);
        sViewsWithIds.put(R.id.tvJoinCompany, 2);
        sViewsWithIds.put(R.id.ivJoinCompanyArrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineJoinCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineJoinCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order 1, 3, 2 matches the parent's parameters (icon, arrow, text), and 0 says no
        // local fields are observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit, 0x2, marks a full invalidation; any nonzero value makes
                // hasPendingBindings return true.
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
        // Accepts only variable id 44, cast to the entity type; any other id returns false so the
        // caller learns the variable is not part of this layout.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity ItemData) {
        // Stores the entity without setting a dirty bit or requesting a rebind.
        this.mItemData = ItemData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all flags; there are no views to update, so a pass only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
