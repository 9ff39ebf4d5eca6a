/*
 * Drives the lecture list header from a LectureChildVmViewModel. A boolean LiveData enables or
 * disables three tab labels together, an integer sort LiveData bolds and selects one of them, and
 * a third LiveData is formatted into a count line. setViewModel and each LiveData change set a
 * dirty bit and request a rebind. executeBindings then re-reads the view model, re-registers the
 * LiveData observers in slots 0 to 2, and writes only the views whose bits are set.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class LayoutLectureListHeaderBindingImpl extends LayoutLectureListHeaderBinding  {

    /**
     * Both tables are null: every bound view carries a binding tag, and no view is found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutLectureListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1 to 3 are the tab labels, and 4 is the count
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutLectureListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2 for the three LiveData. Array slots
        // 3, 2 and 1 become tvHot, tvNew and tvTotal, in that order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvHot.setTag(null);
        this.tvNew.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment: 0x10 alone satisfies every mask in executeBindings, so
                // the next pass writes all views.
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
        // Only id 103 is accepted; any other id returns false.
        if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads all three LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so cases 0, 1 and 2
        // must stay matched to the registration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequestUiEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSortLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCountLivedata((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestUiEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestUiEnable, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSortLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSortLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCountLivedata(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCountLivedata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock lets a change that arrives mid-pass set bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRequestUiEnableGetValue = null;
        boolean viewModelIsRequestUiEnableCastViewModelIsRequestUiEnableGetValue = false;
        org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel viewModel = mViewModel;
        boolean viewModelSortLiveData1 = false;
        boolean viewModelSortLiveData4 = false;
        boolean viewModelSortLiveData8 = false;
        int viewModelSortLiveDataInteger1 = 0;
        java.lang.Integer viewModelSortLiveDataGetValue = null;
        java.lang.String mboundView4AndroidStringLectureCourseResultCountViewModelCountLivedataAndroidXDatabindingViewDataBindingSafeUnboxViewModelCountLivedataGetValue = null;
        java.lang.Integer viewModelCountLivedataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRequestUiEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCountLivedata = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSortLiveData2 = null;

        // 0x1f is the union of all five bits; if none is set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines the full refresh (0x10), a new view model (0x8) and this LiveData
            // (0x1).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRequestUiEnable()
                        viewModelIsRequestUiEnable = viewModel.isRequestUiEnable();
                    }
                    // Runs even when viewModel is null. Registering replaces whatever observer
                    // slot 0 held, and a null leaves the slot empty, so a replaced view model
                    // stops driving the tabs.
                    updateLiveDataRegistration(0, viewModelIsRequestUiEnable);


                    if (viewModelIsRequestUiEnable != null) {
                        // read viewModel.isRequestUiEnable().getValue()
                        viewModelIsRequestUiEnableGetValue = viewModelIsRequestUiEnable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRequestUiEnable().getValue())
                    viewModelIsRequestUiEnableCastViewModelIsRequestUiEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequestUiEnableGetValue);
            }
            // Mask 0x1a combines the full refresh, a new view model and the sort LiveData (0x2).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSortLiveData()
                        viewModelSortLiveData2 = viewModel.getSortLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelSortLiveData2);


                    if (viewModelSortLiveData2 != null) {
                        // read viewModel.getSortLiveData().getValue()
                        viewModelSortLiveDataGetValue = viewModelSortLiveData2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSortLiveData().getValue())
                    viewModelSortLiveDataInteger1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSortLiveDataGetValue);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSortLiveData().getValue()))==(1)
                    viewModelSortLiveData1 = (viewModelSortLiveDataInteger1) == (1);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSortLiveData().getValue()))==(4)
                    viewModelSortLiveData4 = (viewModelSortLiveDataInteger1) == (4);
                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSortLiveData().getValue()))==(8)
                    viewModelSortLiveData8 = (viewModelSortLiveDataInteger1) == (8);
            }
            // Mask 0x1c combines the full refresh, a new view model and the count LiveData (0x4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCountLivedata()
                        viewModelCountLivedata = viewModel.getCountLivedata();
                    }
                    // Slot 2 routes later changes of the count LiveData to
                    // onChangeViewModelCountLivedata.
                    updateLiveDataRegistration(2, viewModelCountLivedata);


                    if (viewModelCountLivedata != null) {
                        // read viewModel.getCountLivedata().getValue()
                        viewModelCountLivedataGetValue = viewModelCountLivedata.getValue();
                    }


                    android.content.res.Resources mboundView4Resources = mboundView4.getResources();
                    // The count is passed unboxed. With no view model or no value, the argument is
                    // zero.
                    mboundView4AndroidStringLectureCourseResultCountViewModelCountLivedataAndroidXDatabindingViewDataBindingSafeUnboxViewModelCountLivedataGetValue = mboundView4Resources.getString(R.string.lecture_course_result_count, androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountLivedataGetValue));
            }
        }
        // The count text is written only under the mask that computed it, so a pass that skipped
        // the computation never writes its null initial value.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringLectureCourseResultCountViewModelCountLivedataAndroidXDatabindingViewDataBindingSafeUnboxViewModelCountLivedataGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // One value drives all three tabs, so they are enabled or disabled as a group.
            this.tvHot.setEnabled(viewModelIsRequestUiEnableCastViewModelIsRequestUiEnableGetValue);
            this.tvNew.setEnabled(viewModelIsRequestUiEnableCastViewModelIsRequestUiEnableGetValue);
            this.tvTotal.setEnabled(viewModelIsRequestUiEnableCastViewModelIsRequestUiEnableGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Bold and selected state always agree for each tab. With a sort value of 8, only
            // tvTotal is bold and selected.
            ViewBindingAdapterKt.setIsBold(this.tvHot, viewModelSortLiveData4);
            ViewExtensionKt.setSelect(this.tvHot, viewModelSortLiveData4);
            ViewBindingAdapterKt.setIsBold(this.tvNew, viewModelSortLiveData1);
            ViewExtensionKt.setSelect(this.tvNew, viewModelSortLiveData1);
            ViewBindingAdapterKt.setIsBold(this.tvTotal, viewModelSortLiveData8);
            ViewExtensionKt.setSelect(this.tvTotal, viewModelSortLiveData8);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequestUiEnable()
        flag 1 (0x2L): viewModel.getSortLiveData()
        flag 2 (0x4L): viewModel.getCountLivedata()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
