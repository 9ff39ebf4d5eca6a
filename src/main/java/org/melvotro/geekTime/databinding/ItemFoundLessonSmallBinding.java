/*
 * Wraps one inflated item_found_lesson_small layout and exposes its root and nine required
 * children as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the new view to bind. bind can also be called on its own for a view
 * inflated elsewhere. bind checks each child in a fixed order and reuses the root itself as the
 * constraintLayout field. It either returns a binding with every field set or throws before any
 * instance exists.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFoundLessonSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout flBtm;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvLearnCount;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvStartLearn;

    @NonNull
    public final TextView tvTitle;

    private ItemFoundLessonSmallBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout flBtm, @NonNull Guideline guideLine,
            @NonNull ImageView ivCover, @NonNull TextView tvAuthor, @NonNull TextView tvLearnCount,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvSalePrice, @NonNull TextView tvStartLearn,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.flBtm = flBtm;
        this.guideLine = guideLine;
        this.ivCover = ivCover;
        this.tvAuthor = tvAuthor;
        this.tvLearnCount = tvLearnCount;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSalePrice = tvSalePrice;
        this.tvStartLearn = tvStartLearn;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object as the public constraintLayout field, because bind passes the root
     * view for both arguments.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundLessonSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundLessonSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params. Attaching
        // happens below instead, and when attachToParent is true the parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_found_lesson_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundLessonSmallBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is reassigned before every lookup, so breaking out leaves it naming the child that
        // failed. For example, if tvAuthor is absent, flBtm, guideLine and ivCover pass, id stays
        // R.id.tvAuthor, and the message names that entry. Checks run in declaration order, so
        // when several children are missing only the first one is reported.
        missingId: {
            // The root is cast rather than looked up. A root that is not a ConstraintLayout fails
            // here with a ClassCastException before any child is checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.flBtm;
            LinearLayout flBtm = ViewBindings.findChildViewById(rootView, id);
            if (flBtm == null) {
                break missingId;
            }

            id = R.id.guideLine;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvAuthor;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tvLearnCount;
            TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLearnCount == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSalePrice;
            TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.tvStartLearn;
            TextView tvStartLearn = ViewBindings.findChildViewById(rootView, id);
            if (tvStartLearn == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemFoundLessonSmallBinding((ConstraintLayout) rootView, constraintLayout, flBtm,
                guideLine, ivCover, tvAuthor, tvLearnCount, tvOriginalPrice, tvSalePrice, tvStartLearn,
                tvTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry form for the message. The failure surfaces as an unchecked
        // NullPointerException, so callers get no compile-time signal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
