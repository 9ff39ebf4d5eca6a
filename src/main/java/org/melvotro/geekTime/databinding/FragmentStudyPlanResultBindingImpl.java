/*
 * Implements the study plan result binding: it maps the inflated view tree into fields, watches
 * the view model's make-plan LiveData, and copies that entity's values into the views whenever a
 * change is pending. Setters and LiveData notifications only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then rewrites
 * the views they cover. Day, lesson and week counts, the success date, the selected object text
 * and both review check boxes come from the LiveData value, while clicks on the two review rows go
 * through _internalCallbackOnClick to the view model's setReviewType.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.framework.widget.SeeAllTextLayoutKt;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public class FragmentStudyPlanResultBindingImpl extends FragmentStudyPlanResultBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each paired with its slot in the array
        // that mapBindings fills. Slots 0 to 10 go to the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.objectTitle, 11);
        sViewsWithIds.put(R.id.iDo, 12);
        sViewsWithIds.put(R.id.tvTimeTitle, 13);
        sViewsWithIds.put(R.id.tvWeek, 14);
        sViewsWithIds.put(R.id.tvReviewTitle, 15);
        sViewsWithIds.put(R.id.tvStoreBtn, 16);
        sViewsWithIds.put(R.id.tvBack, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView8;

    // Click handler of llNotReview
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Click handler of llReview
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Bit 0x1 marks a LiveData change, 0x2 a new review type, 0x4 a new view model and 0x8 a full
     * refresh. The starting value -1 is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentStudyPlanResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 18 slots, covering every index from 0 to 17 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentStudyPlanResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single LiveData slot 0. Each cast pairs an array
        // index with the parent's parameter order; for example, index 12 becomes iDo and index 1
        // becomes seeAll.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[11], (org.melvotro.geekTimeKtx.framework.widget.SeeAllTextLayout) bindings[1], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
        // Clears the tags that mapBindings used to locate these expression-bearing views, leaving
        // the views with a null tag.
        this.llNotReview.setTag(null);
        this.llReview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.CheckBox) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.seeAll.setTag(null);
        this.tvPlanDays.setTag(null);
        this.tvPlanLessons.setTag(null);
        this.tvTimeContent.setTag(null);
        this.tvTimeDesc.setTag(null);
        // Ties this binding to the root view so that later lookups on the same root find this
        // instance.
        setRootTag(root);
        // The ids 2 and 1 come back as sourceId in _internalCallbackOnClick: 2 selects TYPE_NONE
        // and 1 selects TYPE_REVIEW.
        mCallback21 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        mCallback20 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which falls inside both masks in executeBindings. The first pass therefore
        // fills every bound view and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops any other pending bits; 0x8 alone still runs
            // every update because it lies inside mask 0xd.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including 0x2 from setReviewType.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false with no side effect. A matching id with a value of the wrong
        // type fails at the cast with ClassCastException.
        if (61 == variableId) {
            setReviewType((org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType) variable);
        } else if (103 == variableId) {
            setViewModel((org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReviewType(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType ReviewType) {
        this.mReviewType = ReviewType;
        synchronized (this) {
            // Bit 0x2 is outside masks 0xd and 0x8, so this value alone rewrites no view. The
            // check boxes follow the entity's review type instead.
            mDirtyFlags |= 0x2L;
        }
        // Uses property id 61, the same id that setVariable routes to this setter.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass call getMakePlanLiveData again, so replacing the view
            // model moves observation to the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers the make-plan LiveData
        // there. Every other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMakePlanLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMakePlanLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity> ViewModelMakePlanLiveData, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, sets bit 0x1. Returning true tells the
        // base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyMakePlanViewModel viewModel = mViewModel;
        String timeContentText = null;
        String learnWeeksText = null;
        String planDaysText = null;
        String learnDaysText = null;
        String timeDescText = null;
        String planLessonsText = null;
        String learnLessonsText = null;
        String timeContentNotFinishText = null;
        String viewModelMakePlanLiveDataCurSelectedObjectStr = null;
        boolean reviewTypeTYPENONE = false;
        boolean reviewTypeTYPEREVIEW = false;
        boolean hasWeeksNotFinish = false;

        // 0xd is 0x1 | 0x4 | 0x8: a LiveData change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<StudyMakePlanEntity> viewModelMakePlanLiveData = null;
            StudyMakePlanEntity viewModelMakePlanLiveDataGetValue = null;
            int viewModelMakePlanLiveDataLearnWeeks = 0;
            int viewModelMakePlanLiveDataLearnDays = 0;
            int viewModelMakePlanLiveDataLearnLessons = 0;
            int viewModelMakePlanLiveDataLearnWeeksNotFinish = 0;
            String viewModelMakePlanLiveDataSuccessDate = null;
            StudyMakePlanReviewType viewModelMakePlanLiveDataReviewType = null;

            if (viewModel != null) {
                viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
            }
            // Runs even when the LiveData is null, so slot 0 always tracks the current view
            // model's LiveData or is left empty.
            updateLiveDataRegistration(0, viewModelMakePlanLiveData);

            if (viewModelMakePlanLiveData != null) {
                viewModelMakePlanLiveDataGetValue = viewModelMakePlanLiveData.getValue();
            }

            // With no view model or no value yet, the counts stay 0 and the strings stay null. For
            // example, the days text is then formatted with 0 and the not-finished line is hidden.
            if (viewModelMakePlanLiveDataGetValue != null) {
                viewModelMakePlanLiveDataLearnWeeks = viewModelMakePlanLiveDataGetValue.getLearnWeeks();
                viewModelMakePlanLiveDataLearnDays = viewModelMakePlanLiveDataGetValue.getLearnDays();
                viewModelMakePlanLiveDataSuccessDate = viewModelMakePlanLiveDataGetValue.getSuccessDate();
                viewModelMakePlanLiveDataLearnLessons = viewModelMakePlanLiveDataGetValue.getLearnLessons();
                viewModelMakePlanLiveDataReviewType = viewModelMakePlanLiveDataGetValue.getReviewType();
                viewModelMakePlanLiveDataLearnWeeksNotFinish = viewModelMakePlanLiveDataGetValue.getLearnWeeksNotFinish();
                viewModelMakePlanLiveDataCurSelectedObjectStr = viewModelMakePlanLiveDataGetValue.getCurSelectedObjectStr();
            }

            timeContentText = tvTimeContent.getResources().getString(R.string.study_make_plan_result_time_content, viewModelMakePlanLiveDataLearnWeeks);
            learnWeeksText = String.valueOf(viewModelMakePlanLiveDataLearnWeeks);
            learnDaysText = String.valueOf(viewModelMakePlanLiveDataLearnDays);
            planDaysText = tvPlanDays.getResources().getString(R.string.study_make_plan_result_plan_content_days, viewModelMakePlanLiveDataLearnDays);
            timeDescText = tvTimeDesc.getResources().getString(R.string.study_make_plan_result_time_description, viewModelMakePlanLiveDataSuccessDate);
            planLessonsText = tvPlanLessons.getResources().getString(R.string.study_make_plan_result_plan_content_lessons, viewModelMakePlanLiveDataLearnLessons);
            learnLessonsText = String.valueOf(viewModelMakePlanLiveDataLearnLessons);
            // Compared by identity, so a null review type leaves both flags false and neither
            // check box is checked.
            reviewTypeTYPENONE = viewModelMakePlanLiveDataReviewType == StudyMakePlanReviewType.TYPE_NONE;
            reviewTypeTYPEREVIEW = viewModelMakePlanLiveDataReviewType == StudyMakePlanReviewType.TYPE_REVIEW;
            timeContentNotFinishText = mboundView5.getResources().getString(R.string.study_make_plan_result_time_content_not_finish, viewModelMakePlanLiveDataLearnWeeksNotFinish);
            // For example, 3 unfinished weeks shows mboundView5, while a count of 0 or below hides
            // it.
            hasWeeksNotFinish = viewModelMakePlanLiveDataLearnWeeksNotFinish > 0;
        }

        // Only a full refresh attaches the click listeners, since they depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewExtensionKt.singleClick(llNotReview, mCallback21, 0L);
            ViewExtensionKt.singleClick(llReview, mCallback20, 0L);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView10, reviewTypeTYPENONE);

            TextViewBindingAdapter.setText(this.mboundView5, timeContentNotFinishText);
            ViewBindingAdapterKt.setVisibleOrGone(this.mboundView5, hasWeeksNotFinish);

            CompoundButtonBindingAdapter.setChecked(this.mboundView8, reviewTypeTYPEREVIEW);

            SeeAllTextLayoutKt.setBindingText(this.seeAll, viewModelMakePlanLiveDataCurSelectedObjectStr);

            Integer colorFA8919 = ViewDataBinding.getColorFromResource(this.tvPlanDays, R.color.color_FA8919);

            // Passes the whole formatted sentence together with the bare count; for example, 5
            // learn days gives learnDaysText "5" inside planDaysText.
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvPlanDays,
                    planDaysText,
                    learnDaysText, colorFA8919, null, null,
                    true);

            Integer integer1 = ViewDataBinding.getColorFromResource(this.tvPlanLessons, R.color.color_FA8919);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvPlanLessons,
                    planLessonsText,
                    learnLessonsText, integer1, null, null,
                    true);

            Integer colorFA89191 = ViewDataBinding.getColorFromResource(this.tvTimeContent, R.color.color_FA8919);

            // Unlike the two calls above, this one also passes 32 and this font path string, with
            // null instead of true as the last argument.
            String tvTimeContentResources = this.tvTimeContent.getResources().getString(R.string.number_font_path);
            TextViewBindingAdapterKt.setForeGroundColorSpan(this.tvTimeContent,
                    timeContentText,
                    learnWeeksText, colorFA89191, 32, tvTimeContentResources,
                    null);
            TextViewBindingAdapter.setText(this.tvTimeDesc, timeDescText);

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Writes to the view model, not to this binding's mReviewType. The check boxes
                    // only change when the observed LiveData value reports a new review type.
                    viewModel.setReviewType(org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType.TYPE_NONE);
                }
                break;
            }
            case 1: {
                org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setReviewType(org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType.TYPE_REVIEW);
                }
                break;
            }
        }
    }
}
