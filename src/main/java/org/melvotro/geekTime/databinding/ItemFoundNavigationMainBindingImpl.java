/*
 * Concrete binding for item_found_navigation_main, whose single view is the RecyclerView at the
 * root; it holds no variables and watches no fields. A dirty-flag word records whether a rebind is
 * pending. Construction and invalidateAll set it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemFoundNavigationMainBindingImpl extends ItemFoundNavigationMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so the root alone fills the
        // bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1L marks everything dirty before the constructor runs; invalidateAll then narrows it to the
     * single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ItemFoundNavigationMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 yields a one-slot array, and slot 0 holds the root, which
        // the private constructor casts to RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFoundNavigationMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag on rv, which is also the root, before setRootTag stores this binding on
        // it.
        this.rv.setTag(null);

        setRootTag(root);
        // Sets the dirty bit and asks the library for a pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered; the super constructor was given
        // a count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
