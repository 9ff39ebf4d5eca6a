/*
 * Connects a MineFavContentViewModel to the fav-content views through dirty bits. The setter and
 * three LiveData observers each OR a bit into mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits to decide which views to refresh. Items go to the list, the
 * show-loading flag goes to the progress bar through setVisibleOrGone, and the finish-load-more
 * flag and the load-more callback go to the refresh layout. Each LiveData is re-registered in its
 * observer slot whenever it is re-read, so swapping the model moves observation to the new model's
 * LiveData. Every read and write of the flags happens under this object's monitor.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFavContentBindingImpl extends FragmentFavContentBinding {

    /**
     * Both tables are null, so no included layouts and no id-only views take part in view mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views into the array that the private constructor reads as indices 0
        // through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFavContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves observer slots 0, 1 and 2 for the items, finish-load-more and
        // show-loading LiveData. In the array, index 1 is the refresh layout, index 2 the list and
        // index 3 the progress bar.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Each view's tag is cleared once the view is mapped, so no binding markers stay on the
        // views.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContent.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just the 0x10 bit. Every branch mask in
        // executeBindings contains that bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Setting it alone is enough, because each update
                // branch tests a mask that includes it.
                mDirtyFlags = 0x10L;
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
        // 49 is the only variable id this binding accepts; any other id leaves state untouched and
        // returns false.
        if (49 == variableId) {
            setMineFavContentVm((org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFavContentVm(@Nullable org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel MineFavContentVm) {
        // The field is assigned before bit 0x8 is marked, so the rebind that follows reads the new
        // model, even when it is null.
        this.mMineFavContentVm = MineFavContentVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners of property 49 are notified before the rebind is queued, so they see the
        // change although the views update later.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is items,
        // 1 is finish-load-more and 2 is show-loading. An unknown slot returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFavContentVmItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeMineFavContentVmFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMineFavContentVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFavContentVmItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> MineFavContentVmItemsLiveData, int fieldId) {
        // Only fieldId 0 marks the items bit; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFavContentVmFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineFavContentVmFinishLoadMoreLiveData, int fieldId) {
        // Follows the same rule for the finish-load-more slot, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFavContentVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MineFavContentVmShowLoadingLiveData, int fieldId) {
        // Follows the same rule for the show-loading slot, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Object> mineFavContentVmItemsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> mineFavContentVmItemsLiveData = null;
        // The model is read once into a local, so every branch in this pass uses the same model
        // even if the setter runs meanwhile.
        org.melvotro.geekTimeKtx.project.store.vm.MineFavContentViewModel mineFavContentVm = mMineFavContentVm;
        boolean mineFavContentVmFinishLoadMoreLiveDataGetValueJava3langBooleanBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineFavContentVmFinishLoadMoreLiveData = null;
        boolean mineFavContentVmShowLoadingLiveDataGetValueJava3langBooleanBooleanFalse = false;
        java.lang.Boolean mineFavContentVmShowLoadingLiveDataGetValue = null;
        java.lang.Boolean mineFavContentVmFinishLoadMoreLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mineFavContentVmShowLoadingLiveData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> mineFavContentVmLoadMore = null;

        // 0x1f is the union of all five bits; when nothing is dirty, no value is read and no view
        // is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines items (0x1), model (0x8) and catch-all (0x10). For example, a new item
            // list gives dirty 0x1, so only this read and the list update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read mineFavContentVm != null ? mineFavContentVm.getItemsLiveData() : null
                    mineFavContentVmItemsLiveData = ((mineFavContentVm != null) ? mineFavContentVm.getItemsLiveData() : null);

                    // Registering null (no model) drops the observer in slot 0, and a different
                    // LiveData replaces the previous one.
                    updateLiveDataRegistration(0, mineFavContentVmItemsLiveData);


                if (mineFavContentVmItemsLiveData != null) {
                    // read mineFavContentVm.itemsLiveData.getValue()
                    mineFavContentVmItemsLiveDataGetValue = mineFavContentVmItemsLiveData.getValue();
                }
            }
            // The load-more callback is a plain property and is not observed, so only a new model
            // or a full invalidate (0x18) re-reads it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read mineFavContentVm != null ? mineFavContentVm.getLoadMore() : null
                    mineFavContentVmLoadMore = ((mineFavContentVm != null) ? mineFavContentVm.getLoadMore() : null);
            }
            // 0x1a combines finish-load-more (0x2) with the model and catch-all bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read mineFavContentVm != null ? mineFavContentVm.getFinishLoadMoreLiveData() : null
                    mineFavContentVmFinishLoadMoreLiveData = ((mineFavContentVm != null) ? mineFavContentVm.getFinishLoadMoreLiveData() : null);

                    updateLiveDataRegistration(1, mineFavContentVmFinishLoadMoreLiveData);


                // Without a LiveData the value stays null, and safeUnbox then turns that null into
                // false.
                if (mineFavContentVmFinishLoadMoreLiveData != null) {
                    // read mineFavContentVm.finishLoadMoreLiveData.getValue()
                    mineFavContentVmFinishLoadMoreLiveDataGetValue = mineFavContentVmFinishLoadMoreLiveData.getValue();
                }


                // read safeUnbox(mineFavContentVm.finishLoadMoreLiveData.getValue())
                mineFavContentVmFinishLoadMoreLiveDataGetValueJava3langBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mineFavContentVmFinishLoadMoreLiveDataGetValue);
            }
            // 0x1c combines show-loading (0x4) with the model and catch-all bits. For example,
            // setting the model gives 0x8, which hits all four masks: 0x19, 0x18, 0x1a and 0x1c.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read mineFavContentVm != null ? mineFavContentVm.getShowLoadingLiveData() : null
                    mineFavContentVmShowLoadingLiveData = ((mineFavContentVm != null) ? mineFavContentVm.getShowLoadingLiveData() : null);

                    updateLiveDataRegistration(2, mineFavContentVmShowLoadingLiveData);


                if (mineFavContentVmShowLoadingLiveData != null) {
                    // read mineFavContentVm.showLoadingLiveData.getValue()
                    mineFavContentVmShowLoadingLiveDataGetValue = mineFavContentVmShowLoadingLiveData.getValue();
                }


                // read safeUnbox(mineFavContentVm.showLoadingLiveData.getValue())
                mineFavContentVmShowLoadingLiveDataGetValueJava3langBooleanBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mineFavContentVmShowLoadingLiveDataGetValue);
            }
        }
        // Views are updated only after all reads, each under the same mask as its read, so a view
        // is never set from a value this pass skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            // The flag is false when there is no model or no value yet.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, mineFavContentVmShowLoadingLiveDataGetValueJava3langBooleanBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when there is no model or the LiveData holds no list.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvContent, mineFavContentVmItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, mineFavContentVmFinishLoadMoreLiveDataGetValueJava3langBooleanBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null callback is passed when there is no model.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, mineFavContentVmLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineFavContentVm.itemsLiveData
        flag 1 (0x2L): mineFavContentVm.finishLoadMoreLiveData
        flag 2 (0x4L): mineFavContentVm.showLoadingLiveData
        flag 3 (0x8L): mineFavContentVm
        flag 4 (0x10L): null
    flag mapping end*/
}
