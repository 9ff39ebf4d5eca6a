/*
 * Binds a course-list screen's views to a MineCourseViewModel and to an AudioToolbarViewModel. The
 * view model's MutableLiveData fields are observed through fourteen local slots. A change in any
 * slot, a new view model or a full invalidation sets bits in one shared long, mDirtyFlags, and
 * asks for a rebind. executeBindings takes and clears those bits under the object's lock, then
 * pushes only the affected values into the views, the refresh layout and the two included
 * bindings. Clicks on eight views return through one callback, which routes each source id to a
 * view model method and drops the click while no view model is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.BR;
import org.melvotro.geekTime.generated.callback.OnClickListener;

/**
 * Also acts as the listener of its own OnClickListener instances, so every bound click reaches
 * _internalCallbackOnClick here.
 */
public class ActivityMineCourseBindingImpl extends ActivityMineCourseBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    /**
     * Describes the two included layouts, each keyed by the index of its parent view in the
     * 24-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no bound expression to their slots in the same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total: indexes 0 to 15 are the bound views whose tags the constructor
        // clears, 16 and 17 hold the included bindings, and 18 to 23 hold the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The title bar layout is included under the root view in slot 0, and its binding is
        // stored in slot 16.
        sIncludes.setIncludes(0, 
            new java.lang.String[] {"layout_title_bar"},
            new int[] {16},
            new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        // The select-type pop layout is included under the view in slot 13 (llPopSelect), and its
        // binding is stored in slot 17.
        sIncludes.setIncludes(13, 
            new java.lang.String[] {"layout_mine_course_select_type_pop"},
            new int[] {17},
            new int[] {org.melvotro.geekTime.R.layout.layout_mine_course_select_type_pop});
        // Each put pairs an id with a slot from 18 to 23, so mapBindings can also return these
        // views to the base class, even though no expression ever updates them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.clAction, 18);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.clUnSelectState, 19);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivScreening, 20);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.vDivider, 21);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivSelect, 22);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.rvContent, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Together with mCallback67 above, these eight listeners are final and built once in the
     * constructor. Each carries a source id from 1 to 8 that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Bits 0 to 13 mirror the observed slots (bit n for localFieldId n). Bit 14 marks a new vm,
     * bit 15 a new toolBarVm and bit 16 a full invalidation. The starting value of -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. The root is walked once to fill the 24-element array, which the private
     * constructor then unpacks into typed fields.
     */
    public ActivityMineCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slot numbers set up in the static block. A mismatch there fails
     * here with a ClassCastException.
     */
    private ActivityMineCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (org.melvotro.geekTime.databinding.LayoutMineCourseSelectTypePopBinding) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            );
        // Once mapBindings has located the bound views, their tags are cleared so they keep no
        // leftover marker.
        this.clBottomAction.setTag(null);
        this.clSelectState.setTag(null);
        // Registers the pop content binding as a child, so its work is tracked along with this
        // one.
        setContainedBinding(this.ilSelectPopContent);
        this.ivBottomAction.setTag(null);
        this.llPopSelect.setTag(null);
        this.loading.setTag(null);
        // The root ConstraintLayout is kept only for clearing its tag; no expression updates it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srl.setTag(null);
        // Registers the title bar binding as a child in the same way as the pop content.
        setContainedBinding(this.titleBar);
        this.tvAboutToExpire.setTag(null);
        this.tvBottomAction.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRecentlyJoined.setTag(null);
        this.tvRecentlyLearned.setTag(null);
        this.tvScreening.setTag(null);
        this.tvSelect.setTag(null);
        this.tvSelectDes.setTag(null);
        this.vPopBottomCover.setTag(null);
        // Stores this binding on the root view, so the root can lead back to it later.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 2);
        // Source ids follow the field suffixes, 66 to 73 becoming 1 to 8. The same numbers appear
        // as the case labels in _internalCallbackOnClick.
        mCallback70 = new OnClickListener(this, 5);
        mCallback68 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 6);
        mCallback69 = new OnClickListener(this, 4);
        mCallback72 = new OnClickListener(this, 7);
        mCallback66 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 8);
        // Forces the first pass to bind everything, including the one-time click wiring that is
        // guarded by bit 16.
        invalidateAll();
    }

    /**
     * Schedules a complete rebind of this layout and of both included layouts.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: bit 16 is part of every mask tested in executeBindings,
        // so it alone makes every branch run, and any other bits would be redundant.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        titleBar.invalidateAll();
        ilSelectPopContent.invalidateAll();
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if either included binding has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read against the setters and field-change handlers that OR bits in.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (ilSelectPopContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its id. 106 is the id that setVm also passes to notifyPropertyChanged,
     * and 96 is the one setToolBarVm passes. Any other id changes nothing and returns false, so a
     * caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            // An object of another type throws ClassCastException here. A null passes through and
            // clears the view model.
            setVm((org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel) variable);
        }
        else if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
        }
        else {
            // Unknown ids leave mDirtyFlags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, marks bit 14 and schedules a pass. That pass fetches the LiveData
     * objects again from the new instance and moves the slot observers over to them.
     */
    @Override
    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 14 appears in the read masks for the view model fields (for example 0x14001 for
            // the recently-learned state). It also appears in 0x14000, which re-reads onLoadMore.
            mDirtyFlags |= 0x4000L;
        }
        // Tells anything observing this binding's vm property about the change before the rebind
        // runs.
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    /**
     * Bit 15 is tested only by mask 0x18000, which hands this view model to the title bar binding.
     * No view in this layout reads it directly.
     */
    @Override
    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * The owner is passed on to both included bindings, so their LiveData observation follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        ilSelectPopContent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed slot reports a change. Slots 8 and 12 hold the included bindings,
     * and every other slot holds a view model LiveData, cast to the type registered for it.
     * Returning true tells the caller the change matters to this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvRecentlyLearnedIsSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmSortTextEnableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSelectBottomEnableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmFinishLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTvRecentlyJoinedIsSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmEnableLoadMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmHasSelectCountStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTvAboutToExpireIsSelectedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
            case 9 :
                return onChangeVmSelectStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmSelectBottomDesLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmLlPopSelectIsVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeIlSelectPopContent((org.melvotro.geekTime.databinding.LayoutMineCourseSelectTypePopBinding) object, fieldId);
            case 13 :
                return onChangeVmShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot number outside 0 to 13 is ignored and reports false.
        return false;
    }
    /**
     * Each handler below sets bit localFieldId only when fieldId is BR._all. Any other field id
     * returns false and leaves the flags alone. Example: a change in slot 0 sets 0x1, so the next
     * pass re-reads the recently-learned LiveData and restyles tvRecentlyLearned.
     */
    private boolean onChangeVmTvRecentlyLearnedIsSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTvRecentlyLearnedIsSelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSortTextEnableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSortTextEnableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectBottomEnableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectBottomEnableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFinishLoadMoreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvRecentlyJoinedIsSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTvRecentlyJoinedIsSelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableLoadMoreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasSelectCountStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmHasSelectCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvAboutToExpireIsSelectedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmTvAboutToExpireIsSelectedLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, but no mask in executeBindings contains 0x100. This bit therefore only
     * keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectBottomDesLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelectBottomDesLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLlPopSelectIsVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLlPopSelectIsVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which, like 0x100, is tested by no mask in executeBindings.
     */
    private boolean onChangeIlSelectPopContent(org.melvotro.geekTime.databinding.LayoutMineCourseSelectTypePopBinding IlSelectPopContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowLoadingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. The first part reads values from the view model for each dirty
     * group, and the second part writes them to views under the same masks.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass therefore sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass works on the same pair
        // even if a setter runs meanwhile.
        org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel vm = mVm;
        org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel toolBarVm = mToolBarVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelectBottomDesLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelectStatusLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnableLoadMoreLiveData = null;
        // The defaults (false for booleans, null for the rest) are what the views receive whenever
        // vm or one of its LiveData fields is null.
        java.lang.Boolean tvAboutToExpireIsSelectedLiveDataGetValue = false;
        java.lang.Boolean tvRecentlyJoinedIsSelectedLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTvRecentlyJoinedIsSelectedLiveData = null;
        java.lang.String vmHasSelectCountStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTvAboutToExpireIsSelectedLiveData = null;
        java.lang.Boolean sortTextEnableLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmTvRecentlyLearnedIsSelectedLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowLoadingLiveData = null;
        java.lang.Boolean tvRecentlyLearnedIsSelectedLiveDataGetValue = false;
        java.lang.Boolean selectBottomEnableLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHasSelectCountStr = null;
        java.lang.Boolean selectStatusLiveDataGetValue = false;
        java.lang.String selectBottomDesLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSortTextEnableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLlPopSelectIsVisibleLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSelectBottomEnableLiveData = null;
        java.lang.Boolean llPopSelectIsVisibleLiveDataGetValue = false;
        kotlin.jvm.functions.Function0 vmOnLoadMore = null;
        boolean finishLoadMore = false;
        boolean selectStatus = false;
        boolean showLoading = false;
        boolean sortTextEnable = false;
        boolean llPopSelectIsVisible = false;
        java.lang.Boolean vmFinishLoadMoreLiveDataGetValue = null;
        boolean tvAboutToExpireIsSelected = false;
        boolean tvRecentlyLearnedIsSelected = false;
        boolean tvRecentlyJoinedIsSelected = false;
        java.lang.Boolean vmShowLoadingLiveDataGetValue = null;
        boolean selectBottomEnable = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFinishLoadMoreLiveData = null;
        java.lang.Boolean vmEnableLoadMoreLiveDataGetValue = null;

        // 0x16effL is the union of the read masks below: bits 0 to 7, 9 to 11, 13, 14 and 16. A
        // pass triggered only by bits 8, 12 or 15 skips every view model read.
        if ((dirtyFlags & 0x16effL) != 0) {


            // Each block tests its slot bit plus 0x4000 (new vm) and 0x10000 (full invalidation).
            // Example: flags of 0x1 pass 0x14001 but fail 0x14002, so only the recently-learned
            // value is re-read.
            if ((dirtyFlags & 0x14001L) != 0) {
                    if (vm != null) {
                        // read vm.tvRecentlyLearnedIsSelectedLiveData
                        vmTvRecentlyLearnedIsSelectedLiveData = vm.getTvRecentlyLearnedIsSelectedLiveData();
                    }
                    // Runs even when vm is null. The slot then points at no LiveData, so fields of
                    // a replaced view model stop driving this binding.
                    updateLiveDataRegistration(0, vmTvRecentlyLearnedIsSelectedLiveData);


                    if (vmTvRecentlyLearnedIsSelectedLiveData != null) {
                        // read vm.tvRecentlyLearnedIsSelectedLiveData.getValue()
                        tvRecentlyLearnedIsSelectedLiveDataGetValue = vmTvRecentlyLearnedIsSelectedLiveData.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset LiveData shows the
                    // tab as not selected.
                    tvRecentlyLearnedIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(tvRecentlyLearnedIsSelectedLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14002L) != 0) {
                    if (vm != null) {
                        // read vm.sortTextEnableLiveData
                        vmSortTextEnableLiveData = vm.getSortTextEnableLiveData();
                    }
                    // Slot 1 keeps the same order: fetch from vm, re-register, then read the
                    // current value.
                    updateLiveDataRegistration(1, vmSortTextEnableLiveData);


                    if (vmSortTextEnableLiveData != null) {
                        // read vm.sortTextEnableLiveData.getValue()
                        sortTextEnableLiveDataGetValue = vmSortTextEnableLiveData.getValue();
                    }

                    sortTextEnable = androidx.databinding.ViewDataBinding.safeUnbox(sortTextEnableLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14004L) != 0) {
                    if (vm != null) {
                        // read vm.selectBottomEnableLiveData
                        vmSelectBottomEnableLiveData = vm.getSelectBottomEnableLiveData();
                    }
                    updateLiveDataRegistration(2, vmSelectBottomEnableLiveData);


                    if (vmSelectBottomEnableLiveData != null) {
                        // read vm.selectBottomEnableLiveData.getValue()
                        selectBottomEnableLiveDataGetValue = vmSelectBottomEnableLiveData.getValue();
                    }

                    selectBottomEnable = androidx.databinding.ViewDataBinding.safeUnbox(selectBottomEnableLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14008L) != 0) {
                    if (vm != null) {
                        // read vm.finishLoadMoreLiveData
                        vmFinishLoadMoreLiveData = vm.getFinishLoadMoreLiveData();
                    }
                    // Slot 3 supplies the flag handed to finishLoadMore on srl further down.
                    updateLiveDataRegistration(3, vmFinishLoadMoreLiveData);


                    if (vmFinishLoadMoreLiveData != null) {
                        // read vm.finishLoadMoreLiveData.getValue()
                        vmFinishLoadMoreLiveDataGetValue = vmFinishLoadMoreLiveData.getValue();
                    }

                    finishLoadMore = androidx.databinding.ViewDataBinding.safeUnbox(vmFinishLoadMoreLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14010L) != 0) {
                    if (vm != null) {
                        // read vm.tvRecentlyJoinedIsSelectedLiveData
                        vmTvRecentlyJoinedIsSelectedLiveData = vm.getTvRecentlyJoinedIsSelectedLiveData();
                    }
                    updateLiveDataRegistration(4, vmTvRecentlyJoinedIsSelectedLiveData);


                    if (vmTvRecentlyJoinedIsSelectedLiveData != null) {
                        // read vm.tvRecentlyJoinedIsSelectedLiveData.getValue()
                        tvRecentlyJoinedIsSelectedLiveDataGetValue = vmTvRecentlyJoinedIsSelectedLiveData.getValue();
                    }

                    tvRecentlyJoinedIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(tvRecentlyJoinedIsSelectedLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14020L) != 0) {
                    if (vm != null) {
                        // read vm.enableLoadMoreLiveData
                        vmEnableLoadMoreLiveData = vm.getEnableLoadMoreLiveData();
                    }
                    updateLiveDataRegistration(5, vmEnableLoadMoreLiveData);


                    // This value is kept as a nullable Boolean and never unboxed, so
                    // enableLoadMore receives null when the LiveData or vm is missing.
                    if (vmEnableLoadMoreLiveData != null) {
                        // read vm.enableLoadMoreLiveData.getValue()
                        vmEnableLoadMoreLiveDataGetValue = vmEnableLoadMoreLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x14040L) != 0) {
                    if (vm != null) {
                        // read vm.hasSelectCountStr
                        vmHasSelectCountStr = vm.getHasSelectCountStr();
                    }
                    // Slot 6 holds a String, not a Boolean. A null value reaches tvSelectDes as
                    // null text.
                    updateLiveDataRegistration(6, vmHasSelectCountStr);


                    if (vmHasSelectCountStr != null) {
                        // read vm.hasSelectCountStr.getValue()
                        vmHasSelectCountStrGetValue = vmHasSelectCountStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x14080L) != 0) {
                    if (vm != null) {
                        // read vm.tvAboutToExpireIsSelectedLiveData
                        vmTvAboutToExpireIsSelectedLiveData = vm.getTvAboutToExpireIsSelectedLiveData();
                    }
                    updateLiveDataRegistration(7, vmTvAboutToExpireIsSelectedLiveData);


                    if (vmTvAboutToExpireIsSelectedLiveData != null) {
                        // read vm.tvAboutToExpireIsSelectedLiveData.getValue()
                        tvAboutToExpireIsSelectedLiveDataGetValue = vmTvAboutToExpireIsSelectedLiveData.getValue();
                    }

                    tvAboutToExpireIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(tvAboutToExpireIsSelectedLiveDataGetValue);
            }
            if ((dirtyFlags & 0x14200L) != 0) {
                    if (vm != null) {
                        // read vm.selectStatusLiveData
                        vmSelectStatusLiveData = vm.getSelectStatusLiveData();
                    }
                    // Slot 9 drives the visibility of both the select-state bar and the bottom
                    // action bar.
                    updateLiveDataRegistration(9, vmSelectStatusLiveData);


                    if (vmSelectStatusLiveData != null) {
                        // read vm.selectStatusLiveData.getValue()
                        selectStatusLiveDataGetValue = vmSelectStatusLiveData.getValue();
                    }

                    selectStatus = androidx.databinding.ViewDataBinding.safeUnbox(selectStatusLiveDataGetValue);
            }
            // onLoadMore is a plain Function0 property, not LiveData, so it has no slot. It is
            // re-read only when the view model changes or on full invalidation.
            if ((dirtyFlags & 0x14000L) != 0) {
                    if (vm != null) {
                        // read vm.onLoadMore
                        vmOnLoadMore = vm.getOnLoadMore();
                    }
            }
            if ((dirtyFlags & 0x14400L) != 0) {
                    if (vm != null) {
                        // read vm.selectBottomDesLiveData
                        vmSelectBottomDesLiveData = vm.getSelectBottomDesLiveData();
                    }
                    // Slot 10 supplies the text of tvBottomAction.
                    updateLiveDataRegistration(10, vmSelectBottomDesLiveData);


                    if (vmSelectBottomDesLiveData != null) {
                        // read vm.selectBottomDesLiveData.getValue()
                        selectBottomDesLiveDataGetValue = vmSelectBottomDesLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x14800L) != 0) {
                    if (vm != null) {
                        // read vm.llPopSelectIsVisibleLiveData
                        vmLlPopSelectIsVisibleLiveData = vm.getLlPopSelectIsVisibleLiveData();
                    }
                    // Slot 11 drives whether llPopSelect, which contains the pop layout, is shown.
                    updateLiveDataRegistration(11, vmLlPopSelectIsVisibleLiveData);


                    if (vmLlPopSelectIsVisibleLiveData != null) {
                        // read vm.llPopSelectIsVisibleLiveData.getValue()
                        llPopSelectIsVisibleLiveDataGetValue = vmLlPopSelectIsVisibleLiveData.getValue();
                    }

                    llPopSelectIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(llPopSelectIsVisibleLiveDataGetValue);
            }
            if ((dirtyFlags & 0x16000L) != 0) {
                    if (vm != null) {
                        // read vm.showLoadingLiveData
                        vmShowLoadingLiveData = vm.getShowLoadingLiveData();
                    }
                    // Slot 13 supplies the value for the loading ProgressBar.
                    updateLiveDataRegistration(13, vmShowLoadingLiveData);


                    if (vmShowLoadingLiveData != null) {
                        // read vm.showLoadingLiveData.getValue()
                        vmShowLoadingLiveDataGetValue = vmShowLoadingLiveData.getValue();
                    }

                    showLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmShowLoadingLiveDataGetValue);
            }
        }

        // Each view update below uses the same mask as the read that produced its value, so a view
        // is written only when its input may have changed.
        if ((dirtyFlags & 0x14200L) != 0) {
            // Both containers follow one flag. With vm null, setVisibleOrGone receives false for
            // each.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clBottomAction, selectStatus);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.clSelectState, selectStatus);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            // One flag applies to all three parts of the bottom action, so they always agree on
            // setViewClickable.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setViewClickable(this.clBottomAction, selectBottomEnable);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setViewClickable(this.ivBottomAction, selectBottomEnable);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setViewClickable(this.tvBottomAction, selectBottomEnable);
        }
        // Click wiring runs only under bit 16, which means on the first pass and after
        // invalidateAll. The listeners are final, so wiring them again on other changes would gain
        // nothing.
        if ((dirtyFlags & 0x10000L) != 0) {
            // Listener to view pairs: 72 for clBottomAction, 68 for tvAboutToExpire, 71 for
            // tvCancel, 67 for tvRecentlyJoined, 66 for tvRecentlyLearned, 69 for tvScreening, 70
            // for tvSelect and 73 for vPopBottomCover.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.clBottomAction, this.mCallback72, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvAboutToExpire, this.mCallback68, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvCancel, this.mCallback71, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvRecentlyJoined, this.mCallback67, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvRecentlyLearned, this.mCallback66, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvScreening, this.mCallback69, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvSelect, this.mCallback70, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.vPopBottomCover, this.mCallback73, 0L);
        }
        // llPopSelect, the parent of the included pop layout, follows slot 11.
        if ((dirtyFlags & 0x14800L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.llPopSelect, llPopSelectIsVisible);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.loading, showLoading);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            // Passes the nullable Boolean read above straight to the refresh layout adapter.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.enableLoadMore(this.srl, vmEnableLoadMoreLiveDataGetValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.finishLoadMore(this.srl, finishLoadMore);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // Hands the current Function0 to srl. With vm null, null is passed.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.RefreshLayoutBindingAdapterKt.loadMore(this.srl, vmOnLoadMore);
        }
        // 0x18000 is bit 15 plus full invalidation. A null toolBarVm is handed on as null.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.titleBar.setToolbarViewModel(toolBarVm);
        }
        // One flag enables or disables all three sort tabs together.
        if ((dirtyFlags & 0x14002L) != 0) {
            this.tvAboutToExpire.setEnabled(sortTextEnable);
            this.tvRecentlyJoined.setEnabled(sortTextEnable);
            this.tvRecentlyLearned.setEnabled(sortTextEnable);
        }
        // The same selected flag sets both the bold style and the selected state of the tab, so
        // the two cannot drift apart.
        if ((dirtyFlags & 0x14080L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setIsBold(this.tvAboutToExpire, tvAboutToExpireIsSelected);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvAboutToExpire, tvAboutToExpireIsSelected);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // The text comes from slot 10. Null passes through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomAction, selectBottomDesLiveDataGetValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setIsBold(this.tvRecentlyJoined, tvRecentlyJoinedIsSelected);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvRecentlyJoined, tvRecentlyJoinedIsSelected);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setIsBold(this.tvRecentlyLearned, tvRecentlyLearnedIsSelected);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvRecentlyLearned, tvRecentlyLearnedIsSelected);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            // The text comes from slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectDes, vmHasSelectCountStrGetValue);
        }
        // Included bindings run their own pending work at the end of each pass, after this
        // layout's values are applied.
        executeBindingsOn(titleBar);
        executeBindingsOn(ilSelectPopContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel vm = mVm;



        // Every bound click arrives here with the source id fixed at construction. vm is read once
        // into a local, and if it is null the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Example: tapping tvCancel fires mCallback71, built with id 6, which lands in case 6
            // and calls onTvSelectCancelClicked. An id outside 1 to 8 matches no case and does
            // nothing.
            switch(sourceId) {
                case 7: {
                    vm.onBottomActionClicked();
                    break;
                }
                case 3: {
                    vm.onTvAboutToExpireClicked();
                    break;
                }
                case 6: {
                    vm.onTvSelectCancelClicked();
                    break;
                }
                case 2: {
                    vm.onTvRecentlyJoinedClicked();
                    break;
                }
                case 1: {
                    vm.onTvRecentlyLearnedClicked();
                    break;
                }
                case 4: {
                    vm.onTvScreeningClicked();
                    break;
                }
                case 5: {
                    vm.onTvSelectClicked();
                    break;
                }
                case 8: {
                    vm.onPopBottomCoverClicked();
                    break;
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.tvRecentlyLearnedIsSelectedLiveData
        flag 1 (0x2L): vm.sortTextEnableLiveData
        flag 2 (0x4L): vm.selectBottomEnableLiveData
        flag 3 (0x8L): vm.finishLoadMoreLiveData
        flag 4 (0x10L): vm.tvRecentlyJoinedIsSelectedLiveData
        flag 5 (0x20L): vm.enableLoadMoreLiveData
        flag 6 (0x40L): vm.hasSelectCountStr
        flag 7 (0x80L): vm.tvAboutToExpireIsSelectedLiveData
        flag 8 (0x100L): titleBar
        flag 9 (0x200L): vm.selectStatusLiveData
        flag 10 (0x400L): vm.selectBottomDesLiveData
        flag 11 (0x800L): vm.llPopSelectIsVisibleLiveData
        flag 12 (0x1000L): ilSelectPopContent
        flag 13 (0x2000L): vm.showLoadingLiveData
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): toolBarVm
        flag 16 (0x10000L): null
    flag mapping end*/
}
