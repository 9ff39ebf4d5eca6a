/*
 * Implements the product recommendation binding, feeding the view model's itemsLiveData list to
 * rvProduct through the setItems binding adapter. setViewModel and LiveData changes OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock, then
 * rereads the view model, its LiveData and the list. Each of the three bits (0x1 for the LiveData,
 * 0x2 for the view model, 0x4 for a full refresh) leads to the same single setItems call.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveProductRecommendBindingImpl extends FragmentLiveProductRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are placed by id, so mapBindings fills both slots through their binding tags:
        // the root at 0 and rvProduct at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveProductRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count for those two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLiveProductRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvProduct.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4 and requests the first rebind.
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
     * Only id 103 sets the view model; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable id of viewModel
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel ViewModel) {
        // A null view model is allowed, and the next pass then hands a null list to setItems.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelItemsLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true.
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
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelItemsLiveData = null;
        java.util.List<java.lang.Object> viewModelItemsLiveDataGetValue = null;
        org.melvotro.geekTimeKtx.project.live.vm.GkLiveViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.itemsLiveData
                    viewModelItemsLiveData = viewModel.getItemsLiveData();
                }
                // Registering the current LiveData, or null, keeps at most one observer under
                // local id 0 across view model changes.
                updateLiveDataRegistration(0, viewModelItemsLiveData);


                if (viewModelItemsLiveData != null) {
                    // read ViewModel.itemsLiveData.getValue()
                    viewModelItemsLiveDataGetValue = viewModelItemsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is null when the view model, its LiveData or its value is missing, and
            // setItems receives that null as is.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvProduct, viewModelItemsLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.itemsLiveData
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
