/*
 * Binds a MineFavTagListViewModel's tag list into the tag cloud RecyclerView. setVm marks bit 0x2,
 * a change in the observed tags LiveData marks bit 0x1, and invalidateAll sets bit 0x4; each of
 * these requests a rebind. executeBindings takes and clears the bits, re-reads the LiveData,
 * re-registers it in slot 0 and hands its current list to setItems. Because all three bits share
 * one mask, any of them re-binds the whole list.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFavTagCloudBindingImpl extends FragmentFavTagCloudBinding {

    /**
     * Both tables are null, so no included layouts or id-only views take part in mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentFavTagCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view is mapped, so the array holds just index 0, the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentFavTagCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves observer slot 0 for the tags LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the view's mapping tag once the view is held in the field.
        this.rvFavTagCloud.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit, so the first pass binds the list.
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
            // Returns true while any bit is waiting for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id returns false with no side effects.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel Vm) {
        // The field is assigned before bit 0x2 is set, so the pass reads the new model, even when
        // it is null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in executeBindings; any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTagsLiveData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTagsLiveData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity>> VmTagsLiveData, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true lets the base class schedule the rebind.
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
        // Taking and zeroing the bits under the lock keeps any change made during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity> vmTagsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity>> vmTagsLiveData = null;
        org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel vm = mVm;

        // 0x7 covers tags (0x1), model (0x2) and catch-all (0x4). For example, a new model gives
        // 0x2, which passes this test.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read vm != null ? vm.getTagsLiveData() : null
                    vmTagsLiveData = ((vm != null) ? vm.getTagsLiveData() : null);

                    // With a null model this registers null, which drops the observer in slot 0.
                    updateLiveDataRegistration(0, vmTagsLiveData);


                if (vmTagsLiveData != null) {
                    // read vm.tagsLiveData.getValue()
                    vmTagsLiveDataGetValue = vmTagsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no model or the LiveData has no value.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvFavTagCloud, vmTagsLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tagsLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
