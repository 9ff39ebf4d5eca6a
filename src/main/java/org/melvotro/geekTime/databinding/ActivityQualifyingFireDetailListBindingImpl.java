/*
 * Connects a QualifyingFireDetailVM to the fire detail list views. It observes four LiveData
 * values from the view model (list items, empty state, load-more completion and loading state) and
 * pushes them through binding adapters into the recycler, the empty layout, the progress bar and
 * the refresh layout. Each LiveData source sets its own bit in mDirtyFlags; setVm sets the
 * view-model bit, and invalidateAll sets the bit that every mask includes. The rebind that follows
 * runs executeBindings, which copies and clears the flags under the lock and refreshes only the
 * views whose bits are set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this). This keeps the
 * read-and-clear in executeBindings from interleaving with bits being set elsewhere.
 */
public class ActivityQualifyingFireDetailListBindingImpl extends ActivityQualifyingFireDetailListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps rlTitle and glVerCenter, which executeBindings never updates, to slots 5 and 6 of the
     * bindings array. Slots 0 to 4 hold the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 5);
        sViewsWithIds.put(R.id.glVerCenter, 6);
    }

    public ActivityQualifyingFireDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array that mapBindings fills: five tagged views plus the
        // two entries from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQualifyingFireDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order: slot 0 is clContent, 6
        // is glVerCenter, 3 is llEmpty, 4 is loading, 5 is rlTitle, 2 is rvFire and 1 is srl. The
        // value 4 matches the LiveData slots 0 to 3 used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // mapBindings found these five views through their tags, which are cleared now that the
        // fields hold the views. setRootTag then records this binding on the root view.
        this.clContent.setTag(null);
        this.llEmpty.setTag(null);
        this.loading.setTag(null);
        this.rvFire.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show their defaults while vm is null and
        // real data once a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20. Overwriting any pending bits with
                // this value therefore still enters every branch on the next pass.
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
        // 106 is the same id that setVm passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not applied.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM Vm) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model. Bit 0x10 is in every mask that reads from vm, so a new vm re-reads all four
        // LiveData and loadMore.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is the list, 1 is
        // the empty flag, 2 is finish-load-more and 3 is loading. Unknown slots return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity>>) object, fieldId);
            case 1 :
                return onChangeVmIsEmptyLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity>> VmListLiveData, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true, which is what makes
        // the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmptyLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEmptyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoadingLiveData, int fieldId) {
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
        java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity> vmListLiveDataGetValue = null;
        boolean vmIsEmptyLiveDataGetValue = false;
        boolean vmShowLoadingLiveDataGetValueBoolean = false;
        kotlin.jvm.functions.Function0 vmLoadMore = null;
        org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM vm = mVm;
        boolean vmShowLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity>> vmListLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEmptyLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFinishLoadMoreLiveData = null;
        boolean vmFinishLoadMoreLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowLoadingLiveData = null;
        boolean vmIsEmptyLiveDataGetValueBooleanBoolean = false;

        // The flags are copied and cleared under the lock. Bits set by a LiveData change after
        // this point stay in mDirtyFlags and drive the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x3f covers all six flags. When vm is null, every LiveData reference stays null, so the
        // registrations below drop their observers and the views receive default values.
        if ((dirtyFlags & 0x3fL) != 0) {



                // loadMore is a plain getter, not LiveData. It is re-read only when vm changes or
                // after invalidateAll, which set bits 0x10 and 0x20.
                if (((dirtyFlags & 0x30L) != 0) && (vm != null)) {
                    // read vm::loadMore
                    vmLoadMore = vm.getLoadMore();
                }
                // For example, after setVm dirtyFlags is 0x10, and 0x10 & 0x31 is nonzero, so the
                // list LiveData is fetched. After only a list change dirtyFlags is 0x1, and the
                // other three LiveData are not touched.
                if (((dirtyFlags & 0x31L) != 0) && vm != null) {
                    // read vm.listLiveData
                    vmListLiveData = vm.getListLiveData();
                }
                if (((dirtyFlags & 0x32L) != 0) && vm != null) {
                    // read vm.isEmptyLiveData
                    vmIsEmptyLiveData = vm.isEmptyLiveData();
                }
                if (((dirtyFlags & 0x34L) != 0) && vm != null) {
                    // read vm.finishLoadMoreLiveData
                    vmFinishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                }
                if (((dirtyFlags & 0x38L) != 0) && vm != null) {
                    // read vm.showLoadingLiveData
                    vmShowLoadingLiveData = vm.getShowLoadingLiveData();
                }

                if ((dirtyFlags & 0x31L) != 0) {
                        // Moves slot 0's observer onto the current LiveData, detaching it from any
                        // previous one. With null it only unregisters.
                        updateLiveDataRegistration(0, vmListLiveData);


                        // read vm.listLiveData.getValue()
                        vmListLiveDataGetValue = vmListLiveData != null ? vmListLiveData.getValue() : null;
                }
                // safeUnbox turns a null or unset value into false. With no data, llEmpty
                // therefore gets false and rvFire gets true.
                if ((dirtyFlags & 0x32L) != 0) {
                        updateLiveDataRegistration(1, vmIsEmptyLiveData);


                        // read vm.isEmptyLiveData.getValue()
                        vmIsEmptyLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEmptyLiveData != null ? vmIsEmptyLiveData.getValue() : null);


                        // read !vmIsEmptyLiveData.getValue()
                        vmIsEmptyLiveDataGetValueBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(!vmIsEmptyLiveDataGetValue);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        updateLiveDataRegistration(2, vmFinishLoadMoreLiveData);


                        // read vm.finishLoadMoreLiveData.getValue()
                        vmFinishLoadMoreLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishLoadMoreLiveData != null ? vmFinishLoadMoreLiveData.getValue() : null);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        updateLiveDataRegistration(3, vmShowLoadingLiveData);


                        // read vm.showLoadingLiveData.getValue()
                        vmShowLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLoadingLiveData != null ? vmShowLoadingLiveData.getValue() : null);


                        // read vmShowLoadingLiveData.getValue() == true
                        vmShowLoadingLiveDataGetValueBoolean = (vmShowLoadingLiveDataGetValue) == (true);
                }
        }
        // llEmpty and rvFire always receive opposite values, both derived from the same unboxed
        // flag.
        if ((dirtyFlags & 0x32L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llEmpty, vmIsEmptyLiveDataGetValue);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvFire, vmIsEmptyLiveDataGetValueBooleanBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, vmShowLoadingLiveDataGetValueBoolean);
        }
        // The list is passed even when null, so rvFire receives null items until the LiveData
        // holds a value.
        if ((dirtyFlags & 0x31L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvFire, vmListLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, vmFinishLoadMoreLiveDataGetValue);
        }
        // With a null vm this passes null as the load-more callback.
        if ((dirtyFlags & 0x30L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, vmLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listLiveData
        flag 1 (0x2L): vm.isEmptyLiveData
        flag 2 (0x4L): vm.finishLoadMoreLiveData
        flag 3 (0x8L): vm.showLoadingLiveData
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
