/*
 * Binds the activity_tribe_main layout to public fields: a LinearLayout root with a
 * ConstraintLayout, four FrameLayouts, three AppCompatImageViews and a Space below it. bind looks
 * up the nine children one by one, each lookup nested inside the previous success. It then hands
 * them, with the root, to the private constructor. inflate only inflates the layout and calls
 * bind. The first child not found ends the chain with a NullPointerException naming its ID.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityTribeMainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout frBack;

    @NonNull
    public final FrameLayout frContent;

    @NonNull
    public final FrameLayout frPlaying;

    @NonNull
    public final FrameLayout frUserAvr;

    @NonNull
    public final AppCompatImageView ivPlaying;

    @NonNull
    public final AppCompatImageView ivTitleLeft;

    @NonNull
    public final AppCompatImageView ivUser;

    @NonNull
    public final ConstraintLayout llHeader;

    /**
     * Not looked up: bind sets it to the root view, the same object as rootView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space space;

    /**
     * Parameter order must match the single call in bind. The four FrameLayout and three
     * AppCompatImageView parameters are interchangeable to the compiler, so a swap would bind the
     * wrong view without any error.
     */
    private ActivityTribeMainBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3, @NonNull FrameLayout frameLayout4, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout2, @NonNull Space space) {
        this.rootView = linearLayout;
        this.frBack = frameLayout;
        this.frContent = frameLayout2;
        this.frPlaying = frameLayout3;
        this.frUserAvr = frameLayout4;
        this.ivPlaying = appCompatImageView;
        this.ivTitleLeft = appCompatImageView2;
        this.ivUser = appCompatImageView3;
        this.llHeader = constraintLayout;
        this.llRoot = linearLayout2;
        this.space = space;
    }

    @NonNull
    public static ActivityTribeMainBinding bind(@NonNull View view) {
        // i tracks the ID of the current lookup so the final throw can name it.
        int i = R.id.frBack;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frBack);
        if (frameLayout != null) {
            i = R.id.frContent;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frContent);
            if (frameLayout2 != null) {
                i = R.id.frPlaying;
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frPlaying);
                if (frameLayout3 != null) {
                    i = R.id.frUserAvr;
                    FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frUserAvr);
                    if (frameLayout4 != null) {
                        i = R.id.ivPlaying;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlaying);
                        if (appCompatImageView != null) {
                            i = R.id.iv_title_left;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_title_left);
                            if (appCompatImageView2 != null) {
                                i = R.id.ivUser;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivUser);
                                if (appCompatImageView3 != null) {
                                    i = R.id.llHeader;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llHeader);
                                    if (constraintLayout != null) {
                                        // The root is cast only after eight lookups have passed.
                                        // It is not a child of itself, so it comes from the
                                        // argument rather than a lookup by ID.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        i = R.id.space;
                                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.space);
                                        if (space != null) {
                                            // linearLayout goes in twice, as rootView and as
                                            // llRoot.
                                            return new ActivityTribeMainBinding(linearLayout, frameLayout, frameLayout2, frameLayout3, frameLayout4, appCompatImageView, appCompatImageView2, appCompatImageView3, constraintLayout, linearLayout, space);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if ivUser is missing, the chain stops at that check with i equal to
        // R.id.ivUser. getResourceName then turns that ID into the full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTribeMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with no parent; the root then gets no parent-derived layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityTribeMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached: the parent, if given, only provides layout params, and the optional
        // add below does the attaching.
        View inflate = layoutInflater.inflate(R.layout.activity_tribe_main, viewGroup, false);
        if (attachToParent) {
            // Throws if viewGroup is null while attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
