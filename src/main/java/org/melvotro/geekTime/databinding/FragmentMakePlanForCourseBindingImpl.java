/*
 * Implements the make-plan-for-course binding with a 4-bit dirty mask. Bit 0 is the content list
 * LiveData, bit 1 the finish-refresh LiveData, bit 2 the view model and bit 3 a full invalidation.
 * setViewModel and the LiveData callbacks reached through onFieldChange set bits under the lock
 * and request a rebind. executeBindings then takes and clears the mask, re-reads and re-registers
 * only the flagged properties, and passes them to the RecyclerView and refresh layout adapters.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMakePlanForCourseBindingImpl extends FragmentMakePlanForCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has a fixed id slot, so all four views are taken from their binding tags, and the
     * constructor clears each of those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMakePlanForCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: the root RelativeLayout at 0, flFeedContainer at 1, srl at 2
        // and rv at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMakePlanForCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the count of observed local fields, which matches LiveData slots 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.flFeedContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it swaps the all-ones starting mask for the
        // full-invalidation bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so everything is re-read on
                // the next pass.
                mDirtyFlags = 0x8L;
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
        // 103 is the id this class pairs with the view model. Other ids return false.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every per-property mask (0xd, 0xc, 0xe), so a new view model
            // refreshes the list, the finish-refresh state and the refresh callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the content list and slot 1 the finish-refresh flag. Returning true
        // triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelContentItemsLiveData, int fieldId) {
        // Only fieldId 0, a whole-value LiveData change, sets bit 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishRefreshLiveData, int fieldId) {
        // Same rule for slot 1, which sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelContentItemsLiveData = null;
        boolean viewModelFinishRefreshLiveDataGetValue = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshHasPlanList = null;
        java.util.List<java.lang.Object> viewModelContentItemsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFinishRefreshLiveData = null;
        org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel viewModel = mViewModel;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3. For example, a finish-refresh change alone sets 0x2, and 0x2
            // & 0xd is 0, so the list is not re-read; only the 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentItemsLiveData
                        viewModelContentItemsLiveData = viewModel.getContentItemsLiveData();
                    }
                    // Moves the slot 0 observer to the current list LiveData, or drops it when
                    // viewModel is null.
                    updateLiveDataRegistration(0, viewModelContentItemsLiveData);


                    // The list is passed as is, so setItems receives null when viewModel or the
                    // LiveData is null, or when the LiveData holds no value.
                    if (viewModelContentItemsLiveData != null) {
                        // read viewModel.contentItemsLiveData.getValue()
                        viewModelContentItemsLiveDataGetValue = viewModelContentItemsLiveData.getValue();
                    }
            }
            // 0xc contains no LiveData bit. The refresh callback is re-read only when viewModel is
            // replaced or on a full invalidation.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.refreshHasPlanList
                            viewModelRefreshHasPlanList = viewModel.getRefreshHasPlanList();
                        }
            }
            // 0xe is bits 1, 2 and 3. safeUnbox below turns a missing value into false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishRefreshLiveData
                        viewModelFinishRefreshLiveData = viewModel.getFinishRefreshLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelFinishRefreshLiveData);


                    // read viewModel.finishRefreshLiveData.getValue()
                    viewModelFinishRefreshLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelFinishRefreshLiveData != null ? viewModelFinishRefreshLiveData.getValue() : null);
            }
        }
        // The view updates reuse the read masks, so each adapter only runs when its value was just
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rv, viewModelContentItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.srl, viewModelFinishRefreshLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes a null callback when viewModel is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.refresh(this.srl, viewModelRefreshHasPlanList);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentItemsLiveData
        flag 1 (0x2L): viewModel.finishRefreshLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
