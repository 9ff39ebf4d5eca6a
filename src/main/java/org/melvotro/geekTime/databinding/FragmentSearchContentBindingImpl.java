/*
 * Connects a SearchContentViewModel to the search content views through a long bitmask of dirty
 * flags guarded by the instance lock. Setting the model marks bit 0x100, each of eight observed
 * LiveData slots marks one of bits 0x1 to 0x80 through onFieldChange, and invalidateAll marks
 * 0x200. executeBindings takes and clears the mask, re-reads only the LiveData whose section mask
 * matches, re-registers each under its slot index, and then pushes the values to the views through
 * binding adapters. Clicks on rlFilter and llFilter come back through _internalCallbackOnClick,
 * which calls expandFilters on whatever model is current at click time.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the OnClickListener objects built with this as their target route
 * each click, tagged with its source id, to _internalCallbackOnClick.
 */
public class FragmentSearchContentBindingImpl extends FragmentSearchContentBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings would need to be built
     * alongside this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids to their indices 9 to 12 in the bindings array, so mapBindings can
        // find those views by id; indices 0 to 8 are filled without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.app_bar, 9);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivFilter, 10);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rl_filter_2, 11);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.v_filter, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentSearchContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSearchContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching ids 0 to 7 used by onFieldChange and
        // updateLiveDataRegistration; each array index is cast to the view type the base
        // constructor expects at that position.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        // Clears the tags of the views taken from indices 0 to 8; the views at 9 to 12, found by
        // id, keep their tags.
        this.llFilter.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFilter.setTag(null);
        this.rvContent.setTag(null);
        this.rvFilter.setTag(null);
        this.srl.setTag(null);
        this.tvFilter.setTag(null);
        this.tvFilter2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback7 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping any single bits; nothing is lost because
                // 0x200 is part of every section mask in executeBindings, so the next pass
                // refreshes all views and also attaches the click handlers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x200 alone; no included bindings need
            // checking here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the same id this class passes to notifyPropertyChanged for the model; any other id
        // returns false and leaves the model unchanged.
        if (66 == variableId) {
            setSearchContentViewModel((org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchContentViewModel(@Nullable org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel SearchContentViewModel) {
        // There is no equality check, so setting the same model again still marks 0x100 and
        // re-reads every LiveData.
        this.mSearchContentViewModel = SearchContentViewModel;
        synchronized(this) {
            // Bit 0x100 is in every section mask except the 0x200-only click section, so all
            // model-driven views refresh but click handlers are not re-attached.
            mDirtyFlags |= 0x100L;
        }
        // Listeners on this binding hear of the property change first, then the rebind is
        // requested.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings,
        // and each slot only ever holds the LiveData registered there, so each cast matches;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchContentViewModelShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchContentViewModelFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchContentViewModelFilterItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity>>) object, fieldId);
            case 3 :
                return onChangeSearchContentViewModelShowFilterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchContentViewModelCurSelectedFilterLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSearchContentViewModelNotifySearchItemLiveData((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 6 :
                return onChangeSearchContentViewModelExpandFilterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeSearchContentViewModelContentItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchContentViewModelShowLoadingLiveData, int fieldId) {
        // Only a BR._all change marks the bit and returns true, which makes the base class
        // schedule a rebind; any other fieldId returns false and changes nothing.
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchContentViewModelFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelFilterItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity>> SearchContentViewModelFilterItemsLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelShowFilterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchContentViewModelShowFilterLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelCurSelectedFilterLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> SearchContentViewModelCurSelectedFilterLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelNotifySearchItemLiveData(androidx.lifecycle.MutableLiveData<java.lang.Object> SearchContentViewModelNotifySearchItemLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelExpandFilterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchContentViewModelExpandFilterLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelContentItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> SearchContentViewModelContentItemsLiveData, int fieldId) {
        if (fieldId == org.melvotro.geekTime.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every section of this pass works on the same
        // model even if the setter runs meanwhile.
        org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel searchContentViewModel = mSearchContentViewModel;
        // These defaults stay in place when a section is skipped; the view update that would use
        // them tests the same mask, so a skipped value is never written to a view.
        boolean searchContentViewModelShowLoadingLiveDataValue = false;
        boolean searchContentViewModelFinishLoadMoreLiveDataValue = false;
        java.util.List<org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity> searchContentViewModelFilterItemsLiveDataValue = null;
        boolean searchContentViewModelShowFilterLiveDataValue = false;
        java.lang.String searchContentViewModelCurSelectedFilterLiveDataValue = null;
        java.lang.Object searchContentViewModelNotifySearchItemLiveDataValue = null;
        boolean searchContentViewModelExpandFilterLiveDataValue = false;
        java.util.List<java.lang.Object> searchContentViewModelContentItemsLiveDataValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> searchContentViewModelLoadMore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchContentViewModelShowLoadingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchContentViewModelFinishLoadMoreLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity>> searchContentViewModelFilterItemsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchContentViewModelShowFilterLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> searchContentViewModelCurSelectedFilterLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Object> searchContentViewModelNotifySearchItemLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> searchContentViewModelExpandFilterLiveData = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> searchContentViewModelContentItemsLiveData = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each section mask joins one slot bit with 0x100 and 0x200. For example, a mask of
            // 0x8 after showFilter changes enters only the 0x308 section and later updates only
            // rlFilter, while 0x100 after a new model enters every section.
            if ((dirtyFlags & 0x301L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.showLoadingLiveData
                            searchContentViewModelShowLoadingLiveData = searchContentViewModel.getShowLoadingLiveData();
                        }
                        // Registration runs even with no model, passing null, which clears slot 0
                        // so the LiveData of a replaced model no longer triggers rebinds.
                        updateLiveDataRegistration(0, searchContentViewModelShowLoadingLiveData);


                // read SearchContentViewModel.showLoadingLiveData.value, null counts as false
                searchContentViewModelShowLoadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelShowLoadingLiveData != null ? searchContentViewModelShowLoadingLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.finishLoadMoreLiveData
                            searchContentViewModelFinishLoadMoreLiveData = searchContentViewModel.getFinishLoadMoreLiveData();
                        }
                        updateLiveDataRegistration(1, searchContentViewModelFinishLoadMoreLiveData);


                // read SearchContentViewModel.finishLoadMoreLiveData.value, null counts as false
                searchContentViewModelFinishLoadMoreLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelFinishLoadMoreLiveData != null ? searchContentViewModelFinishLoadMoreLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.filterItemsLiveData
                            searchContentViewModelFilterItemsLiveData = searchContentViewModel.getFilterItemsLiveData();
                        }
                        updateLiveDataRegistration(2, searchContentViewModelFilterItemsLiveData);


                // With no LiveData the list stays null and is passed on as null to setItems.
                if (searchContentViewModelFilterItemsLiveData != null) {
                    // read SearchContentViewModel.filterItemsLiveData.value
                    searchContentViewModelFilterItemsLiveDataValue = searchContentViewModelFilterItemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.showFilterLiveData
                            searchContentViewModelShowFilterLiveData = searchContentViewModel.getShowFilterLiveData();
                        }
                        updateLiveDataRegistration(3, searchContentViewModelShowFilterLiveData);


                // read SearchContentViewModel.showFilterLiveData.value, null counts as false
                searchContentViewModelShowFilterLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelShowFilterLiveData != null ? searchContentViewModelShowFilterLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.curSelectedFilterLiveData
                            searchContentViewModelCurSelectedFilterLiveData = searchContentViewModel.getCurSelectedFilterLiveData();
                        }
                        updateLiveDataRegistration(4, searchContentViewModelCurSelectedFilterLiveData);


                // A missing LiveData or value leaves the text null, and both filter TextViews
                // receive that null.
                if (searchContentViewModelCurSelectedFilterLiveData != null) {
                    // read SearchContentViewModel.curSelectedFilterLiveData.value
                    searchContentViewModelCurSelectedFilterLiveDataValue = searchContentViewModelCurSelectedFilterLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.notifySearchItemLiveData
                            searchContentViewModelNotifySearchItemLiveData = searchContentViewModel.getNotifySearchItemLiveData();
                        }
                        updateLiveDataRegistration(5, searchContentViewModelNotifySearchItemLiveData);


                if (searchContentViewModelNotifySearchItemLiveData != null) {
                    // read SearchContentViewModel.notifySearchItemLiveData.value
                    searchContentViewModelNotifySearchItemLiveDataValue = searchContentViewModelNotifySearchItemLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.expandFilterLiveData
                            searchContentViewModelExpandFilterLiveData = searchContentViewModel.getExpandFilterLiveData();
                        }
                        updateLiveDataRegistration(6, searchContentViewModelExpandFilterLiveData);


                // read SearchContentViewModel.expandFilterLiveData.value, null counts as false
                searchContentViewModelExpandFilterLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelExpandFilterLiveData != null ? searchContentViewModelExpandFilterLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.contentItemsLiveData
                            searchContentViewModelContentItemsLiveData = searchContentViewModel.getContentItemsLiveData();
                        }
                        updateLiveDataRegistration(7, searchContentViewModelContentItemsLiveData);


                if (searchContentViewModelContentItemsLiveData != null) {
                    // read SearchContentViewModel.contentItemsLiveData.value
                    searchContentViewModelContentItemsLiveDataValue = searchContentViewModelContentItemsLiveData.getValue();
                }
            }
            // loadMore has no observable slot, so it is re-read only when the model is set or
            // invalidateAll runs; a change inside the same model is not seen before then.
            if ((dirtyFlags & 0x300L) != 0) {

                        if (searchContentViewModel != null) {
                            // read SearchContentViewModel.loadMore
                            searchContentViewModelLoadMore = searchContentViewModel.getLoadMore();
                        }
            }
        }
        // llFilter visibility follows expandFilter, while rlFilter visibility follows showFilter
        // further down, so the two filter rows are driven separately.
        if ((dirtyFlags & 0x340L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llFilter, searchContentViewModelExpandFilterLiveDataValue);
        }
        // Only 0x200 attaches the click handlers, so they are set at construction and on
        // invalidateAll; a new model needs no re-attach because the callback reads the current
        // model on each click.
        if ((dirtyFlags & 0x200L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.llFilter, this.mCallback8, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlFilter, this.mCallback7, 0L);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, searchContentViewModelShowLoadingLiveDataValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rlFilter, searchContentViewModelShowFilterLiveDataValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // When bits 0x20 and 0x80 are both set, as after a new model, notify runs on rvContent
            // before setItems in the same pass.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.notify(this.rvContent, searchContentViewModelNotifySearchItemLiveDataValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvContent, searchContentViewModelContentItemsLiveDataValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // rvFilter gets the filter entity list and rvContent the content list through the same
            // setItems adapter.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvFilter, searchContentViewModelFilterItemsLiveDataValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // finishLoadMore receives false when there is no model or no value, through safeUnbox.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, searchContentViewModelFinishLoadMoreLiveDataValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Passes null when there is no model.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, searchContentViewModelLoadMore);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Both filter TextViews always show the same selected-filter string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter, searchContentViewModelCurSelectedFilterLiveDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFilter2, searchContentViewModelCurSelectedFilterLiveDataValue);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor; ids other than 1 and 2
     * fall through the switch and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // rlFilter (1) and llFilter (2) both expand the filters
            case 1:
            case 2: {
                // localize variables for thread safety
                org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel searchContentViewModel = mSearchContentViewModel;
                // searchContentViewModel != null
                boolean searchContentViewModelJavaLangObjectNull = false;



                searchContentViewModelJavaLangObjectNull = (searchContentViewModel) != (null);
                // With no model a click on either view is ignored.
                if (searchContentViewModelJavaLangObjectNull) {



                    searchContentViewModel.expandFilters();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContentViewModel.showLoadingLiveData
        flag 1 (0x2L): searchContentViewModel.finishLoadMoreLiveData
        flag 2 (0x4L): searchContentViewModel.filterItemsLiveData
        flag 3 (0x8L): searchContentViewModel.showFilterLiveData
        flag 4 (0x10L): searchContentViewModel.curSelectedFilterLiveData
        flag 5 (0x20L): searchContentViewModel.notifySearchItemLiveData
        flag 6 (0x40L): searchContentViewModel.expandFilterLiveData
        flag 7 (0x80L): searchContentViewModel.contentItemsLiveData
        flag 8 (0x100L): searchContentViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
