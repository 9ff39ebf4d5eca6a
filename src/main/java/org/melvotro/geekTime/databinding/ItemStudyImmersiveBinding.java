/*
 * Exposes every id'd view of the item_study_immersive layout as a final field, so callers can
 * reach the cover, label, cash-back, plan, training and footer views directly. The class declares
 * no bindable variable, so nothing here moves data into the views; all content changes go through
 * these references. Every static inflate and bind overload passes the layout id to
 * ViewDataBinding, which builds the concrete binding and calls the constructor here with the
 * located views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Stays abstract because ViewDataBinding leaves executeBindings and the dirty-state methods to a
 * subclass. This type only holds the views.
 */
public abstract class ItemStudyImmersiveBinding extends ViewDataBinding {

    /**
     * 领取优惠金布局
     */
    @NonNull
    public final ConstraintLayout clCashBack;
    @NonNull
    public final ConstraintLayout container;
    /**
     * 封面的Guideline
     */
    @NonNull
    public final Guideline coverGuideLine;
    /**
     * 领取优惠金布局
     */
    @NonNull
    public final FrameLayout flCashBack;
    @NonNull
    public final LinearLayout footerContainer;
    /**
     * A Guideline draws nothing and only anchors constraints. Moving one at runtime, for example
     * with setGuidelinePercent on its layout params, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideLine1;
    @NonNull
    public final Guideline guideLine2;
    @NonNull
    public final Guideline innerGuideLine1;
    @NonNull
    public final Guideline innerGuideLine2;
    @NonNull
    public final Guideline innerGuideLine3;
    @NonNull
    public final Guideline innerGuideLine4;
    @NonNull
    public final ImageView ivCashBackFinished;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivMakePlanLeft;
    @NonNull
    public final ImageView ivPlanLeft;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivTrainingLeft;
    @NonNull
    public final ImageView ivTryLabelLeft;
    /**
     * 视频播放图标
     */
    @NonNull
    public final ImageView ivVideoPlay;
    @NonNull
    public final ConstraintLayout makePlanContainer;
    @NonNull
    public final ConstraintLayout planInfoContainer;
    /**
     * A Space takes up room in the layout but never draws.
     */
    @NonNull
    public final Space space;
    /**
     * 副标题的Guideline
     */
    @NonNull
    public final Guideline subtitleGuideLine;
    /**
     * 标题的Guideline
     */
    @NonNull
    public final Guideline titleGuideLine;
    @NonNull
    public final ConstraintLayout trainingContainer;
    @NonNull
    public final ConstraintLayout tryLabelContainer;
    /**
     * 领取优惠金文案
     */
    @NonNull
    public final TextView tvCashBack;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvMakePlan;
    @NonNull
    public final TextView tvPlanInfo;
    @NonNull
    public final TextView tvRenewal;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTerm;
    @NonNull
    public final TextView tvTimeLimit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTryLabel;
    @NonNull
    public final TextView tvVideoDuration;

    /**
     * Takes 37 views: 9 Guidelines, 8 ImageViews, 11 TextViews, 6 ConstraintLayouts and one each
     * of FrameLayout, LinearLayout and Space. Because so many arguments share a type, swapping two
     * of them still compiles but stores the wrong view in a field. The caller's argument order
     * must match this parameter list exactly.
     */
    public ItemStudyImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCashBack, ConstraintLayout container, Guideline coverGuideLine, FrameLayout flCashBack, LinearLayout footerContainer, Guideline guideLine1, Guideline guideLine2, Guideline innerGuideLine1, Guideline innerGuideLine2, Guideline innerGuideLine3, Guideline innerGuideLine4, ImageView ivCashBackFinished, ImageView ivCover, ImageView ivMakePlanLeft, ImageView ivPlanLeft, ImageView ivTop, ImageView ivTrainingLeft, ImageView ivTryLabelLeft, ImageView ivVideoPlay, ConstraintLayout makePlanContainer, ConstraintLayout planInfoContainer, Space space, Guideline subtitleGuideLine, Guideline titleGuideLine, ConstraintLayout trainingContainer, ConstraintLayout tryLabelContainer, TextView tvCashBack, TextView tvLabel, TextView tvMakePlan, TextView tvPlanInfo, TextView tvRenewal, TextView tvSubTitle, TextView tvTerm, TextView tvTimeLimit, TextView tvTitle, TextView tvTryLabel, TextView tvVideoDuration) {
        // _localFieldCount goes to ViewDataBinding unchanged; the fields below are assigned only
        // after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCashBack = clCashBack;
        this.container = container;
        this.coverGuideLine = coverGuideLine;
        this.flCashBack = flCashBack;
        this.footerContainer = footerContainer;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.innerGuideLine1 = innerGuideLine1;
        this.innerGuideLine2 = innerGuideLine2;
        this.innerGuideLine3 = innerGuideLine3;
        this.innerGuideLine4 = innerGuideLine4;
        this.ivCashBackFinished = ivCashBackFinished;
        this.ivCover = ivCover;
        this.ivMakePlanLeft = ivMakePlanLeft;
        this.ivPlanLeft = ivPlanLeft;
        this.ivTop = ivTop;
        this.ivTrainingLeft = ivTrainingLeft;
        this.ivTryLabelLeft = ivTryLabelLeft;
        this.ivVideoPlay = ivVideoPlay;
        this.makePlanContainer = makePlanContainer;
        this.planInfoContainer = planInfoContainer;
        this.space = space;
        this.subtitleGuideLine = subtitleGuideLine;
        this.titleGuideLine = titleGuideLine;
        this.trainingContainer = trainingContainer;
        this.tryLabelContainer = tryLabelContainer;
        this.tvCashBack = tvCashBack;
        this.tvLabel = tvLabel;
        this.tvMakePlan = tvMakePlan;
        this.tvPlanInfo = tvPlanInfo;
        this.tvRenewal = tvRenewal;
        this.tvSubTitle = tvSubTitle;
        this.tvTerm = tvTerm;
        this.tvTimeLimit = tvTimeLimit;
        this.tvTitle = tvTitle;
        this.tvTryLabel = tvTryLabel;
        this.tvVideoDuration = tvVideoDuration;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root. When it is false, root
     * only supplies layout params.
     */
    public static ItemStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must attach the returned root view itself.
     */
    public static ItemStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads load item_study_immersive with an explicit component. The plain
     * overloads forward here with DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static ItemStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed through to the new binding. A null component is allowed by the
        // annotation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_immersive, root, attachToRoot, component);
    }

    @Deprecated
    public static ItemStudyImmersiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_study_immersive, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_study_immersive, so the view must come from that
     * layout.
     */
    public static ItemStudyImmersiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudyImmersiveBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated overload with an explicit component, to which the plain bind forwards the
        // default component.
        return ViewDataBinding.bind(component, view, R.layout.item_study_immersive);
    }
}
