/*
 * Builds the InfoQ child binding and keeps its included net-error binding in step with it.
 * sIncludes tells mapBindings that the root in slot 0 contains an item_net_error include, which is
 * bound into slot 1. sViewsWithIds places srl and dWebView in slots 2 and 3. In mDirtyFlags, bit
 * 0x1 marks a change reported by netError and bit 0x2 marks a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to netError, so the
 * include is refreshed together with the host.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentInfoQChildBindingImpl extends FragmentInfoQChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, include 1, srl 2, dWebView 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that holds the include. The three arrays are matched by position:
        // the layout name, the slot it fills, and its layout id.
        sIncludes.setIncludes(0, 
            new String[] {"item_net_error"},
            new int[] {1},
            new int[] {org.melvotro.geekTime.R.layout.item_net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.dWebView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInfoQChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInfoQChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for netError, which onFieldChange then sees as local field
        // id 0.
        super(bindingComponent, root, 1
            , (org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb) bindings[3]
            , (org.melvotro.geekTime.databinding.ItemNetErrorBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers netError as a contained binding so that its changes arrive through
        // onFieldChange.
        setContainedBinding(this.netError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the nested binding is invalidated separately on
                // the next line.
                mDirtyFlags = 0x2L;
        }
        netError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the host, even when the host's own
        // flags are clear.
        if (netError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows the host's lifecycle.
        netError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNetError((org.melvotro.geekTime.databinding.ItemNetErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetError(org.melvotro.geekTime.databinding.ItemNetErrorBinding NetError, int fieldId) {
        // Only fieldId 0, meaning the whole nested binding changed, sets the 0x1 bit and returns
        // true; any other id returns false and leaves the flags untouched.
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The host binds no views of its own, so executeBindings only clears its flags and then
        // runs the pending bindings of netError.
        executeBindingsOn(netError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): netError
        flag 1 (0x2L): null
    flag mapping end*/
}
