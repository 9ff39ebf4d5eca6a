/*
 * Keeps a RecyclerView (rv) and a SmartRefreshLayout (srl) in step with a
 * NoPlanForCourseFtViewModel. Calling setViewModel, or a change in one of three observed LiveData
 * values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, re-reads only the view model members behind them, and passes the
 * results to the binding adapters. The bits are 0x1 for load-more-finished, 0x2 for content items,
 * 0x4 for refresh-finished, 0x8 for a replaced view model and 0x10 for a full invalidation.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNoPlanForCourseBindingImpl extends FragmentNoPlanForCourseBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views reached only
     * by id, so mapBindings fills the three view slots from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoPlanForCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 3 is the number of view slots that mapBindings returns: 0 is the root
        // RelativeLayout, 1 the refresh layout and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNoPlanForCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 3 is instead the count of local observation slots, one per watched LiveData: 0 for
        // load-more, 1 for content items and 2 for refresh.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        this.srl.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes a value to every view,
        // including nulls and false when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every block in executeBindings, because each mask there
                // (0x1f, 0x19, 0x18, 0x1a, 0x1c) contains it.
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
        // 103 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in the masks 0x19, 0x18, 0x1a and 0x1c, so a new view model, or null,
            // makes every LiveData and both lambdas be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. A result of true
        // means a bit was set and a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelContentItemsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 2 :
                return onChangeViewModelFinishRefreshLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishLoadMoreLiveData, int fieldId) {
        // Only fieldId 0 is handled; any other id sets no bit and returns false, and the two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentItemsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> ViewModelContentItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFinishRefreshLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFinishRefreshLiveData, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFinishLoadMoreLiveDataGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinishLoadMoreLiveData = null;
        org.melvotro.geekTimeKtx.project.study.plan.vm.NoPlanForCourseFtViewModel viewModel = mViewModel;
        java.util.List<java.lang.Object> viewModelContentItemsLiveDataGet = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.Object>> viewModelContentItemsLiveData = null;
        java.lang.Boolean viewModelFinishRefreshLiveDataGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelLoadMoreNoPLanList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFinishRefreshLiveData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelRefreshNoPlanList = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read and every block
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: a change in the content items sets only 0x2, and
            // 0x2 & 0x19 is 0, so the load-more value is not read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelFinishLoadMoreLiveData = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getFinishLoadMoreLiveData()
                        viewModelFinishLoadMoreLiveData = viewModel.getFinishLoadMoreLiveData();
                    }


                    // Points slot 0 at the current LiveData, or drops the observation when that
                    // LiveData is null, so a null view model leaves the value null.
                    updateLiveDataRegistration(0, viewModelFinishLoadMoreLiveData);


                    if (viewModelFinishLoadMoreLiveData != null) {
                        // read viewModel.getFinishLoadMoreLiveData().getValue()
                        viewModelFinishLoadMoreLiveDataGet = viewModelFinishLoadMoreLiveData.getValue();
                    }
            }
            // 0x18 holds no LiveData bit because the two lambdas are not observed, so they are
            // re-read only on a new view model or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        // read viewModel.getLoadMoreNoPLanList()
                        viewModelLoadMoreNoPLanList = viewModel.getLoadMoreNoPLanList();
                        // read viewModel.getRefreshNoPlanList()
                        viewModelRefreshNoPlanList = viewModel.getRefreshNoPlanList();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the content items bit plus the two general ones.
            if ((dirtyFlags & 0x1aL) != 0) {



                    boolean viewModelJavaLangObjectNull = false;



                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        // read viewModel.getContentItemsLiveData()
                        viewModelContentItemsLiveData = viewModel.getContentItemsLiveData();
                    }


                    // Slot 1 follows the content items LiveData in the same way that slot 0
                    // follows load-more.
                    updateLiveDataRegistration(1, viewModelContentItemsLiveData);


                    if (viewModelContentItemsLiveData != null) {
                        // read viewModel.getContentItemsLiveData().getValue()
                        viewModelContentItemsLiveDataGet = viewModelContentItemsLiveData.getValue();
                    }
            }
            // 0x1c adds the refresh-finished bit 0x4 to the two general ones, and slot 2 is
            // re-pointed below.
            if ((dirtyFlags & 0x1cL) != 0) {


                    boolean viewModelJavaLangObjectNull = false;


                    viewModelFinishRefreshLiveData = null;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getFinishRefreshLiveData()
                        viewModelFinishRefreshLiveData = viewModel.getFinishRefreshLiveData();
                    }


                    updateLiveDataRegistration(2, viewModelFinishRefreshLiveData);


                    if (viewModelFinishRefreshLiveData != null) {
                        // read viewModel.getFinishRefreshLiveData().getValue()
                        viewModelFinishRefreshLiveDataGet = viewModelFinishRefreshLiveData.getValue();
                    }
            }
        }
        // Each view update uses the same mask as the block that read its value, so a view is never
        // set from a local that a skipped block left at its null default.
        if ((dirtyFlags & 0x1aL) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rv, viewModelContentItemsLiveDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null Boolean into false, so finishLoadMore and finishRefresh
            // receive false when there is no view model or no value yet.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishLoadMoreLiveDataGet));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishRefresh(this.srl, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishRefreshLiveDataGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both handlers are rebound together, and with a null view model both receive null.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, viewModelLoadMoreNoPLanList);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.refresh(this.srl, viewModelRefreshNoPlanList);
        }
    }
}
