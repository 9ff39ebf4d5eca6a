/*
 * Binds a confirmation dialog for changing a study plan to a StudyMakePlanViewModel: it reads the
 * view model's current and backup plan LiveData and fills a title, two subtitles and a tips line.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and recomputes just the views the set bits
 * cover. The two LiveData objects are observed through local slots 0 and 1, which
 * updateLiveDataRegistration refreshes on each pass and onFieldChange maps back to dirty bits.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public class DialogModifyStudyPlanConfirmBindingImpl extends DialogModifyStudyPlanConfirmBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array: slots 5 to 8, after the root at 0 and the four bound text views at 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llSubtitle, 5);
        sViewsWithIds.put(R.id.guideLine, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.ensure, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The count of nine matches slot indexes 0 through 8, which the private constructor reads.
     */
    public DialogModifyStudyPlanConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogModifyStudyPlanConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // onFieldChange and executeBindings. Each cast must follow the slot order, so cancel is 7,
        // ensure 8, guideLine 6 and llSubtitle 5.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (Guideline) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root and on each bound view once mapping is done.
        this.mboundView0.setTag(null);
        this.subtitle1.setTag(null);
        this.subtitle2.setTag(null);
        this.tips.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks that executeBindings tests, 0x1b and 0x1a, so a
                // full invalidate recomputes title, subtitles and tips.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the writers of mDirtyFlags use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled, so callers learn the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setMakePlanType((StudyMakePlanType) variable);
        }
        else if (103 == variableId) {
            setViewModel((StudyMakePlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; the plan type that executeBindings uses is read from
     * makePlanLiveData.
     */
    public void setMakePlanType(@Nullable StudyMakePlanType MakePlanType) {
        this.mMakePlanType = MakePlanType;
    }
    /**
     * Sets bit 0x8 so the next executeBindings rereads both LiveData objects from the new view
     * model. It also notifies property 103, the id that setVariable routes here, and schedules the
     * rebind.
     */
    public void setViewModel(@Nullable StudyMakePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is backupMakePlanLiveData and
        // 1 is makePlanLiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackupMakePlanLiveData((MutableLiveData<StudyMakePlanEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelMakePlanLiveData((MutableLiveData<StudyMakePlanEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackupMakePlanLiveData(MutableLiveData<StudyMakePlanEntity> ViewModelBackupMakePlanLiveData, int fieldId) {
        // Bit 0x1 lies only in mask 0x1b, so a backup change refreshes the tips but not the title
        // or subtitles.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakePlanLiveData(MutableLiveData<StudyMakePlanEntity> ViewModelMakePlanLiveData, int fieldId) {
        // Bit 0x2 lies in both masks 0x1b and 0x1a, so a new plan value refreshes every bound
        // view.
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
        // Snapshot and clear under the lock, so changes made during the bind set fresh bits for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyMakePlanViewModel viewModel = mViewModel;
        String viewModelBackupMakePlanLastPlanEndTime = null;
        String viewModelMakePlanSuccessDate = null;
        boolean viewModelMakePlanTypeIsModify = false;
        String viewModelTitle = null;
        String viewModelSubtitle1 = null;
        String viewModelSubtitle2 = null;
        String viewModelMakePlanDayCount = null;
        String viewModelMakePlanLessonCount = null;
        boolean viewModelTipsVisible = false;

        // 0x1b covers backup change 0x1, plan change 0x2, view model 0x8 and full invalidate 0x10.
        // Example: if only backupMakePlanLiveData fired, dirtyFlags is 0x1, so this block runs but
        // the 0x1a parts below are skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<StudyMakePlanEntity> viewModelBackupMakePlanLiveData = null;
                LiveData<StudyMakePlanEntity> viewModelMakePlanLiveData = null;
                StudyMakePlanEntity viewModelBackupMakePlan = null;
                StudyMakePlanEntity viewModelMakePlan = null;
                StudyMakePlanType viewModelMakePlanType = null;

                // With a null view model both LiveData stay null, so the registrations below are
                // cleared and every derived value keeps its null or false default.
                if (viewModel != null) {
                    // read viewModel.backupMakePlanLiveData
                    viewModelBackupMakePlanLiveData = viewModel.getBackupMakePlanLiveData();
                    // read viewModel.makePlanLiveData
                    viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
                }
                // Registering on each pass keeps the observed objects in step with the current
                // view model, so their later value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelBackupMakePlanLiveData);
                updateLiveDataRegistration(1, viewModelMakePlanLiveData);

                if (viewModelBackupMakePlanLiveData != null) {
                    // read viewModel.backupMakePlanLiveData.getValue()
                    viewModelBackupMakePlan = viewModelBackupMakePlanLiveData.getValue();
                }
                if (viewModelMakePlanLiveData != null) {
                    // read viewModel.makePlanLiveData.getValue()
                    viewModelMakePlan = viewModelMakePlanLiveData.getValue();
                }

                if (viewModelBackupMakePlan != null) {
                    // read viewModel.backupMakePlanLiveData.getValue().lastPlanEndTime
                    viewModelBackupMakePlanLastPlanEndTime = viewModelBackupMakePlan.getLastPlanEndTime();
                }
            // A missing plan leaves successDate and type null, and a null type counts as not
            // modify.
            if (viewModelMakePlan != null) {
                // read viewModel.makePlanLiveData.getValue().successDate
                viewModelMakePlanSuccessDate = viewModelMakePlan.getSuccessDate();
                // read viewModel.makePlanLiveData.getValue().type
                viewModelMakePlanType = viewModelMakePlan.getType();
            }

                // read viewModel.backupMakePlanLiveData.getValue().lastPlanEndTime.equals(viewModel.makePlanLiveData.getValue().successDate)
                boolean viewModelSameEndDate = viewModelBackupMakePlanLastPlanEndTime != null ? viewModelBackupMakePlanLastPlanEndTime.equals(viewModelMakePlanSuccessDate) : false;

                // read viewModel.makePlanLiveData.getValue().type == StudyMakePlanType.TYPE_MODIFY
                viewModelMakePlanTypeIsModify = viewModelMakePlanType == StudyMakePlanType.TYPE_MODIFY;
            // Records which branch later steps need: 0x40 or 0x20 when the title parts are dirty,
            // 0x100 for modify tips or 0x80 for remake tips.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelMakePlanTypeIsModify) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only one tips string gets built: a TYPE_MODIFY plan sets 0x100, so only the modify
            // format is read. Tips are visible when lastPlanEndTime is null or differs from
            // successDate; equal dates give false and the view is hidden.
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewModelMakePlanTypeIsModify) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // tips are shown only when the end date changes
                viewModelTipsVisible = !viewModelSameEndDate;

            // Title and subtitles depend only on the current plan, so this runs for 0x2, 0x8 or
            // 0x10 but not for a backup-only change 0x1.
            if ((dirtyFlags & 0x1aL) != 0) {
                // Any type other than TYPE_MODIFY, including null, picks the remake title.
                viewModelTitle = title.getResources().getString(viewModelMakePlanTypeIsModify ? R.string.study_make_plan_dialog_modify_title : R.string.study_make_plan_dialog_remake_title);

                // Both counts stay 0 when the plan is missing, so the subtitles are then formatted
                // with 0.
                int viewModelMakePlanLearnLessons = 0;
                int viewModelMakePlanLearnDays = 0;
                if (viewModelMakePlan != null) {
                    // read viewModel.makePlanLiveData.getValue().learnLessons
                    viewModelMakePlanLearnLessons = viewModelMakePlan.getLearnLessons();
                    // read viewModel.makePlanLiveData.getValue().learnDays
                    viewModelMakePlanLearnDays = viewModelMakePlan.getLearnDays();
                }
                // Example: learnLessons 12 formats subtitle2 with 12 and also yields the string
                // "12" for the span call below; learnDays feeds subtitle1 the same way.
                viewModelSubtitle2 = subtitle2.getResources().getString(R.string.study_make_plan_dialog_modify_subtitle2, viewModelMakePlanLearnLessons);
                viewModelMakePlanLessonCount = String.valueOf(viewModelMakePlanLearnLessons);
                viewModelMakePlanDayCount = String.valueOf(viewModelMakePlanLearnDays);
                viewModelSubtitle1 = subtitle1.getResources().getString(R.string.study_make_plan_dialog_modify_subtitle1, viewModelMakePlanLearnDays);
            }
        }
        // batch finished
        String viewModelTipsRemake = null;
        String viewModelTipsModify = null;
        String viewModelTips = null;
        // Both tips formats take lastPlanEndTime, then successDate; either may be null when its
        // plan or LiveData is absent.
        if ((dirtyFlags & 0x80L) != 0) {
                viewModelTipsRemake = tips.getResources().getString(R.string.study_make_plan_dialog_remake_tips, viewModelBackupMakePlanLastPlanEndTime, viewModelMakePlanSuccessDate);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                viewModelTipsModify = tips.getResources().getString(R.string.study_make_plan_dialog_modify_tips, viewModelBackupMakePlanLastPlanEndTime, viewModelMakePlanSuccessDate);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Picks the one tips string built for the current type; the other stays null.
                viewModelTips = viewModelMakePlanTypeIsModify ? viewModelTipsModify : viewModelTipsRemake;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Both subtitles use the same color resource, resolved at bind time through each
                // view.
                int subtitle1Color = getColorFromResource(subtitle1, R.color.color_FA8919);
                int subtitle2Color = getColorFromResource(subtitle2, R.color.color_FA8919);

                // Hands the full formatted text, the count string and the color to the adapter,
                // with its last three arguments null.
                TextViewBindingAdapterKt.setForeGroundColorSpan(this.subtitle1, viewModelSubtitle1, viewModelMakePlanDayCount, subtitle1Color, null, null, null);
                TextViewBindingAdapterKt.setForeGroundColorSpan(this.subtitle2, viewModelSubtitle2, viewModelMakePlanLessonCount, subtitle2Color, null, null, null);
                TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Visibility and text are set together under 0x1b, so a backup-only change
                // refreshes both.
                ViewBindingAdapterKt.setVisibleOrGone(this.tips, viewModelTipsVisible);
                TextViewBindingAdapter.setText(this.tips, viewModelTips);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
