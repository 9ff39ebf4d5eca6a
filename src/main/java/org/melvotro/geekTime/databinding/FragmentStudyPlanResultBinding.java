/*
 * Declares the typed handle for the fragment_study_plan_result layout: public final references to
 * fourteen of its views, two bindable variables (a StudyMakePlanReviewType and a
 * StudyMakePlanViewModel), and static factories that inflate or bind that layout. Each factory
 * without a component argument forwards to its component-taking overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls ViewDataBinding.bind or
 * inflateInternal and casts the result to this type. The setters are abstract, so the subclass
 * decides how a new value schedules a refresh, while the getters only read the protected fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.SeeAllTextLayout;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanReviewType;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public abstract class FragmentStudyPlanResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView iDo;
    @NonNull
    public final LinearLayout llNotReview;
    @NonNull
    public final LinearLayout llReview;
    @NonNull
    public final TextView objectTitle;
    @NonNull
    public final SeeAllTextLayout seeAll;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvPlanDays;
    @NonNull
    public final TextView tvPlanLessons;
    @NonNull
    public final TextView tvReviewTitle;
    @NonNull
    public final TextView tvStoreBtn;
    @NonNull
    public final TextView tvTimeContent;
    @NonNull
    public final TextView tvTimeDesc;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final TextView tvWeek;
    /**
     * Written only by the subclass setter; the getter returns it unchanged, and it stays null
     * until a value is set.
     */
    @Bindable
    protected StudyMakePlanReviewType mReviewType;
    @Bindable
    protected StudyMakePlanViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. Each view argument
     * is stored as given, so callers must pass the inflated layout's views in exactly this
     * parameter order.
     */
    public FragmentStudyPlanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             TextView iDo, LinearLayout llNotReview, LinearLayout llReview, TextView objectTitle, SeeAllTextLayout seeAll, TextView tvBack, TextView tvPlanDays, TextView tvPlanLessons, TextView tvReviewTitle, TextView tvStoreBtn, TextView tvTimeContent, TextView tvTimeDesc, TextView tvTimeTitle, TextView tvWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iDo = iDo;
        this.llNotReview = llNotReview;
        this.llReview = llReview;
        this.objectTitle = objectTitle;
        this.seeAll = seeAll;
        this.tvBack = tvBack;
        this.tvPlanDays = tvPlanDays;
        this.tvPlanLessons = tvPlanLessons;
        this.tvReviewTitle = tvReviewTitle;
        this.tvStoreBtn = tvStoreBtn;
        this.tvTimeContent = tvTimeContent;
        this.tvTimeDesc = tvTimeDesc;
        this.tvTimeTitle = tvTimeTitle;
        this.tvWeek = tvWeek;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The two-argument overload below takes the
     * component explicitly.
     */
    public static FragmentStudyPlanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStudyPlanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyPlanResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_study_plan_result, because the layout id
        // passed here fixes which binding type is expected.
        return (FragmentStudyPlanResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_study_plan_result);
    }

    @Deprecated
    @NonNull
    public static FragmentStudyPlanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, the inflater uses root only to resolve the
        // layout params of the new view and does not add the view to root.
        return (FragmentStudyPlanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_plan_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyPlanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyPlanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view is detached and has no parent to
        // resolve its layout params against.
        return (FragmentStudyPlanResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_plan_result, null, false, component);
    }

    /**
     * Implemented by the subclass, which stores the value into mReviewType and requests a rebind.
     */
    public abstract void setReviewType(@Nullable StudyMakePlanReviewType reviewType);

    @Nullable
    public StudyMakePlanReviewType getReviewType() {
        return mReviewType;
    }

    /**
     * Implemented by the subclass, which stores the value into mViewModel and schedules the next
     * pass to re-read the view model's LiveData.
     */
    public abstract void setViewModel(@Nullable StudyMakePlanViewModel viewModel);

    @Nullable
    public StudyMakePlanViewModel getViewModel() {
        return mViewModel;
    }
}
