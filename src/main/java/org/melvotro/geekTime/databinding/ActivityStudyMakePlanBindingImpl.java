/*
 * Keeps a screen's views in step with two view models. A loading indicator follows the view
 * model's show-loading LiveData, and an included title bar receives the toolbar view model.
 * Setters and the LiveData observer record work as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, updates only the views whose mask matches, and
 * finishes with the title bar's own pending work. Bit 0x10, set by invalidateAll from the
 * constructor, runs every branch, so the first pass binds everything.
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

public class ActivityStudyMakePlanBindingImpl extends ActivityStudyMakePlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the four binding slots: the title-bar layout included
        // under the root view in slot 0 gets its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"},
            new int[] {2}, new int[] {R.layout.layout_title_bar});
        // The fragment host has an id but no bound expression, so it is found by id and placed in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.studyMakePlanHost, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityStudyMakePlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four views or included
        // bindings, indexed as the two tables say; slot 1, the progress bar, is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityStudyMakePlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the show-loading LiveData and
        // slot 1 for the title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[2]
            );
        // The tags were needed only to locate these views while mapping bindings.
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the initial -1 with just the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every branch of
                // executeBindings; the title bar is invalidated too so the included layout rebinds
                // fully.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own bit is set or the included title bar still has work,
            // so a caller waiting on bindings covers both layouts.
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
        // 97 and 103 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows this layout has no such variable.
        if (97 == variableId) {
            setToolbarViewModel((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // 0x4 matches only the 0x14 mask in executeBindings, so a new toolbar model rebinds
            // the title bar without touching the loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches only the 0x19 mask, so the LiveData is looked up again on the new view
            // model and the indicator refreshed, while the title bar is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the title bar's own LiveData bindings observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under; an unknown slot returns false
        // and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the loading branch; returning true tells the base class to
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        // 0 is BR._all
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // update sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowLoading = false;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLoadingLiveData = null;

        // 0x19 joins the LiveData bit 0x1, the view model bit 0x8 and the full bit 0x10. After
        // setViewModel the flags are 0x8: 0x8 & 0x19 = 0x8 runs this branch, while 0x8 & 0x14 = 0
        // skips the title bar.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoadingLiveData
                    viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelShowLoadingLiveData);


                // safeUnbox turns a null value into false, so a missing view model, LiveData or
                // value all pass false to the loading view.
                if (viewModelShowLoadingLiveData != null) {
                    // read viewModel.showLoadingLiveData.getValue()
                    viewModelShowLoading = ViewDataBinding.safeUnbox(viewModelShowLoadingLiveData.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, viewModelShowLoading);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.titleBar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs after the toolbar model is handed over, so the title bar binds with the new model
        // in this same pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showLoadingLiveData
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): toolbarViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
