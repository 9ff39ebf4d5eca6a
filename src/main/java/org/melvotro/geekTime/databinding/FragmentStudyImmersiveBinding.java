/*
 * Declares the abstract binding for the fragment_study_immersive layout. Public final fields hold
 * the layout's views, static bind and inflate factories create an instance, and a bindable
 * StudyImmersiveViewModel reference feeds the bound views. Every factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fragment_study_immersive.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the view references it is handed. Finding the views and writing values into them is
 * left to the subclass that implements setViewModel.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.smallelement.shadow.ShadowLayout;
import com.zhpan.indicator.IndicatorView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.vm.StudyImmersiveViewModel;

/**
 * Subclasses must implement setViewModel. Because every view field is final, the set of views is
 * fixed when the binding is constructed and stays the same for its lifetime.
 */
public abstract class FragmentStudyImmersiveBinding extends ViewDataBinding {
    @Bindable
    protected StudyImmersiveViewModel mViewModel;
    @NonNull
    public final Guideline guideLine3;
    @NonNull
    public final Guideline guideLine4;
    @NonNull
    public final Guideline guideLine5;
    @NonNull
    public final Guideline guideLine6;
    @NonNull
    public final Guideline guideLine7;
    @NonNull
    public final Guideline guideLine8;
    @NonNull
    public final Guideline guideLine9;
    /**
     * Held here so callers can reach the indicator view directly. Nothing in this class writes to
     * it.
     */
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llMakeLan;
    @NonNull
    public final LinearLayout llTrack;
    @NonNull
    public final ShadowLayout studyDataContainer;
    @NonNull
    public final LinearLayout subtitleContainer;
    @NonNull
    public final ConstraintLayout trackContainer;
    @NonNull
    public final Guideline trackGuideLine1;
    @NonNull
    public final Guideline trackGuideLine2;
    @NonNull
    public final Guideline trackGuideLine3;
    @NonNull
    public final TextView tvCandyCardDes;
    @NonNull
    public final TextView tvMinTitle;
    @NonNull
    public final TextView tvProductTitle;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvSubTitle2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTodayDayTitle;
    @NonNull
    public final TextView tvTodayDays;
    @NonNull
    public final TextView tvTodayMins;
    @NonNull
    public final TextView tvTotalMinTitle;
    @NonNull
    public final TextView tvTotalMins;
    @NonNull
    public final TextView tvTrackRaceTitle;
    @NonNull
    public final TextView tvTrackRecentNum;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Binds a view that is already inflated. It goes through the deprecated overload with the
     * component from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentStudyImmersiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with root as the parent for layout parameters and attaches it only when
     * attachToRoot is true. It then returns the binding for the new views, using the default
     * component.
     */
    @NonNull
    public static FragmentStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyImmersiveBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view under the fragment_study_immersive layout id and
        // casts the result to this type.
        return (FragmentStudyImmersiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_study_immersive);
    }

    @Deprecated
    @NonNull
    public static FragmentStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this call, so each binding is built against the same
        // layout id.
        return (FragmentStudyImmersiveBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_study_immersive, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching. The caller must therefore add getRoot() to
        // a view hierarchy itself.
        return (FragmentStudyImmersiveBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_study_immersive, null, false, component);
    }

    /**
     * Takes the binding component, the root view and the number of observed local fields for
     * ViewDataBinding. After those come one view for each public field, in declaration order. The
     * subclass supplies these views from its mapped view array.
     */
    public FragmentStudyImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideLine3, Guideline guideLine4, Guideline guideLine5, Guideline guideLine6,
            Guideline guideLine7, Guideline guideLine8, Guideline guideLine9, IndicatorView indicator,
            LinearLayout llData, LinearLayout llMakeLan, LinearLayout llTrack, ShadowLayout studyDataContainer,
            LinearLayout subtitleContainer, ConstraintLayout trackContainer, Guideline trackGuideLine1,
            Guideline trackGuideLine2, Guideline trackGuideLine3, TextView tvCandyCardDes, TextView tvMinTitle,
            TextView tvProductTitle, TextView tvSubTitle, TextView tvSubTitle2, TextView tvTitle,
            TextView tvTodayDayTitle, TextView tvTodayDays, TextView tvTodayMins, TextView tvTotalMinTitle,
            TextView tvTotalMins, TextView tvTrackRaceTitle, TextView tvTrackRecentNum, ViewPager2 viewPager) {
        // Hands the component, the root and the local field count to ViewDataBinding.
        // ViewDataBinding sizes its listener slots from that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain reference copies. No view is looked up or checked here.
        this.guideLine3 = guideLine3;
        this.guideLine4 = guideLine4;
        this.guideLine5 = guideLine5;
        this.guideLine6 = guideLine6;
        this.guideLine7 = guideLine7;
        this.guideLine8 = guideLine8;
        this.guideLine9 = guideLine9;
        this.indicator = indicator;
        this.llData = llData;
        this.llMakeLan = llMakeLan;
        this.llTrack = llTrack;
        this.studyDataContainer = studyDataContainer;
        this.subtitleContainer = subtitleContainer;
        this.trackContainer = trackContainer;
        this.trackGuideLine1 = trackGuideLine1;
        this.trackGuideLine2 = trackGuideLine2;
        this.trackGuideLine3 = trackGuideLine3;
        this.tvCandyCardDes = tvCandyCardDes;
        this.tvMinTitle = tvMinTitle;
        this.tvProductTitle = tvProductTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvTitle = tvTitle;
        this.tvTodayDayTitle = tvTodayDayTitle;
        this.tvTodayDays = tvTodayDays;
        this.tvTodayMins = tvTodayMins;
        this.tvTotalMinTitle = tvTotalMinTitle;
        this.tvTotalMins = tvTotalMins;
        this.tvTrackRaceTitle = tvTrackRaceTitle;
        this.tvTrackRecentNum = tvTrackRecentNum;
        this.viewPager = viewPager;
    }

    /**
     * Returns the last model passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public StudyImmersiveViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * In the implementation shown, this stores the model, marks it dirty and schedules a rebind.
     * Passing null clears the model.
     */
    public abstract void setViewModel(@Nullable StudyImmersiveViewModel viewModel);
}
