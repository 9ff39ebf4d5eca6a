/*
 * Keeps the search screen's views in step with a SearchMainViewModel. Ten LiveData sources feed
 * visibility toggles and RecyclerView item lists, and two callbacks are attached to the search
 * EditText. Each source owns one bit of mDirtyFlags, the view model owns bit 10 and a full
 * invalidate owns bit 11. setViewModel and the onChange handlers only set bits and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the sources whose masks
 * match, re-registers their observers and pushes the values into the views.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * The parent holds the public view fields and mViewModel; this class adds the three container
 * views and the dirty-flag bookkeeping that decides which views a rebind touches.
 */
public class ActivitySearchHomeBindingImpl extends ActivitySearchHomeBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills, so slots 11 to 19 are views
        // found by ID. Slots 0 to 10 are the views whose tags the constructor clears. For example,
        // ivBack lands in slot 12 and is read back as bindings[12] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchBar, 11);
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.ivSearch, 13);
        sViewsWithIds.put(R.id.tvCancel, 14);
        sViewsWithIds.put(R.id.ivSearchHistoryAllDelete, 15);
        sViewsWithIds.put(R.id.tvMoreLives, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.v_line, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    /**
     * Root view from slot 0; only its tag is cleared, and no data is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 container whose visibility follows showBeforeLiveData.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    /**
     * Slot 7 container that is shown or hidden together with rvHotLive by showHotLivesLiveData.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks the root view and returns a 20-slot array (indexes 0 to 19), which the
     * private constructor casts into typed fields.
     */
    public ActivitySearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count: one observer slot for each LiveData handled in
        // onFieldChange (slots 0 to 9). The argument order must match the parent constructor's
        // parameters, and each index is the slot mapBindings stored for that view.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[18]
            , (com.smallelement.viewpager.RollCtrlViewPager) bindings[19]
            );
        // Clears the tags that marked these views for mapping once they have been found, leaving
        // each view's tag free for other use.
        this.edtSearch.setTag(null);
        this.ivCLean.setTag(null);
        this.llResultType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlHistorySearch.setTag(null);
        this.rvAssociativeWord.setTag(null);
        this.rvHistory.setTag(null);
        this.rvHot.setTag(null);
        this.rvHotLive.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding for this view
        // returns this instance.
        setRootTag(root);
        // Makes the first executeBindings run every branch, because bit 11 is part of every mask
        // tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 2048 is 0x800 (bit 11), and every mask in
                // executeBindings includes 0x800. All views are therefore refreshed, which makes
                // any other pending bits redundant.
                mDirtyFlags = 2048L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter: only variable id 103 is accepted and routed to setViewModel. Any other id
     * returns false, so the caller can tell that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so an executeBindings pass that sees
        // the bit also reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 10 (0x400) is in every mask. A new view model therefore re-reads and
            // re-registers all ten LiveData sources and both text callbacks.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding's property 103 that its value changed, before the views
        // themselves are rebound.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId matches the first argument of
     * updateLiveDataRegistration in executeBindings. Returning true means a dirty bit was set and
     * a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAfterLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHotLivesItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelHistoryItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 3 :
                return onChangeViewModelShowHotLivesLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAssociateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowEditClearLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRecommendItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 7 :
                return onChangeViewModelAssociativeItemLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 8 :
                return onChangeViewModelShowBeforeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowHistoryLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0, the change of the LiveData's value, and sets the
     * bit for its slot. Slot n sets 1 << n, so slot 0 sets 0x1 and slot 9 sets 0x200; any other
     * fieldId returns false.
     */
    private boolean onChangeViewModelShowAfterLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAfterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHotLivesItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelHotLivesItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelHistoryItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHotLivesLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHotLivesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAssociateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowAssociateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEditClearLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowEditClearLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelRecommendItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssociativeItemLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelAssociativeItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBeforeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowBeforeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistoryLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowHistoryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the same lock the setters use. A change that
        // arrives while the views are being updated then sets a fresh bit and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing view model or LiveData leaves views
        // hidden and item lists null.
        androidx.lifecycle.LiveData<? extends java.util.List<java.lang.Object>> viewModelHotLivesItemsLiveData = null;
        boolean viewModelShowAfterLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAfterLiveData = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnTextInput = null;
        boolean viewModelShowHotLivesLiveDataGetValue = false;
        androidx.lifecycle.LiveData<? extends java.util.List<java.lang.Object>> ViewModelRecommendItemsLiveData = null;
        androidx.lifecycle.LiveData<? extends java.util.List<java.lang.Object>> viewModelAssociativeItemLiveData = null;
        androidx.lifecycle.LiveData<? extends java.util.List<java.lang.Object>> viewModelHistoryItemsLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHotLivesLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAssociateLiveData = null;
        boolean ViewModelShowAssociateLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEditClearLiveData = null;
        boolean ViewModelShowEditClearLiveDataGetValue = false;
        java.util.List<java.lang.Object> associativeItemLiveDataGetValue = null;
        boolean ViewModelShowHistoryLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowHistoryLiveData = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnActionClicked = null;
        boolean viewModelShowBeforeLiveDataGetValue = false;
        java.util.List<java.lang.Object> historyItemsLiveDataGetValue = null;
        java.util.List<java.lang.Object> viewModelRecommendItemsLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBeforeLiveData = null;
        // The field is read once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel viewModel = mViewModel;
        java.util.List<java.lang.Object> hotLivesItemsLiveDataGetValue = null;

        // 0xfff covers bits 0 to 11; with none of them set, nothing is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each block's mask is its own source bit plus 0x400 (view model) and 0x800
            // (invalidate all): 0xc01 = 0x800 | 0x400 | 0x1. If only showAfterLiveData changed,
            // dirtyFlags is 0x1, so this block and the llResultType update run while the other
            // nine sources are skipped.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAfterLiveData
                        viewModelShowAfterLiveData = viewModel.getShowAfterLiveData();
                    }
                    // Called even with null, so slot 0 always follows the current LiveData: a new
                    // instance replaces the old observation and null drops it.
                    updateLiveDataRegistration(0, viewModelShowAfterLiveData);


                    // safeUnbox turns a null Boolean into false, so a LiveData without a value
                    // hides its view.
                    if (viewModelShowAfterLiveData != null) {
                        // read ViewModel.showAfterLiveData.getValue()
                        viewModelShowAfterLiveDataGetValue = safeUnbox(viewModelShowAfterLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hotLivesItemsLiveData
                        viewModelHotLivesItemsLiveData = viewModel.getHotLivesItemsLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelHotLivesItemsLiveData);


                    if (viewModelHotLivesItemsLiveData != null) {
                        // read ViewModel.hotLivesItemsLiveData.getValue()
                        hotLivesItemsLiveDataGetValue = viewModelHotLivesItemsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.historyItemsLiveData
                        viewModelHistoryItemsLiveData = viewModel.getHistoryItemsLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelHistoryItemsLiveData);


                    if (viewModelHistoryItemsLiveData != null) {
                        // read ViewModel.historyItemsLiveData.getValue()
                        historyItemsLiveDataGetValue = viewModelHistoryItemsLiveData.getValue();
                    }
            }
            // The two callbacks are plain properties, not LiveData. Only a new view model or a
            // full invalidate (0xc00) re-reads them, and no observer slot is registered for them.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.onActionClicked
                        viewModelOnActionClicked = viewModel.getOnActionClicked();
                        // read ViewModel.onTextInput
                        viewModelOnTextInput = viewModel.getOnTextInput();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showHotLivesLiveData
                        viewModelShowHotLivesLiveData = viewModel.getShowHotLivesLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelShowHotLivesLiveData);


                    if (viewModelShowHotLivesLiveData != null) {
                        // read ViewModel.showHotLivesLiveData.getValue()
                        viewModelShowHotLivesLiveDataGetValue = safeUnbox(viewModelShowHotLivesLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showAssociateLiveData
                        ViewModelShowAssociateLiveData = viewModel.getShowAssociateLiveData();
                    }
                    updateLiveDataRegistration(4, ViewModelShowAssociateLiveData);


                    if (ViewModelShowAssociateLiveData != null) {
                        // read ViewModel.showAssociateLiveData.getValue()
                        ViewModelShowAssociateLiveDataGetValue = safeUnbox(ViewModelShowAssociateLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showEditClearLiveData
                        ViewModelShowEditClearLiveData = viewModel.getShowEditClearLiveData();
                    }
                    updateLiveDataRegistration(5, ViewModelShowEditClearLiveData);


                    if (ViewModelShowEditClearLiveData != null) {
                        // read ViewModel.showEditClearLiveData.getValue()
                        ViewModelShowEditClearLiveDataGetValue = safeUnbox(ViewModelShowEditClearLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.recommendItemsLiveData
                        ViewModelRecommendItemsLiveData = viewModel.getRecommendItemsLiveData();
                    }
                    updateLiveDataRegistration(6, ViewModelRecommendItemsLiveData);


                    if (ViewModelRecommendItemsLiveData != null) {
                        // read ViewModel.recommendItemsLiveData.getValue()
                        viewModelRecommendItemsLiveDataGetValue = ViewModelRecommendItemsLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.associativeItemLiveData
                        viewModelAssociativeItemLiveData = viewModel.getAssociativeItemLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelAssociativeItemLiveData);


                    if (viewModelAssociativeItemLiveData != null) {
                        // read ViewModel.associativeItemLiveData.getValue()
                        associativeItemLiveDataGetValue = viewModelAssociativeItemLiveData.getValue();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the mask for slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showBeforeLiveData
                        viewModelShowBeforeLiveData = viewModel.getShowBeforeLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelShowBeforeLiveData);


                    if (viewModelShowBeforeLiveData != null) {
                        // read ViewModel.showBeforeLiveData.getValue()
                        viewModelShowBeforeLiveDataGetValue = safeUnbox(viewModelShowBeforeLiveData.getValue());
                    }
            }
            // 0xe00 adds bit 9 (0x200) to the shared 0xc00, the mask for slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showHistoryLiveData
                        viewModelShowHistoryLiveData = viewModel.getShowHistoryLiveData();
                    }
                    updateLiveDataRegistration(9, viewModelShowHistoryLiveData);


                    if (viewModelShowHistoryLiveData != null) {
                        // read ViewModel.showHistoryLiveData.getValue()
                        ViewModelShowHistoryLiveDataGetValue = safeUnbox(viewModelShowHistoryLiveData.getValue());
                    }
            }
        }
        // The view updates repeat the masks of the reads above. A view is only written when its
        // value was freshly computed; otherwise it would receive the default null or false.
        if ((dirtyFlags & 0xc00L) != 0) {

            // With a null view model, both callbacks are passed as null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onActionClicked(this.edtSearch, viewModelOnActionClicked);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onTextInput(this.edtSearch, viewModelOnTextInput);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivCLean, ViewModelShowEditClearLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llResultType, viewModelShowAfterLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, viewModelShowBeforeLiveDataGetValue);
        }
        // One flag drives both the slot 7 container and rvHotLive.
        if ((dirtyFlags & 0xc08L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView7, viewModelShowHotLivesLiveDataGetValue);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvHotLive, viewModelShowHotLivesLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rlHistorySearch, ViewModelShowHistoryLiveDataGetValue);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvHistory, ViewModelShowHistoryLiveDataGetValue);
        }
        // rvAssociativeWord takes its items from slot 7 and its visibility from slot 4 under
        // separate masks, so either can change without redoing the other.
        if ((dirtyFlags & 0xc80L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvAssociativeWord, associativeItemLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.rvAssociativeWord, ViewModelShowAssociateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvHistory, historyItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvHot, viewModelRecommendItemsLiveDataGetValue);
        }
        // rvHotLive's items come from slot 1, while its visibility follows slot 3 above.
        if ((dirtyFlags & 0xc02L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvHotLive, hotLivesItemsLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showAfterLiveData
        flag 1 (0x2L): viewModel.hotLivesItemsLiveData
        flag 2 (0x4L): viewModel.historyItemsLiveData
        flag 3 (0x8L): viewModel.showHotLivesLiveData
        flag 4 (0x10L): viewModel.showAssociateLiveData
        flag 5 (0x20L): viewModel.showEditClearLiveData
        flag 6 (0x40L): viewModel.recommendItemsLiveData
        flag 7 (0x80L): viewModel.associativeItemLiveData
        flag 8 (0x100L): viewModel.showBeforeLiveData
        flag 9 (0x200L): viewModel.showHistoryLiveData
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
