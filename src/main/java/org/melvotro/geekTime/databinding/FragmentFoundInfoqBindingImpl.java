/*
 * Concrete binding for fragment_found_infoq. It maps eight view ids to slots in the array that
 * mapBindings fills, hands those views to the parent constructor and keeps a dirty-flag word under
 * synchronized(this). setVariable routes the viewModel id to setViewModel, which only stores the
 * reference. invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flags without touching any view. Because the constructor ends with invalidateAll,
 * every new instance starts with a rebind pending.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentFoundInfoqBindingImpl extends FragmentFoundInfoqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are taken here and slot 0 holds the ConstraintLayout root, so mapBindings
        // is asked for 9 slots.
        sViewsWithIds.put(R.id.tab, 1);
        sViewsWithIds.put(R.id.llChooser, 2);
        sViewsWithIds.put(R.id.tvChooser, 3);
        sViewsWithIds.put(R.id.ivChooser, 4);
        sViewsWithIds.put(R.id.vp, 5);
        sViewsWithIds.put(R.id.flPopParent, 6);
        sViewsWithIds.put(R.id.vMask, 7);
        sViewsWithIds.put(R.id.flPop, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public FragmentFoundInfoqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFoundInfoqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent parameters are in alphabetical order while the slots follow the table: flPop
        // is slot 8 and tab is slot 1. Reordering either side swaps views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (org.melvotro.geekTime.project.tribe.util.NoneAnimViewPager) bindings[5]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only; any nonzero word makes hasPendingBindings true until
                // executeBindings clears it.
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
        // 103 is the id of the viewModel variable
        if (103 == variableId) {
            // A variable of another type throws ClassCastException here; null is stored as is.
            setViewModel((org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel) variable);
        }
        else {
            // Unknown ids leave the state unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
