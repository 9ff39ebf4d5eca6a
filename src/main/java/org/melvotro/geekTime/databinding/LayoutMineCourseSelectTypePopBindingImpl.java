/*
 * Connects a popup layout to a MineCourseViewModel, wiring its reset and confirm text views to the
 * view model's screening handlers. The constructor maps the inflated views into a bindings array,
 * creates two click callbacks with source ids 1 and 2, then calls invalidateAll to set flag 0x2
 * and request a rebind. executeBindings snapshots and clears the dirty flags under a lock and
 * attaches both callbacks only when 0x2 is set. Clicks come back through _internalCallbackOnClick,
 * which reads mVm at click time, so swapping the view model later needs no listener rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class LayoutMineCourseSelectTypePopBindingImpl extends LayoutMineCourseSelectTypePopBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array; the root (0), tvReset (1) and tvConfirm
        // (2) are absent because they are located through their binding tags instead.
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.tvTypeDes, 4);
        sViewsWithIds.put(R.id.rvTypeContent, 5);
        sViewsWithIds.put(R.id.tvStatusDes, 6);
        sViewsWithIds.put(R.id.rvStatusContent, 7);
        sViewsWithIds.put(R.id.tvCoureseDes, 8);
        sViewsWithIds.put(R.id.rvCourseContent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public LayoutMineCourseSelectTypePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the bindings array size: the root plus nine child views, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMineCourseSelectTypePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags once the views are mapped leaves the view tags free for other
        // use.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback77 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        // This sets flag 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setVm is dropped;
                // executeBindings only tests 0x2, so nothing is lost.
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
        // 106: binding id of the vm variable
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 marks vm as changed. The flag mapping at the end of the class names each
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a setVm that arrives while
            // bindings run sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after a full invalidation; after setVm alone dirtyFlags is 0x1 and the
        // listeners are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            // Confirm gets callback 2 and reset gets callback 1, matching the cases in
            // _internalCallbackOnClick.
            ViewExtensionKt.singleClick(this.tvConfirm, mCallback77, 0);
            ViewExtensionKt.singleClick(this.tvReset, mCallback76, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        vmJavaLangObjectNull = (vm) != (null);



        // An unknown sourceId matches no case and is ignored, and a null vm makes either click a
        // no-op.
        switch(sourceId) {
            case 1: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onScreeningResetClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                if (vmJavaLangObjectNull) {



                    vm.onScreenConfirmClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
