/*
 * Concrete binding for the favourite-tag detail layout. It fills two RecyclerViews from the view
 * model's LiveData lists and passes the toolbar view model to the nested title bar. Three observed
 * slots are kept: category LiveData, items LiveData and the title bar. Changes in those slots,
 * together with the two setters, set bits in mDirtyFlags. executeBindings turns the bits into the
 * smallest set of reads and updates. On each relevant pass, the reads re-register the LiveData
 * observers, so replacing the view model moves observation to its new LiveData.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ActivityFavTagDetailBindingImpl extends ActivityFavTagDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 5 slots; the include at index 1 puts the title bar binding in slot 4, while
        // slots 2 and 3 hold the two RecyclerViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title_bar"},
            new int[] {4},
            new int[] {R.layout.layout_title_bar});
        // No view here is known by id alone, so every slot comes from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityFavTagDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFavTagDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields cover slot 0 for categoryItemsLiveData, slot 1 for itemsLiveData and slot
        // 2 for the title bar, matching onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the mapping tags on the RecyclerViews now that they are held in final fields.
        this.rvCategory.setTag(null);
        this.rvContent.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit, and every mask in executeBindings includes it,
                // so the first pass refreshes both lists and the toolbar.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel) variable);
        }
        else if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 sits in both list masks, so a new view model makes the next pass re-read and
            // re-observe both LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            // Bit 0x10 feeds only the title bar mask, 0x30; the lists are not re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids match the indices passed to updateLiveDataRegistration and to
        // setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelCategoryItemsLiveData, int fieldId) {
        // Only fieldId 0 marks the category list dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.store.vm.MineFavTagDetailViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelCategoryItemsLiveData = null;
        java.util.List<java.lang.Object> viewModelItemsLiveDataGetValue = null;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolBarVm = mToolBarVm;
        java.util.List<java.lang.Object> viewModelCategoryItemsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> viewModelItemsLiveData = null;

        // 0x2b covers 0x1, 0x2, 0x8 and 0x20, which are all the causes that need a LiveData read;
        // a change to toolBarVm alone (0x10) skips this block.
        if ((dirtyFlags & 0x2bL) != 0) {


            // 0x29 is 0x1 | 0x8 | 0x20. For example, setViewModel leaves 0x8, and 0x8 & 0x29 is
            // 0x8, which is not zero, so the category list is re-read.
            if ((dirtyFlags & 0x29L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.categoryItemsLiveData
                            viewModelCategoryItemsLiveData = viewModel.getCategoryItemsLiveData();
                        }
                        // Re-registers slot 0 on whatever LiveData was just read; a null value
                        // leaves the slot with nothing observed, so later updates come from the
                        // new source only.
                        updateLiveDataRegistration(0, viewModelCategoryItemsLiveData);

                if (viewModelCategoryItemsLiveData != null) {
                    // read viewModel.categoryItemsLiveData.getValue()
                    viewModelCategoryItemsLiveDataGetValue = viewModelCategoryItemsLiveData.getValue();
                }
            }
            // 0x2a is 0x2 | 0x8 | 0x20, so an update to the category LiveData alone (0x1) does not
            // touch the items list.
            if ((dirtyFlags & 0x2aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.itemsLiveData
                            viewModelItemsLiveData = viewModel.getItemsLiveData();
                        }
                        // The same re-registration as above, done for slot 1 and the items
                        // LiveData.
                        updateLiveDataRegistration(1, viewModelItemsLiveData);

                if (viewModelItemsLiveData != null) {
                    // read viewModel.itemsLiveData.getValue()
                    viewModelItemsLiveDataGetValue = viewModelItemsLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // With no view model or no value, null is passed, and setItems decides how the
            // RecyclerView reacts.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvCategory, viewModelCategoryItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvContent, viewModelItemsLiveDataGetValue);
        }
        // 0x30 is 0x10 | 0x20, so only a new toolbar view model or a full invalidate updates the
        // title bar.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        // The nested binding runs last so that it sees the toolbar view model set just above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.categoryItemsLiveData
        flag 1 (0x2L): viewModel.itemsLiveData
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): toolBarVm
        flag 5 (0x20L): null
    flag mapping end*/
}
