/*
 * Binds the plan-making screen to a StudyMakePlanViewModel and observes the model's plan LiveData.
 * On each pass it copies the plan's names and begin time into the views and the included header,
 * builds a tips sentence with a clickable button phrase, and picks which of two tip views may show
 * by comparing learned weeks with recommended weeks. The view model setter, LiveData emissions,
 * header changes and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and uses them to decide which reads and
 * view updates to repeat. The header binding is invalidated, queried and executed alongside this
 * one.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public class FragmentStudyMakePlanBindingImpl extends FragmentStudyMakePlanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The header layout is included inside the view at slot 1, and its binding lands in slot
        // 5. Slots 0 to 4 are absent from the id table, so mapBindings finds those views through
        // their binding tags, which the constructor then clears.
        sIncludes.setIncludes(1,
            new String[] {"layout_make_plan_header"},
            new int[] {5},
            new int[] {R.layout.layout_make_plan_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animRoot, 6);
        sViewsWithIds.put(R.id.tvSetPlanTitle, 7);
        sViewsWithIds.put(R.id.vStartLine, 8);
        sViewsWithIds.put(R.id.vContinueLine, 9);
        sViewsWithIds.put(R.id.guideLine, 10);
        sViewsWithIds.put(R.id.tvWeekTitle, 11);
        sViewsWithIds.put(R.id.tvDayTitle, 12);
        sViewsWithIds.put(R.id.virtualLine, 13);
        sViewsWithIds.put(R.id.wvWeek, 14);
        sViewsWithIds.put(R.id.wvDay, 15);
        sViewsWithIds.put(R.id.tvSetPlanBtn, 16);
        sViewsWithIds.put(R.id.tvBack, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Bits: 0x1 header changed, 0x2 LiveData value changed, 0x8 view model replaced, 0x10 full
     * invalidate; 0x20 to 0x100 are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStudyMakePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStudyMakePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 for the header binding and index 1 for the view model's
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (org.melvotro.geekTimeKtx.project.study.plan.ui.widget.NestedWheelView) bindings[15]
            , (org.melvotro.geekTimeKtx.project.study.plan.ui.widget.NestedWheelView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBegin.setTag(null);
        // Makes this binding the container of the header binding so the two are rebound together.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in the 0x1a mask, so the next pass recomputes every expression; the
                // assignment also replaces any bits already set.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty bits, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings runs it too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids come from the binding id table; an unrecognised id returns false so the caller
        // knows nothing was stored.
        if (47 == variableId) {
            setMakePlanType((org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType) variable);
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
    public void setMakePlanType(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType MakePlanType) {
        // Only stored: no expression in executeBindings reads this value, so no dirty bit or
        // rebind follows.
        this.mMakePlanType = MakePlanType;
    }
    @Override
    public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in the 0x1a mask, so the next pass rereads the click callback and the
            // LiveData from the new model.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that the view model variable changed.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so both bindings follow one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMakePlanLiveData((androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(org.melvotro.geekTime.databinding.LayoutMakePlanHeaderBinding Header, int fieldId) {
        // fieldId 0 signals a change of the whole object; any other id returns false, which
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMakePlanLiveData(androidx.lifecycle.MutableLiveData<org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanEntity> ViewModelMakePlanLiveData, int fieldId) {
        // A LiveData emission arrives as fieldId 0; setting 0x2 makes the next pass read the new
        // value.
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
        // Bits are copied and cleared under the lock, so a change that arrives while the views
        // update sets new bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyMakePlanViewModel viewModel = mViewModel;
        LiveData<StudyMakePlanEntity> viewModelMakePlanLiveData = null;
        StudyMakePlanEntity viewModelMakePlanLiveDataValue = null;
        Function0<Unit> viewModelOnRecommendPlanClicked = null;
        String viewModelMakePlanLiveDataUserName = null;
        String viewModelMakePlanLiveDataAuthorName = null;
        String viewModelMakePlanLiveDataBeginTime = null;
        String viewModelMakePlanLiveDataAuthorAvatar = null;
        int viewModelMakePlanLiveDataPubLessons = 0;
        int viewModelMakePlanLiveDataHaveNotLearnedLessons = 0;
        int viewModelMakePlanLiveDataRecommendLearnDays = 0;
        int viewModelMakePlanLiveDataLearnWeeks = 0;
        int viewModelMakePlanLiveDataRecommendLearnWeeks = 0;
        int viewModelMakePlanLiveDataRecommendLearnLessons = 0;
        boolean learnWeeksWithinRecommend = false;
        boolean learnWeeksOverRecommend = false;
        String makePlanTipsWithButton = null;
        boolean viewModelMakePlanLiveDataLessonFinished = false;
        boolean mboundView3Visible = false;
        boolean mboundView4Visible = false;

        // 0x1a is 0x2, 0x8 and 0x10 together; a change with only 0x1 set skips every view update
        // below and just reruns the header at the end.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.onRecommendPlanClicked
                viewModelOnRecommendPlanClicked = viewModel.getOnRecommendPlanClicked();
                // read viewModel.makePlanLiveData
                viewModelMakePlanLiveData = viewModel.getMakePlanLiveData();
            }

            // Observes the current LiveData in slot 1, replacing any earlier registration; a null
            // view model leaves nothing observed.
            updateLiveDataRegistration(1, viewModelMakePlanLiveData);

            if (viewModelMakePlanLiveData != null) {
                // read viewModel.makePlanLiveData.getValue()
                viewModelMakePlanLiveDataValue = viewModelMakePlanLiveData.getValue();
            }

            // Without a value, every count stays 0 and every string stays null, so the weeks
            // compare as 0 <= 0 and the within-recommendation path is taken.
            if (viewModelMakePlanLiveDataValue != null) {
                viewModelMakePlanLiveDataPubLessons = viewModelMakePlanLiveDataValue.getPubLessons();
                viewModelMakePlanLiveDataUserName = viewModelMakePlanLiveDataValue.getUserName();
                viewModelMakePlanLiveDataAuthorName = viewModelMakePlanLiveDataValue.getAuthorName();
                viewModelMakePlanLiveDataLearnWeeks = viewModelMakePlanLiveDataValue.getLearnWeeks();
                viewModelMakePlanLiveDataBeginTime = viewModelMakePlanLiveDataValue.getBeginTime();
                viewModelMakePlanLiveDataHaveNotLearnedLessons = viewModelMakePlanLiveDataValue.getHaveNotLearnedLessons();
                viewModelMakePlanLiveDataRecommendLearnDays = viewModelMakePlanLiveDataValue.getRecommendLearnDays();
                viewModelMakePlanLiveDataRecommendLearnWeeks = viewModelMakePlanLiveDataValue.getRecommendLearnWeeks();
                viewModelMakePlanLiveDataRecommendLearnLessons = viewModelMakePlanLiveDataValue.getRecommendLearnLessons();
                viewModelMakePlanLiveDataAuthorAvatar = viewModelMakePlanLiveDataValue.getAuthorAvatar();
            }
            // Exact complements: learnWeeks 6 with a recommendation of 4 gives within false and
            // over true, while 4 with 4 gives within true.
            learnWeeksWithinRecommend = viewModelMakePlanLiveDataLearnWeeks <= viewModelMakePlanLiveDataRecommendLearnWeeks;
            learnWeeksOverRecommend = viewModelMakePlanLiveDataLearnWeeks > viewModelMakePlanLiveDataRecommendLearnWeeks;
            // Format arguments in order: lessons not yet learned, published lessons, recommended
            // days, recommended lessons, recommended weeks.
            String makePlanTips = mboundView3.getResources().getString(R.string.study_make_plan_tips, viewModelMakePlanLiveDataHaveNotLearnedLessons, viewModelMakePlanLiveDataPubLessons, viewModelMakePlanLiveDataRecommendLearnDays, viewModelMakePlanLiveDataRecommendLearnLessons, viewModelMakePlanLiveDataRecommendLearnWeeks);
            // These local bits record which side of each comparison was taken: within sets 0x100
            // or else 0x80, and over sets 0x40 or else 0x20.
            if((dirtyFlags & 0x1aL) != 0) {
                if(learnWeeksWithinRecommend) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(learnWeeksOverRecommend) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The button phrase is appended after one space, and the same phrase is passed again
            // to setClickSpan along with the highlight color and the callback.
            makePlanTipsWithButton = makePlanTips + " " + mboundView3.getResources().getString(R.string.study_make_plan_tips_btn);
        }

        // 0x140 is 0x100 or 0x40. Because the comparisons are complements, one of these is always
        // set after the block above, so the lesson flag is read whenever a plan value exists; for
        // example, weeks over the recommendation set 0x40.
        if ((dirtyFlags & 0x140L) != 0 && viewModelMakePlanLiveDataValue != null) {
            // read viewModel.makePlanLiveData.getValue().isLessonFinished()
            viewModelMakePlanLiveDataLessonFinished = viewModelMakePlanLiveDataValue.isLessonFinished();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each tip needs the lesson flag to be true. The tips text in mboundView3 goes with
            // weeks over the recommendation and mboundView4 with weeks within it, so at most one
            // is visible.
            mboundView3Visible = learnWeeksOverRecommend ? viewModelMakePlanLiveDataLessonFinished : false;
            mboundView4Visible = learnWeeksWithinRecommend ? viewModelMakePlanLiveDataLessonFinished : false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Setting header variables marks the header dirty; the values reach its views when
            // executeBindingsOn runs at the end.
            this.header.setAuthorName(viewModelMakePlanLiveDataAuthorName);
            this.header.setAvatar(viewModelMakePlanLiveDataAuthorAvatar);
            this.header.setUserName(viewModelMakePlanLiveDataUserName);
            ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, mboundView3Visible);
            TextViewBindingAdapterKt.setClickSpan(this.mboundView3, makePlanTipsWithButton, mboundView3.getResources().getString(R.string.study_make_plan_tips_btn), getColorFromResource(mboundView3, R.color.color_FA8919), viewModelOnRecommendPlanClicked);
            ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, mboundView4Visible);
            TextViewBindingAdapter.setText(this.tvBegin, viewModelMakePlanLiveDataBeginTime);
        }
        // Runs after the header variables are set, so their values are applied in this same pass;
        // it also runs on a header-only change.
        executeBindingsOn(header);
    }
}
