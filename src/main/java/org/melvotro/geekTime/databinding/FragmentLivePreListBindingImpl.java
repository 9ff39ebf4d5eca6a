/*
 * Implements the pre-list binding, which shows or hides the loading ProgressBar from the view
 * model's showLoadingLiveData. setVm and the LiveData observer each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, rereads the view
 * model, its LiveData and the Boolean value, and passes the unboxed result to setVisibleOrGone.
 * Bit 0x4, set by invalidateAll, forces that pass even when no variable has changed.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentLivePreListBindingImpl extends FragmentLivePreListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLivePreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, one for each indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLivePreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: showLoadingLiveData, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first rebind, so the loading view gets its
        // visibility before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only variable id 106 and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of vm
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * vm is stored before bit 0x2 is set. A null vm is allowed and leads to a false flag on the
     * next pass.
     */
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change.
     */
    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowLoadingLiveData = null;
        java.lang.Boolean vmShowLoadingLiveDataGetValue = null;
        boolean vmShowLoadingLiveDataGetValueJavaLangBooleanTrueViewVISIBLEViewGONE = false;
        org.melvotro.geekTimeKtx.project.lives.ui.LivePreListViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read Vm.showLoadingLiveData
                    vmShowLoadingLiveData = vm.getShowLoadingLiveData();
                }
                // Passing a null LiveData drops the observer left over from a previous vm, so at
                // most one stays registered under local id 0.
                updateLiveDataRegistration(0, vmShowLoadingLiveData);


                if (vmShowLoadingLiveData != null) {
                    // read Vm.showLoadingLiveData.getValue()
                    vmShowLoadingLiveDataGetValue = vmShowLoadingLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.showLoadingLiveData.getValue())
                vmShowLoadingLiveDataGetValueJavaLangBooleanTrueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLoadingLiveDataGetValue);
        }
        // The flag comes from safeUnbox, which turns null into false. A missing vm, a missing
        // LiveData or an unset value all give false, while a value of true gives true.
        if ((dirtyFlags & 0x7L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, vmShowLoadingLiveDataGetValueJavaLangBooleanTrueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showLoadingLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
