/*
 * Binds a lecture list screen's views to a LectureChildVmViewModel. The static tables assign
 * layout ids and one included header layout to slots in a bindings array, and the constructors
 * cast those slots into the parent's view fields. Setting the view model, a LiveData change
 * reported through onFieldChange, or invalidateAll each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the view groups whose masks match. The included header binding shares the same view model,
 * lifecycle owner and rebind pass.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class FrChildLectureBindingImpl extends FrChildLectureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover indices 0 through 12. The include entry says the container at slot
        // 4 holds one included layout, whose binding is stored at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(4, new String[] {"layout_lecture_list_header"},
                new int[] {6}, new int[] {R.layout.layout_lecture_list_header});
        // Views reached only by id get slots 7 to 12. Views bound to expressions (slots 0 to 5)
        // are not listed here, so mapBindings finds them by their tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(R.id.learnPathMore, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.flPopParent, 10);
        sViewsWithIds.put(R.id.vMask, 11);
        sViewsWithIds.put(R.id.flPop, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FrChildLectureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FrChildLectureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots and matches the four cases in onFieldChange. A
        // cast throws ClassCastException if the layout puts a different view type at that slot.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (org.melvotro.geekTime.databinding.LayoutLectureListHeaderBinding) bindings[6]
            , (org.melvotro.geekTimeKtx.widget.drop.DropDownMenu) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Clearing the locator tags after mapping leaves each bound view's tag free for other use.
        this.clLayoutParent.setTag(null);
        // Links the included header binding to this binding as its container.
        setContainedBinding(this.classListHeader);
        this.dropMenu.setTag(null);
        this.learPathRv.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.nslClassListHeader.setTag(null);
        this.smartRefresh.setTag(null);
        // Stores this binding on the root view, so the root view can later be mapped back to this
        // binding.
        setRootTag(root);
        // Starts a first full pass. The all-ones initial value of mDirtyFlags is replaced by the
        // single 0x20 bit, and every mask in executeBindings includes that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because each block in executeBindings tests a mask
                // that contains it.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        classListHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending while any local bit is set, or while the included header still
        // has its own pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (classListHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 103 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing.
        boolean variableSet = true;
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
        // Bit 0x10 is also in every mask in executeBindings, so a new model refreshes every group.
        // Listeners of id 103 are notified before the rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so LiveData it observes follows the same
        // lifecycle.
        this.classListHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the first argument of the updateLiveDataRegistration calls in
        // executeBindings, and slot 3 is the header binding. A true return tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRequestUiEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRequestUiEnable1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPathList((androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean>>) object, fieldId);
            case 3 :
                return onChangeClassListHeader((org.melvotro.geekTime.databinding.LayoutLectureListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestUiEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestUiEnable, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRequestUiEnable1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRequestUiEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 watches the same isRequestUiEnable LiveData as slot 0, but its bit
                    // 0x2 drives the refresh layout group instead of the drop menu.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPathList(androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean>> ViewModelPathList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the path list group.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassListHeader(org.melvotro.geekTime.databinding.LayoutLectureListHeaderBinding ClassListHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 records a change reported by the included header binding.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRequestUiEnableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequestUiEnable = null;
        androidx.lifecycle.LiveData<java.util.List<org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean>> viewModelPathList = null;
        java.util.List<org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean> viewModelPathListGetValue = null;
        int javaUtilListOrGoogleCommonBaseStringsLearPathRvPathListSize = 0;
        java.lang.Boolean viewModelIsRequestUiEnable1GetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRequestUiEnable1 = null;
        org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestUiEnableGetValue = false;
        boolean learPathRvPathListSizeGt0 = false;

        // The mask 0x31 is invalidate-all 0x20, view model 0x10 and slot-0 bit 0x1. With a null
        // view model the LiveData stays null and registration 0 is dropped. safeUnbox then turns
        // the null Boolean into false, so the drop menu is disabled.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequestUiEnable()
                    viewModelIsRequestUiEnable = viewModel.isRequestUiEnable();
                }
                // Registering again on every pass moves the observer to the current LiveData when
                // the view model is replaced.
                updateLiveDataRegistration(0, viewModelIsRequestUiEnable);

                if (viewModelIsRequestUiEnable != null) {
                    // read viewModel.isRequestUiEnable().getValue()
                    viewModelIsRequestUiEnableGetValue = viewModelIsRequestUiEnable.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRequestUiEnable().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestUiEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRequestUiEnableGetValue);
        }
        // The mask 0x32 uses the slot-1 bit. Here the Boolean stays boxed and may be null when
        // passed to the refresh layout adapters.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRequestUiEnable()
                    viewModelIsRequestUiEnable1 = viewModel.isRequestUiEnable();
                }
                updateLiveDataRegistration(1, viewModelIsRequestUiEnable1);

                if (viewModelIsRequestUiEnable1 != null) {
                    // read viewModel.isRequestUiEnable().getValue()
                    viewModelIsRequestUiEnable1GetValue = viewModelIsRequestUiEnable1.getValue();
                }
        }
        // The mask 0x34 uses the path list bit. For example, a list of 3 items gives size 3, so
        // the flag is true. A null LiveData or a null value leaves the size at 0, so the flag is
        // false.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getPathList()
                    viewModelPathList = viewModel.getPathList();
                }
                updateLiveDataRegistration(2, viewModelPathList);

                if (viewModelPathList != null) {
                    // read viewModel.getPathList().getValue()
                    viewModelPathListGetValue = viewModelPathList.getValue();
                }

                if (viewModelPathListGetValue != null) {
                    // read viewModel.getPathList().getValue().size()
                    javaUtilListOrGoogleCommonBaseStringsLearPathRvPathListSize = viewModelPathListGetValue.size();
                }

                // read (viewModel.getPathList().getValue().size()) > (0)
                learPathRvPathListSizeGt0 = (javaUtilListOrGoogleCommonBaseStringsLearPathRvPathListSize) > (0);
        }
        // Only a new view model or invalidate-all (mask 0x30) reaches the header. LiveData bits
        // alone do not.
        if ((dirtyFlags & 0x30L) != 0) {

            this.classListHeader.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.dropMenu.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRequestUiEnableGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.learPathRv, viewModelPathListGetValue);
            // The same size test shows or hides both the list and its wrapper mboundView1.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.learPathRv, learPathRvPathListSizeGt0);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, learPathRvPathListSizeGt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Load-more and pull-to-refresh both follow the same Boolean.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.smartRefresh, viewModelIsRequestUiEnable1GetValue);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableRefresh(this.smartRefresh, viewModelIsRequestUiEnable1GetValue);
        }
        // The header runs its own pending bindings last, after this binding's views are updated.
        executeBindingsOn(classListHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRequestUiEnable()
        flag 1 (0x2L): viewModel.isRequestUiEnable()
        flag 2 (0x4L): viewModel.pathList
        flag 3 (0x8L): classListHeader
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
