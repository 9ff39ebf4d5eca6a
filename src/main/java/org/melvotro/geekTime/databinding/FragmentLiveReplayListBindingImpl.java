/*
 * Implements the live replay list binding. It keeps a 64-bit dirty mask and copies view model
 * state into the views on each rebind. setVm and the LiveData callbacks reached through
 * onFieldChange set bits under the object lock and request a rebind. executeBindings then takes
 * and clears the mask, re-reads only the view model properties whose bits are set, and
 * re-registers the LiveData it reads. Finally it calls the binding adapters for the loading view
 * and the refresh layout. Bits 0 to 3 stand for the four LiveData slots, bit 4 for the view model
 * and bit 5 for a full invalidation.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class FragmentLiveReplayListBindingImpl extends FragmentLiveReplayListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only rv gets a fixed id slot, index 3. The other three views are taken from their
        // binding tags, which the constructor clears with setTag(null).
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveReplayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: the root layout at 0, srl at 1, loading at 2 and rv at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLiveReplayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the count of observed local fields, which matches the four LiveData slots 0 to
        // 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting mask with
        // just the full-invalidation bit 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings, so the next pass
                // re-reads and rebinds every property.
                mDirtyFlags = 0x20L;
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
        // 106 is the id this class pairs with the view model. Any other id is rejected and
        // reported as not set.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of every per-property mask, so a new view model makes the next pass
            // re-read and re-register all four LiveData and fetch onLoadMore again.
            mDirtyFlags |= 0x10L;
        }
        // Listeners hear about property 106 first. requestRebind then schedules the pass instead
        // of binding inside this call.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. The
        // casts hold because each slot is registered only with the matching LiveData. Returning
        // true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmEnableLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFinishRefreshLiveData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0x1. Any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFinishLoadMoreLiveData, int fieldId) {
        // Same rule for slot 1, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableLoadMoreLiveData, int fieldId) {
        // Same rule for slot 2, which sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoadingLiveData, int fieldId) {
        // Same rule for slot 3, which sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set by another thread while this
            // pass runs therefore stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or a LiveData is null: the unboxed booleans become false
        // and the callback stays null.
        boolean vmFinishRefreshLiveDataGetValue = false;
        org.melvotro.geekTimeKtx.project.lives.ui.LiveReplayListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFinishLoadMoreLiveData = null;
        boolean vmFinishLoadMoreLiveDataGetValue = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> vmOnLoadMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFinishRefreshLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnableLoadMoreLiveData = null;
        java.lang.Boolean vmEnableLoadMoreLiveDataGetValue = null;
        boolean vmShowLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowLoadingLiveData = null;

        // 0x3f covers all six bits, so any dirty bit means at least one property must be re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: finishRefresh changed, vm was replaced, or everything was
            // invalidated. For example, a finishLoadMore change alone sets 0x2, and 0x2 & 0x31 is
            // 0, so this block is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.finishRefreshLiveData
                        vmFinishRefreshLiveData = vm.getFinishRefreshLiveData();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when vm is
                    // null, so later changes arrive at case 0 of onFieldChange.
                    updateLiveDataRegistration(0, vmFinishRefreshLiveData);


                    // read vm.finishRefreshLiveData.getValue()
                    vmFinishRefreshLiveDataGetValue = ViewDataBinding.safeUnbox(vmFinishRefreshLiveData != null ? vmFinishRefreshLiveData.getValue() : null);
            }
            // 0x32 is bits 1, 4 and 5. Slot 1 is re-registered the same way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.finishLoadMoreLiveData
                        vmFinishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                    }
                    updateLiveDataRegistration(1, vmFinishLoadMoreLiveData);


                    // read vm.finishLoadMoreLiveData.getValue()
                    vmFinishLoadMoreLiveDataGetValue = ViewDataBinding.safeUnbox(vmFinishLoadMoreLiveData != null ? vmFinishLoadMoreLiveData.getValue() : null);
            }
            // 0x34 is bits 2, 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMoreLiveData
                        vmEnableLoadMoreLiveData = vm.getEnableLoadMoreLiveData();
                    }
                    updateLiveDataRegistration(2, vmEnableLoadMoreLiveData);


                    // Unlike the other three values, this Boolean is not unboxed. enableLoadMore
                    // therefore receives null when vm or the LiveData is null, or when the
                    // LiveData holds no value.
                    if (vmEnableLoadMoreLiveData != null) {
                        // read vm.enableLoadMoreLiveData.getValue()
                        vmEnableLoadMoreLiveDataGetValue = vmEnableLoadMoreLiveData.getValue();
                    }
            }
            // 0x30 contains no LiveData bit. onLoadMore is a plain property, re-read only when vm
            // is replaced or on a full invalidation, and nothing observes it.
            if ((dirtyFlags & 0x30L) != 0) {



                        if (vm != null) {
                            // read vm.onLoadMore
                            vmOnLoadMore = vm.getOnLoadMore();
                        }
            }
            // 0x38 is bits 3, 4 and 5: showLoading changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.showLoadingLiveData
                        vmShowLoadingLiveData = vm.getShowLoadingLiveData();
                    }
                    updateLiveDataRegistration(3, vmShowLoadingLiveData);


                    // read vm.showLoadingLiveData.getValue()
                    vmShowLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(vmShowLoadingLiveData != null ? vmShowLoadingLiveData.getValue() : null);
            }
        }
        // Each view update uses the same mask as its read, so every adapter gets a value computed
        // in this pass. For example, a showLoading change sets 0x8, which only 0x38 matches here,
        // so only the loading view is updated.
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives false when vm or its LiveData is null, because safeUnbox maps null to
            // false.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, vmShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.srl, vmFinishRefreshLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, vmFinishLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // May pass null; see the read of enableLoadMoreLiveData above.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.srl, vmEnableLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Passes a null callback when vm is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, vmOnLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.finishRefreshLiveData
        flag 1 (0x2L): vm.finishLoadMoreLiveData
        flag 2 (0x4L): vm.enableLoadMoreLiveData
        flag 3 (0x8L): vm.showLoadingLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
