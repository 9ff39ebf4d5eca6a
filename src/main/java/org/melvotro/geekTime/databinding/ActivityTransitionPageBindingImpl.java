/*
 * Binds the transition page layout to a TransitionPageViewModel: setVm stores the model and marks
 * it dirty, and executeBindings reads the model's isCourseLiveData flag to choose between two
 * pairs of string resources. The chosen title and span strings are joined and passed with a color
 * to setForeGroundColorSpan for tvTitle, while the negated flag goes to setVisibleOrGone for
 * tvSubTitle. setVm, invalidateAll and the LiveData callback write pending work into mDirtyFlags
 * under the instance lock, and each pass reads it and clears it first. The LiveData is observed
 * through local field 0, so its changes come back through onFieldChange.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ActivityTransitionPageBindingImpl extends ActivityTransitionPageBinding {

    /**
     * This page includes no other layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that need only an id, not a bound expression, go to slots 3 to 5 of the bindings
        // array, which the constructor casts to the image, linear layout and text views.
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvSpanTitle, 5);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTransitionPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, slots 1 and 2 hold the views whose tags are cleared
        // below, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTransitionPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable local field, used for isCourseLiveData at index
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that marked bound views for mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the page shows the new-comer texts even before a model is
        // set, because a null model reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it lies inside the 0x7 mask checked in executeBindings,
                // so the next pass evaluates everything again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm, the LiveData callback or invalidateAll, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 is the only variable this layout accepts; any other id returns false, so the
        // caller knows the value was not set here.
        if (106 == variableId) {
            setVm((org.melvotro.geekTimeKtx.project.member.hobby.vm.TransitionPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.hobby.vm.TransitionPageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new model and falls inside the 0x7 mask, so the next pass reads
            // isCourseLiveData from it and registers the observer again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isCourseLiveData registration made in executeBindings.
                return onChangeVmIsCourseLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsCourseLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCourseLiveData, int fieldId) {
        // LiveData changes arrive with field id 0; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsCourseLiveDataGetValue = null;
        org.melvotro.geekTimeKtx.project.member.hobby.vm.TransitionPageViewModel vm = mVm;
        java.lang.String vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue = false;
        java.lang.String vmIsCourseLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = null;
        java.lang.String vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseSpanVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComerSpan = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCourseLiveData = null;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a LiveData change, a new model or invalidateAll
        // each recompute every value below.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isCourseLiveData
                    vmIsCourseLiveData = vm.isCourseLiveData();
                }
                // Called even with null, so an observer left on an earlier model's LiveData is
                // dropped when the model is cleared or replaced.
                updateLiveDataRegistration(0, vmIsCourseLiveData);


                if (vmIsCourseLiveData != null) {
                    // read vm.isCourseLiveData.getValue()
                    vmIsCourseLiveDataGetValue = vmIsCourseLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(vm.isCourseLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue = ViewDataBinding.safeUnbox(vmIsCourseLiveDataGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // True selects the course strings; false or a missing value selects the new-comer
                // strings. For example, a null model gives a null LiveData, a null value and a
                // safeUnbox result of false, so the new-comer pair is read.
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue) {
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_course)
                        vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer = tvTitle.getResources().getString(R.string.transition_page_for_course);
                    }
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_course_span)
                        vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseSpanVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComerSpan = tvTitle.getResources().getString(R.string.transition_page_for_course_span);
                    }
                }
                else {
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_new_comer)
                        vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer = tvTitle.getResources().getString(R.string.transition_page_for_new_comer);
                    }
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_new_comer_span)
                        vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseSpanVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComerSpan = tvTitle.getResources().getString(R.string.transition_page_for_new_comer_span);
                    }
                }
                // title text followed by its span text
                vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer = vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer + (vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseSpanVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComerSpan);
                // The subtitle flag is the inverse of the course flag: a true value passes false
                // to setVisibleOrGone, and a false or null value passes true.
                androidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = !androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue;
                // read ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue)
                androidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue);


                // read ViewDataBinding.safeUnbox(vm.isCourseLiveData.getValue()) ? (tvTitle.getResources().getString(R.string.transition_page_for_course_span)) : (tvTitle.getResources().getString(R.string.transition_page_for_new_comer_span))
                if (androidxDatabindingViewDataBindingSafeUnboxVmIsCourseLiveDataGetValue) {
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_course_span)
                        vmIsCourseLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = tvTitle.getResources().getString(R.string.transition_page_for_course_span);
                    }
                }
                else {
                    {
                        // read tvTitle.getResources().getString(R.string.transition_page_for_new_comer_span)
                        vmIsCourseLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue = tvTitle.getResources().getString(R.string.transition_page_for_new_comer_span);
                    }
                }
        }
        // The same 0x7 mask guards the computation above, so the setters below never receive the
        // null defaults declared at the start.
        if ((dirtyFlags & 0x7L) != 0) {

                org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvSubTitle, androidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue);
                // The full text is the title string plus the span string, so the span string
                // passed with it is always the tail of that text; for example, title T and span S
                // give the text TS with S as the span. The color is resolved against tvTitle, and
                // the last three arguments are null.
                org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvTitle, vmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForCourseVmIsCourseLiveDataGetValueResourcesGetStringTransitionPageForNewComer, vmIsCourseLiveDataGetValueAndroidxDatabindingViewDataBindingSafeUnboxboxVmIsCourseLiveDataGetValue, androidx.databinding.ViewDataBinding.getColorFromResource(this.tvTitle, R.color.color_FA8919), null, null, null);
        }
    }
}
