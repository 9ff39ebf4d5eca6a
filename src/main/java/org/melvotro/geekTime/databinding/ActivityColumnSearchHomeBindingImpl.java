/*
 * Keeps the column search screen's views in step with the LiveData fields of a
 * ColumnSearchContentViewModel. A new model or a change in any of its six observed LiveData values
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes the flags and
 * zeroes them under the lock. It re-reads only the LiveData whose own bit, the model bit 0x40 or
 * the full-refresh bit 0x80 is set, re-registers their observers, and passes the values to
 * visibility, list, refresh-layout and edit-text adapters. onFieldChange maps each observer slot
 * from 0 to 5 back to its bit, so a change in one LiveData refreshes only the views that depend on
 * it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel;

public class ActivityColumnSearchHomeBindingImpl extends ActivityColumnSearchHomeBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to array slots 7 through 11, after the
        // seven tagged views in slots 0 to 6; mapBindings stores each view it finds at its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearchBar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.tvResultNum, 10);
        sViewsWithIds.put(R.id.tvSearchAll, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The result bar container has no id and is reachable only through its array slot;
     * executeBindings sets its visibility from showResultBarLiveData.
     */
    @NonNull
    private final RelativeLayout mboundView3;

    public ActivityColumnSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each located view, indices 0 through
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityColumnSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching onFieldChange cases 0 to 5; each cast must
        // match the view type placed at that array index.
        super(bindingComponent, root, 6
            , (EditText) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tags on the seven views that were located by tag, slots 0 through 6, so those
        // tags do not stay on the views after mapping.
        this.edtSearch.setTag(null);
        this.ivCLean.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvContent.setTag(null);
        this.srl.setTag(null);
        // Ties the root view to this binding, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings contains it: for
                // example 0x80 & 0xc1 = 0x80, so each block runs even when no model is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even a single LiveData bit such as 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 66 is the same id passed to notifyPropertyChanged for the view model; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (66 == variableId) {
            setSearchContentViewModel((ColumnSearchContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchContentViewModel(@Nullable ColumnSearchContentViewModel SearchContentViewModel) {
        this.mSearchContentViewModel = SearchContentViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings, so a new model causes all six LiveData
            // to be re-read and their observers moved to the new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called for the observer registered at slot localFieldId; a true return lets the base
        // class schedule a rebind. The case numbers match the first argument of each
        // updateLiveDataRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchContentViewModelShowLoadingLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchContentViewModelShowEditClearLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchContentViewModelFinishLoadMoreLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchContentViewModelNotifySearchItemLiveData((MutableLiveData<Object>) object, fieldId);
            case 4 :
                return onChangeSearchContentViewModelShowResultBarLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeSearchContentViewModelContentItemsLiveData((MutableLiveData<List<Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelShowLoadingLiveData(MutableLiveData<Boolean> SearchContentViewModelShowLoadingLiveData, int fieldId) {
        // Only fieldId 0 marks the flag; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside the 0xc1 masks, so a change in loading state
                    // updates only the progress bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelShowEditClearLiveData(MutableLiveData<Boolean> SearchContentViewModelShowEditClearLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0xc2 blocks, which read and apply the clear icon's
                    // visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelFinishLoadMoreLiveData(MutableLiveData<Boolean> SearchContentViewModelFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0xc4 blocks, which call finishLoadMore on srl.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelNotifySearchItemLiveData(MutableLiveData<Object> SearchContentViewModelNotifySearchItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0xc8 blocks, which call notify on rvContent.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelShowResultBarLiveData(MutableLiveData<Boolean> SearchContentViewModelShowResultBarLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only the 0xd0 blocks, which set the visibility of the
                    // result bar container.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchContentViewModelContentItemsLiveData(MutableLiveData<List<Object>> SearchContentViewModelContentItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches only the 0xe0 blocks, which call setItems on rvContent.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means that a change arriving during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel searchContentViewModel = mSearchContentViewModel;
        // These locals keep false or null whenever the model or a LiveData is absent, so each
        // adapter below receives a defined value.
        boolean SearchContentViewModelShowLoadingLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchContentViewModelShowLoadingLiveData = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> searchContentViewModelOnActionClicked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchContentViewModelShowEditClearLiveData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> searchContentViewModelLoadMore = null;
        java.lang.Object searchContentViewModelNotifySearchItemLiveDataGetValue = null;
        boolean SearchContentViewModelShowEditClearLiveDataGetValue = false;
        java.util.List<java.lang.Object> searchContentViewModelContentItemsLiveDataGetValue = null;
        boolean SearchContentViewModelFinishLoadMoreLiveDataGetValue = false;
        java.lang.Boolean searchContentViewModelFinishLoadMoreLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> searchContentViewModelContentItemsLiveData = null;
        java.lang.Boolean searchContentViewModelShowLoadingLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> SearchContentViewModelNotifySearchItemLiveData = null;
        boolean SearchContentViewModelShowResultBarLiveDataGetValue = false;
        java.lang.Boolean searchContentViewModelShowResultBarLiveDataGetValue = null;
        java.lang.Boolean searchContentViewModelShowEditClearLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> SearchContentViewModelShowResultBarLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> searchContentViewModelFinishLoadMoreLiveData = null;

        // 0xff covers all eight bits; when none is set, the model is not read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the showLoading bit 0x1 together with the model bit 0x40 and the
            // full-refresh bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.showLoadingLiveData
                        searchContentViewModelShowLoadingLiveData = searchContentViewModel.getShowLoadingLiveData();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer a
                    // previous model left on slot 0.
                    updateLiveDataRegistration(0, searchContentViewModelShowLoadingLiveData);


                    if (searchContentViewModelShowLoadingLiveData != null) {
                        // read SearchContentViewModel.showLoadingLiveData.getValue()
                        searchContentViewModelShowLoadingLiveDataGetValue = searchContentViewModelShowLoadingLiveData.getValue();
                    }

                    // read safeUnbox(SearchContentViewModel.showLoadingLiveData.getValue())
                    SearchContentViewModelShowLoadingLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelShowLoadingLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.showEditClearLiveData
                        searchContentViewModelShowEditClearLiveData = searchContentViewModel.getShowEditClearLiveData();
                    }
                    updateLiveDataRegistration(1, searchContentViewModelShowEditClearLiveData);


                    if (searchContentViewModelShowEditClearLiveData != null) {
                        // read SearchContentViewModel.showEditClearLiveData.getValue()
                        searchContentViewModelShowEditClearLiveDataGetValue = searchContentViewModelShowEditClearLiveData.getValue();
                    }

                    // read safeUnbox(SearchContentViewModel.showEditClearLiveData.getValue())
                    SearchContentViewModelShowEditClearLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelShowEditClearLiveDataGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.finishLoadMoreLiveData
                        searchContentViewModelFinishLoadMoreLiveData = searchContentViewModel.getFinishLoadMoreLiveData();
                    }
                    updateLiveDataRegistration(2, searchContentViewModelFinishLoadMoreLiveData);


                    if (searchContentViewModelFinishLoadMoreLiveData != null) {
                        // read SearchContentViewModel.finishLoadMoreLiveData.getValue()
                        searchContentViewModelFinishLoadMoreLiveDataGetValue = searchContentViewModelFinishLoadMoreLiveData.getValue();
                    }

                    // read safeUnbox(SearchContentViewModel.finishLoadMoreLiveData.getValue())
                    SearchContentViewModelFinishLoadMoreLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelFinishLoadMoreLiveDataGetValue);
            }
            // The value of notifySearchItemLiveData is passed on as an Object without unboxing,
            // and it can be null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.notifySearchItemLiveData
                        SearchContentViewModelNotifySearchItemLiveData = searchContentViewModel.getNotifySearchItemLiveData();
                    }
                    updateLiveDataRegistration(3, SearchContentViewModelNotifySearchItemLiveData);


                    if (SearchContentViewModelNotifySearchItemLiveData != null) {
                        // read SearchContentViewModel.notifySearchItemLiveData.getValue()
                        searchContentViewModelNotifySearchItemLiveDataGetValue = SearchContentViewModelNotifySearchItemLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.showResultBarLiveData
                        SearchContentViewModelShowResultBarLiveData = searchContentViewModel.getShowResultBarLiveData();
                    }
                    updateLiveDataRegistration(4, SearchContentViewModelShowResultBarLiveData);


                    if (SearchContentViewModelShowResultBarLiveData != null) {
                        // read SearchContentViewModel.showResultBarLiveData.getValue()
                        searchContentViewModelShowResultBarLiveDataGetValue = SearchContentViewModelShowResultBarLiveData.getValue();
                    }

                    // read safeUnbox(SearchContentViewModel.showResultBarLiveData.getValue())
                    SearchContentViewModelShowResultBarLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(searchContentViewModelShowResultBarLiveDataGetValue);
            }
            // 0xe0 is the list bit 0x20 together with 0x40 and 0x80; the list goes to setItems
            // unchanged, possibly null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel.contentItemsLiveData
                        searchContentViewModelContentItemsLiveData = searchContentViewModel.getContentItemsLiveData();
                    }
                    updateLiveDataRegistration(5, searchContentViewModelContentItemsLiveData);


                    if (searchContentViewModelContentItemsLiveData != null) {
                        // read SearchContentViewModel.contentItemsLiveData.getValue()
                        searchContentViewModelContentItemsLiveDataGetValue = searchContentViewModelContentItemsLiveData.getValue();
                    }
            }
            // loadMore and onActionClicked are plain properties, not LiveData, so they are read
            // again only for a new model or a full refresh, and no observer slot is used for them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (searchContentViewModel != null) {
                        // read SearchContentViewModel::loadMore
                        searchContentViewModelLoadMore = searchContentViewModel.getLoadMore();
                        // read SearchContentViewModel::onActionClicked
                        searchContentViewModelOnActionClicked = searchContentViewModel.getOnActionClicked();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both callbacks are null when no model is set, and the adapters receive them as they
            // are.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.EditTextViewBindingAdapterKt.onActionClicked(this.edtSearch, searchContentViewModelOnActionClicked);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, searchContentViewModelLoadMore);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivCLean, SearchContentViewModelShowEditClearLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, SearchContentViewModelShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, SearchContentViewModelShowResultBarLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // When both 0x8 and 0x20 are set, as with a new model, notify runs on rvContent before
            // setItems.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.notify(this.rvContent, searchContentViewModelNotifySearchItemLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvContent, searchContentViewModelContentItemsLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives false when finishLoadMoreLiveData or its value is null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, SearchContentViewModelFinishLoadMoreLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchContentViewModel.showLoadingLiveData
        flag 1 (0x2L): searchContentViewModel.showEditClearLiveData
        flag 2 (0x4L): searchContentViewModel.finishLoadMoreLiveData
        flag 3 (0x8L): searchContentViewModel.notifySearchItemLiveData
        flag 4 (0x10L): searchContentViewModel.showResultBarLiveData
        flag 5 (0x20L): searchContentViewModel.contentItemsLiveData
        flag 6 (0x40L): searchContentViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
