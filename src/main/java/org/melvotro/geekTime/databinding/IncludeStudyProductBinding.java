/*
 * Wraps a view tree inflated from the include_study_product layout and exposes twenty-six of its
 * descendant views as typed final fields. The root ConstraintLayout is kept privately and returned
 * by getRoot. Both inflate overloads end in bind, which looks up each required view by id in a
 * fixed order. It then either passes all of them to the private constructor or throws for the
 * first one it cannot find. The constructor only stores references, so every field points into the
 * tree that getRoot returns, and the binding keeps no other state.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class IncludeStudyProductBinding implements ViewBinding {
    /**
     * Root of the inflated tree, set by casting the view handed to bind. It is not one of the id
     * lookups, so it is the same object that inflate produced or that a caller passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id below the root, so it is a different view from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clCashBack;

    @NonNull
    public final FrameLayout flCashBack;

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

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ConstraintLayout makePlanContainer;

    @NonNull
    public final ConstraintLayout planInfoContainer;

    /**
     * A Space draws nothing, yet bind still requires it like every other field, so removing it
     * from the layout makes bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final ConstraintLayout trainingContainer;

    @NonNull
    public final ConstraintLayout tryLabelContainer;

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
     * Private, so instances come only from bind, which has already rejected any null lookup. The
     * constructor itself checks nothing and only stores the references.
     */
    private IncludeStudyProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCashBack, @NonNull FrameLayout flCashBack,
            @NonNull ImageView ivCashBackFinished, @NonNull ImageView ivCover,
            @NonNull ImageView ivMakePlanLeft, @NonNull ImageView ivPlanLeft,
            @NonNull ImageView ivTop, @NonNull ImageView ivTrainingLeft,
            @NonNull ImageView ivTryLabelLeft, @NonNull ImageView ivVideoPlay,
            @NonNull ConstraintLayout makePlanContainer,
            @NonNull ConstraintLayout planInfoContainer, @NonNull Space space,
            @NonNull ConstraintLayout trainingContainer,
            @NonNull ConstraintLayout tryLabelContainer, @NonNull TextView tvCashBack,
            @NonNull TextView tvLabel, @NonNull TextView tvMakePlan, @NonNull TextView tvPlanInfo,
            @NonNull TextView tvRenewal, @NonNull TextView tvSubTitle, @NonNull TextView tvTerm,
            @NonNull TextView tvTimeLimit, @NonNull TextView tvTitle, @NonNull TextView tvTryLabel,
            @NonNull TextView tvVideoDuration) {
        this.rootView = rootView;
        this.clCashBack = clCashBack;
        this.flCashBack = flCashBack;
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
     * Callers add this view to a container themselves when inflate was not asked to attach it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater ignores the root's layout_ attributes from the XML and
     * nothing is attached; same as inflate(inflater, null, false).
     */
    @NonNull
    public static IncludeStudyProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets LayoutInflater build proper LayoutParams for the root from its XML
     * attributes. Attachment is done separately below, so attachToParent set to true needs a
     * non-null parent.
     */
    @NonNull
    public static IncludeStudyProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the new root rather than the parent, which bind
        // needs because it casts that view to ConstraintLayout.
        View root = inflater.inflate(R.layout.include_study_product, parent, false);
        if (attachToParent) {
            // Attaching after inflation has the same effect as letting the inflater attach, while
            // root still refers to the new tree.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and each of the 26 ids to resolve below it to a
     * view of the declared type. A view of the wrong type fails with ClassCastException at its
     * assignment, not with the missing-view message.
     */
    @NonNull
    public static IncludeStudyProductBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        // Labelled block used as a forward jump: any break skips the constructor call and falls
        // through to the error path, with id still holding the id that failed.
        missingId: {
            id = R.id.clCashBack;
            // findChildViewById yields null when nothing under rootView has this id. Its generic
            // return type lets the result be assigned to the field's type without an explicit
            // cast.
            ConstraintLayout clCashBack = ViewBindings.findChildViewById(rootView, id);
            if (clCashBack == null) {
                break missingId;
            }

            id = R.id.flCashBack;
            FrameLayout flCashBack = ViewBindings.findChildViewById(rootView, id);
            if (flCashBack == null) {
                break missingId;
            }

            id = R.id.ivCashBackFinished;
            ImageView ivCashBackFinished = ViewBindings.findChildViewById(rootView, id);
            if (ivCashBackFinished == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivMakePlanLeft;
            ImageView ivMakePlanLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivMakePlanLeft == null) {
                break missingId;
            }

            id = R.id.ivPlanLeft;
            ImageView ivPlanLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivPlanLeft == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ivTrainingLeft;
            ImageView ivTrainingLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTrainingLeft == null) {
                break missingId;
            }

            id = R.id.ivTryLabelLeft;
            ImageView ivTryLabelLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivTryLabelLeft == null) {
                break missingId;
            }

            id = R.id.ivVideoPlay;
            ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.makePlanContainer;
            ConstraintLayout makePlanContainer = ViewBindings.findChildViewById(rootView, id);
            if (makePlanContainer == null) {
                break missingId;
            }

            id = R.id.planInfoContainer;
            ConstraintLayout planInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (planInfoContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.trainingContainer;
            ConstraintLayout trainingContainer = ViewBindings.findChildViewById(rootView, id);
            if (trainingContainer == null) {
                break missingId;
            }

            id = R.id.tryLabelContainer;
            ConstraintLayout tryLabelContainer = ViewBindings.findChildViewById(rootView, id);
            if (tryLabelContainer == null) {
                break missingId;
            }

            id = R.id.tvCashBack;
            TextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBack == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvMakePlan;
            TextView tvMakePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvMakePlan == null) {
                break missingId;
            }

            id = R.id.tvPlanInfo;
            TextView tvPlanInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanInfo == null) {
                break missingId;
            }

            id = R.id.tvRenewal;
            TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
            if (tvRenewal == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.tvTimeLimit;
            TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLimit == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTryLabel;
            TextView tvTryLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTryLabel == null) {
                break missingId;
            }

            id = R.id.tvVideoDuration;
            TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoDuration == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeed. The root cast happens here, after the
            // children, so a tree with every child present but a different root type throws
            // ClassCastException at this point.
            return new IncludeStudyProductBinding((ConstraintLayout) rootView, clCashBack,
                    flCashBack, ivCashBackFinished, ivCover, ivMakePlanLeft, ivPlanLeft, ivTop,
                    ivTrainingLeft, ivTryLabelLeft, ivVideoPlay, makePlanContainer,
                    planInfoContainer, space, trainingContainer, tryLabelContainer, tvCashBack,
                    tvLabel, tvMakePlan, tvPlanInfo, tvRenewal, tvSubTitle, tvTerm, tvTimeLimit,
                    tvTitle, tvTryLabel, tvVideoDuration);
        }
        // For example, if a layout lacked both tvTerm and tvTitle, the tvTerm check runs first. So
        // id holds R.id.tvTerm, the message names that entry, and tvTitle is never looked up.
        // getResourceName returns the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout mismatch therefore fails inside bind with the view's resource name, instead of
        // later when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
