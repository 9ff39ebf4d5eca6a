/*
 * Concrete binding for item_found_navigation_main_h: a LinearLayoutCompat root holding the
 * ViewPager2 and the LineIndicatorView, found through a map from view id to slot in the bindings
 * array. It declares no variables or observed fields, so its binding pass only resets a dirty
 * flag. Construction and invalidateAll set that flag and hasPendingBindings reports it, all under
 * the instance lock.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.ui.widget.LineIndicatorView;

public class ItemFoundNavigationMainHBindingImpl extends ItemFoundNavigationMainHBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are fixed here: 0 is the root, R.id.vp2 lands in slot 1 and R.id.indicator
        // in slot 2, so the bindings array needs length 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    private long mDirtyFlags = -1L;

    public ItemFoundNavigationMainHBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 is the largest slot, 2, plus one; a smaller count would give an array too
        // short to hold the indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFoundNavigationMainHBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: bindings[2] becomes indicator and bindings[1]
        // becomes vp2, matching the slots set in the static block. Swapping them would fail the
        // casts with a ClassCastException at run time.
        super(bindingComponent, root, 0
            , (org.melvotro.geekTime.project.foundv3.ui.widget.LineIndicatorView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag; setRootTag below then records this binding on the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a pass, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L exists, because there is nothing to track beyond invalidating
                // everything.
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
        // Always false: the super constructor got 0 local fields, so no field change can need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
