/*
 * Gives typed access to the study tab rank layout: a LinearLayout root plus nine required
 * children, including a nested ShadowLayout. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child in turn and throws as soon as one is absent, so a
 * constructed binding never holds a null view. The fields are final and set once by the private
 * constructor, which only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

/**
 * This class contains references to the views used as bindings in the corresponding item_study_tab_rank.xml.
 */
public final class ItemStudyTabRankBinding implements ViewBinding  {

    /** The root view of item_study_tab_rank. */
    @NonNull
    private final LinearLayout rootView;

    /** The view corresponding to the id ivArrow. */
    @NonNull
    public final ImageView ivArrow;

    /** The view corresponding to the id ivBg. */
    @NonNull
    public final ImageView ivBg;

    /** The view corresponding to the id shadowLayout. */
    @NonNull
    public final ShadowLayout shadowLayout;

    /** The view corresponding to the id tvFirePoint. */
    @NonNull
    public final TextView tvFirePoint;

    /** The view corresponding to the id tvFirstIntro. */
    @NonNull
    public final TextView tvFirstIntro;

    /** The view corresponding to the id tvPAction. */
    @NonNull
    public final TextView tvPAction;

    /** The view corresponding to the id tvSecondIntro. */
    @NonNull
    public final TextView tvSecondIntro;

    /** The view corresponding to the id tvSubTitle. */
    @NonNull
    public final TextView tvSubTitle;

    /** The view corresponding to the id tvTitle. */
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives views already checked by bind, and the parameter order matches the order of lookups
     * there.
     */
    private ItemStudyTabRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView ivBg, @NonNull ShadowLayout shadowLayout, @NonNull TextView tvFirePoint, @NonNull TextView tvFirstIntro, @NonNull TextView tvPAction, @NonNull TextView tvSecondIntro, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivBg = ivBg;
        this.shadowLayout = shadowLayout;
        this.tvFirePoint = tvFirePoint;
        this.tvFirstIntro = tvFirstIntro;
        this.tvPAction = tvPAction;
        this.tvSecondIntro = tvSecondIntro;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout stored at construction, and the narrowed return type saves
        // callers a cast.
        return rootView;
    }

    @NonNull
    public static ItemStudyTabRankBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so each error message resolves the id that was just
        // searched.
        int id;

        // Checks run in the order below and stop at the first failure. If both ivArrow and tvTitle
        // are absent, only ivArrow is reported.
        id = R.id.ivArrow;
        ImageView ivArrow  = ViewBindings.findChildViewById(rootView, id);
        if (ivArrow == null) {
            // getResourceName turns the integer id into its full name, such as
            // org.melvotro.geekTime:id/ivArrow, which the message then appends.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.ivBg;
        ImageView ivBg  = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.shadowLayout;
        // The lookup's result type is inferred from the variable. A child with this id that is not
        // a ShadowLayout throws ClassCastException instead of being reported as missing.
        ShadowLayout shadowLayout  = ViewBindings.findChildViewById(rootView, id);
        if (shadowLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvFirePoint;
        TextView tvFirePoint  = ViewBindings.findChildViewById(rootView, id);
        if (tvFirePoint == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvFirstIntro;
        TextView tvFirstIntro  = ViewBindings.findChildViewById(rootView, id);
        if (tvFirstIntro == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvPAction;
        TextView tvPAction  = ViewBindings.findChildViewById(rootView, id);
        if (tvPAction == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvSecondIntro;
        TextView tvSecondIntro  = ViewBindings.findChildViewById(rootView, id);
        if (tvSecondIntro == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvSubTitle;
        TextView tvSubTitle  = ViewBindings.findChildViewById(rootView, id);
        if (tvSubTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tvTitle;
        TextView tvTitle  = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast is unchecked, so a root that is not a LinearLayout throws
        // ClassCastException only after all nine children were found.
        return new ItemStudyTabRankBinding((LinearLayout)rootView, ivArrow, ivBg, shadowLayout, tvFirePoint, tvFirstIntro, tvPAction, tvSecondIntro, tvSubTitle, tvTitle);
    }

    @NonNull
    public static ItemStudyTabRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyTabRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // while a parent that is given still provides layout params.
        View rootView = inflater.inflate(R.layout.item_study_tab_rank, root, false);

        // A true attachToRoot needs a non-null container, since addView is called on it directly.
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
