/*
 * Keeps the study guest screen's views in step with a StudyGuestViewModel. Four LiveData values on
 * the view model drive a RecyclerView's items and a SmartRefreshLayout's finish, refresh and
 * load-more state, and its refresh and loadMore callbacks are handed to the refresh layout.
 * Writers such as setViewModel, invalidateAll and the per-LiveData change handlers OR bits into
 * mDirtyFlags and request a rebind. executeBindings consumes those bits and touches only the views
 * tied to them. Unlike the base class fields, the root ConstraintLayout is held privately here.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class FragmentStudyGuestBindingImpl extends FragmentStudyGuestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Supplies slots 3 to 5 of the bindings array by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout constraintRoot;
    // bits 0x1-0x8: observed live data fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 to 2 are not in this map; they come from tagged views in the layout.
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.header, 5);
    }

    public FragmentStudyGuestBindingImpl(@Nullable DataBindingComponent tmpBindingComponent, @NonNull View root) {
        // mapBindings returns a 6-slot array of views, indexed 0 to 5.
        this(tmpBindingComponent, root, mapBindings(tmpBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStudyGuestBindingImpl(DataBindingComponent tmpBindingComponent, View root, Object[] bindings) {
        // 4 observable slots are reserved, one for each LiveData the view model exposes.
        super(tmpBindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        constraintRoot = (ConstraintLayout) bindings[0];
        // The mapping tags on the root, list and refresh layout have served their purpose and are
        // removed.
        constraintRoot.setTag(null);

        recyclerView.setTag(null);
        srl.setTag(null);
        setRootTag(root);
        // Ensures the first pass applies all values, since no change handler has fired yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the current flags with the single full-rebind bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has copied and zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the only variable id this binding takes; other ids return false.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit; a null view model still triggers a pass that pushes null
            // and false values to the views.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 103 that setVariable accepts.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 finishLoadMore, 1 items, 2
        // enableLoadMore, 3 finishRefresh.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishLoadMoreLiveData, int fieldId) {
        // A fieldId other than 0 leaves the flags alone and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelItemsLiveData, int fieldId) {
        // Bit 0x2 makes only the blocks with the 0x32 mask run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishRefreshLiveData, int fieldId) {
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
            // Copying then zeroing under the lock keeps a concurrent writer's bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean finishRefreshValueViewModel = false;
        java.lang.Boolean ViewModelEnableLoadMoreGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFinishLoadMoreLiveData = null;
        boolean finishLoadMoreValueViewModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFinishRefreshLiveData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelRefresh = null;
        java.lang.Boolean ViewModelFinishLoadMoreLiveDataGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> ViewModelLoadMore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnableLoadMore = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> ViewModelItemsLiveData = null;
        java.util.List<java.lang.Object> ViewModelItemsLiveDataGetValue = null;
        // Captured once so all reads in this pass use one view model.
        org.melvotro.geekTimeKtx.project.study.main.vm.StudyGuestViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelFinishRefreshLiveDataGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {
        // Example: flags 0x8 from a finishRefresh change skip this block, since 0x8 & 0x31 is 0,
        // and run only the 0x38 blocks.
        if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
            	        // read ViewModel.finishLoadMoreLiveData
                    	ViewModelFinishLoadMoreLiveData = ViewModel.getFinishLoadMoreLiveData();
                    }
                // Called even with null, so slot 0 drops the previous view model's LiveData.
                updateLiveDataRegistration(0, ViewModelFinishLoadMoreLiveData);


                if (ViewModelFinishLoadMoreLiveData != null) {
                	    // read ViewModel.finishLoadMoreLiveData.getValue()
                    	ViewModelFinishLoadMoreLiveDataGetValue = ViewModelFinishLoadMoreLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.finishLoadMoreLiveData.getValue())
                finishLoadMoreValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFinishLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Refresh and loadMore are read only when the view model or full-rebind bit is
                // set, because nothing else can change them.
                if (ViewModel != null) {
                	    // read ViewModel.refresh
                    	ViewModelRefresh = ViewModel.getRefresh();
                    	// read ViewModel.loadMore
                    	ViewModelLoadMore = ViewModel.getLoadMore();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (ViewModel != null) {
                	    // read ViewModel.itemsLiveData
                    	ViewModelItemsLiveData = ViewModel.getItemsLiveData();
                    }
                // Registers slot 1, so later item changes reach onChangeViewModelItemsLiveData.
                updateLiveDataRegistration(1, ViewModelItemsLiveData);


                if (ViewModelItemsLiveData != null) {
                	    // read ViewModel.itemsLiveData.getValue()
                    	ViewModelItemsLiveDataGetValue = ViewModelItemsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (ViewModel != null) {
                	    // read ViewModel.enableLoadMore
                    	ViewModelEnableLoadMore = ViewModel.getEnableLoadMore();
                    }
                // Slot 2 registration ties enableLoadMore changes to bit 0x4.
                updateLiveDataRegistration(2, ViewModelEnableLoadMore);


                if (ViewModelEnableLoadMore != null) {
                	    // read ViewModel.enableLoadMore.getValue()
                    	ViewModelEnableLoadMoreGetValue = ViewModelEnableLoadMore.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (ViewModel != null) {
                	    // read ViewModel.finishRefreshLiveData
                    	ViewModelFinishRefreshLiveData = ViewModel.getFinishRefreshLiveData();
                    }
                // Slot 3 registration routes finishRefresh changes to bit 0x8.
                updateLiveDataRegistration(3, ViewModelFinishRefreshLiveData);


                // When the LiveData or its value is null, safeUnbox below yields false.
                if (ViewModelFinishRefreshLiveData != null) {
                	    // read ViewModel.finishRefreshLiveData.getValue()
                    	ViewModelFinishRefreshLiveDataGetValue = ViewModelFinishRefreshLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.finishRefreshLiveData.getValue())
                finishRefreshValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFinishRefreshLiveDataGetValue);
        }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // Receives null when the view model or its value is missing.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.recyclerView, ViewModelItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, finishLoadMoreValueViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Passes the unboxed value, false when nothing was read.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.srl, finishRefreshValueViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the boxed value unchanged, which may be null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.srl, ViewModelEnableLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both callbacks are re-applied on every view model change, null when the view model
            // is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, ViewModelLoadMore);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.refresh(this.srl, ViewModelRefresh);
        }
    }
}
