/*
 * Keeps the study explore screen's views in step with a StudyExploreViewModel. Four LiveData
 * values on the view model feed a RecyclerView's items and a SmartRefreshLayout's load-more and
 * refresh state, and the view model's refresh and loadMore callbacks are handed to the refresh
 * layout. setViewModel, invalidateAll and the LiveData change handlers record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, then
 * re-reads and re-applies only the values whose bits are set. The constructor maps the layout's
 * views once and ends with invalidateAll, so the first pass applies everything.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class FragmentStudyExploreBindingImpl extends FragmentStudyExploreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0x1-0x8: observed live data fields, 0x10: view model, 0x20: full rebind
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 hold the root, the refresh layout and the
        // list, so the array needs 6 entries.
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.header, 5);
    }

    public FragmentStudyExploreBindingImpl(@Nullable DataBindingComponent tmpBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns a 6-slot array that the private
        // constructor casts into typed view fields.
        this(tmpBindingComponent, root, mapBindings(tmpBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentStudyExploreBindingImpl(DataBindingComponent tmpBindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // registrations in executeBindings.
        super(tmpBindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (org.melvotro.geekTimeKtx.framework.widget.GkClassicsHeader) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Tags on slots 0 to 2 are only needed to find these views while mapping, so they are
        // cleared here.
        exploreRoot.setTag(null);

        recyclerView.setTag(null);
        srl.setTag(null);
        setRootTag(root);
        // Every dirty bit is set before the first pass, so nothing waits on a LiveData change to
        // appear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 falls inside every mask in executeBindings, so the
                // next pass runs every block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from any source, counts as pending until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 103 is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails in the cast.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so a new view model re-reads all four
            // LiveData values and both callbacks.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 finishLoadMore, 1 items,
        // 2 enableLoadMore, 3 finishRefresh; an unknown slot returns false.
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
        // Only fieldId 0 marks the bit; returning true tells the base binding a rebind is needed,
        // false means the change is ignored.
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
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
        // The view model is read once, so every value in this pass comes from the same object even
        // if setViewModel runs meanwhile.
        org.melvotro.geekTimeKtx.project.study.main.vm.StudyExploreViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelFinishRefreshLiveDataGetValue = null;

        // 0x3f covers all six bits, so nothing is read when the flags are empty.
        if ((dirtyFlags & 0x3fL) != 0) {
        // 0x31 is the finishLoadMore bit plus the view model and full-rebind bits. If only
        // finishLoadMore changed, the flags are 0x1: this block runs, but 0x1 & 0x32 is 0, so the
        // item list is not re-read.
        if ((dirtyFlags & 0x31L) != 0) {
                if (ViewModel != null) {
            	        // read ViewModel.finishLoadMoreLiveData
                    	ViewModelFinishLoadMoreLiveData = ViewModel.getFinishLoadMoreLiveData();
                    }
                // Registration runs even with a null LiveData, so slot 0 always follows the
                // current view model and stops observing the old one.
                updateLiveDataRegistration(0, ViewModelFinishLoadMoreLiveData);


                // With no view model or a null value, safeUnbox below turns the missing Boolean
                // into false.
                if (ViewModelFinishLoadMoreLiveData != null) {
                	    // read ViewModel.finishLoadMoreLiveData.getValue()
                    	ViewModelFinishLoadMoreLiveDataGetValue = ViewModelFinishLoadMoreLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.finishLoadMoreLiveData.getValue())
                finishLoadMoreValueViewModel = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelFinishLoadMoreLiveDataGetValue);
        }
        // The two callbacks are not LiveData and have no slot of their own, so only a new view
        // model or a full rebind reloads them.
        if ((dirtyFlags & 0x30L) != 0) {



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
                // Slot 1 now observes the current items LiveData, which routes its later changes
                // to bit 0x2.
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
                // Unlike the two finish values, this value is kept boxed and may reach the adapter
                // as null.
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
                // Slot 3 ties finishRefresh changes to bit 0x8 through onFieldChange.
                updateLiveDataRegistration(3, ViewModelFinishRefreshLiveData);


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
            // The list may be null when there is no view model or the LiveData holds no value yet.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.recyclerView, ViewModelItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs under the same 0x31 mask as the read, so an unchanged value is not pushed to
            // the refresh layout again.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, finishLoadMoreValueViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.srl, finishRefreshValueViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Receives the boxed Boolean as read, null included.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.srl, ViewModelEnableLoadMoreGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both callbacks are applied together under 0x30, and both are null when the view
            // model is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, ViewModelLoadMore);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.refresh(this.srl, ViewModelRefresh);
        }
    }
}
