/*
 * Binds dialog_days_track to a StudyDaysTrackViewModel. The constructor maps the views into a
 * five-slot array, and setViewModel or a LiveData change sets bits in mDirtyFlags and schedules a
 * rebind. executeBindings takes those bits, rereads only the view-model values they cover, and
 * passes the list items, the finish-load-more flag and the load-more callback to binding adapters
 * for rv and srl. Both LiveData objects are observed through updateLiveDataRegistration with local
 * ids 0 and 1. Later value changes come back through onFieldChange, which marks only the matching
 * binding dirty.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel;

public class DialogDaysTrackBindingImpl extends DialogDaysTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogDaysTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root RelativeLayout at 0, srl at 1, rv at 2, tvTitle at 3 and tvNum at
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDaysTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, with ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8, "all"). Every mask in executeBindings (0xd, 0xe and 0xc)
                // contains 0x8, so all three bindings run on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id setViewModel passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (103 == variableId) {
            setViewModel((StudyDaysTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudyDaysTrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is contained in 0xd, 0xe and 0xc, so replacing the model rereads and
            // reapplies all three values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        // Schedules executeBindings instead of running it immediately, so several changes can be
        // handled in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateLiveDataRegistration: 0 is
        // finishLoadMoreLiveData and 1 is contentItemsLiveData. A true result means a flag was
        // set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishLoadMoreLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Flag 0x1 is matched only by mask 0xd,
        // so only finishLoadMore reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelContentItemsLiveData, int fieldId) {
        // Flag 0x2 is matched only by mask 0xe, so only the item list is reread.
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
        // Reads and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFinishLoadMoreLiveDataGetValue = false;
        org.melvotro.geekTimeKtx.project.study.main.vm.StudyDaysTrackViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelContentItemsLiveData = null;
        java.util.List<java.lang.Object> viewModelContentItemsLiveDataGetValue = null;
        kotlin.jvm.functions.Function0 viewModelLoadMore = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinishLoadMoreLiveData = null;
        java.lang.Boolean viewModelFinishLoadMoreLiveDataGetValueJavaLangObjectNull = null;

        // 0xf covers all four flags, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines flags 0, 2 and 3. For example, a finish-load-more change sets 0x1, and
            // 0x1 & 0xd is 0x1, so this block runs; 0x1 & 0xe is 0, so the list is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read ViewModel.finishLoadMoreLiveData
                    viewModelFinishLoadMoreLiveData = null;
                if (viewModel != null) {
                    viewModelFinishLoadMoreLiveData = viewModel.getFinishLoadMoreLiveData();
                }
                // Runs even when viewModel is null. Passing null drops any earlier observer, and a
                // new LiveData is observed so that its changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelFinishLoadMoreLiveData);


                    // read ViewModel.finishLoadMoreLiveData.getValue()
                if (viewModelFinishLoadMoreLiveData != null) {
                    viewModelFinishLoadMoreLiveDataGetValueJavaLangObjectNull = viewModelFinishLoadMoreLiveData.getValue();
                }

                    // read safeUnbox(ViewModel.finishLoadMoreLiveData.getValue())
                viewModelFinishLoadMoreLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishLoadMoreLiveDataGetValueJavaLangObjectNull);
            }
            // 0xe combines flags 1, 2 and 3.
            if ((dirtyFlags & 0xeL) != 0) {



                    // read ViewModel.contentItemsLiveData
                viewModelContentItemsLiveData = null;
                if (viewModel != null) {
                    viewModelContentItemsLiveData = viewModel.getContentItemsLiveData();
                }
                // Observes the list LiveData under id 1, or drops the observer when there is no
                // model.
                updateLiveDataRegistration(1, viewModelContentItemsLiveData);


                    // read ViewModel.contentItemsLiveData.getValue()
                if (viewModelContentItemsLiveData != null) {
                    viewModelContentItemsLiveDataGetValue = viewModelContentItemsLiveData.getValue();
                }
            }
            // 0xc combines flags 2 and 3. loadMore is a plain getter with no observer, so it is
            // reread only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.loadMore
                    viewModelLoadMore = viewModel.getLoadMore();
                }
            }
        }
        if ((0xeL & dirtyFlags) != 0) {

            // The items are null when there is no model, no LiveData or no value yet.
            RecyclerViewBindingAdapterKt.setItems(this.rv, viewModelContentItemsLiveDataGetValue);
        }
        if ((0xdL & dirtyFlags) != 0) {

            // Receives false when the LiveData value is null.
            RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, viewModelFinishLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // viewModelLoadMore is null when no view model is set.
            RefreshLayoutBindingAdapterKt.loadMore(this.srl, viewModelLoadMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finishLoadMoreLiveData
        flag 1 (0x2L): viewModel.contentItemsLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
