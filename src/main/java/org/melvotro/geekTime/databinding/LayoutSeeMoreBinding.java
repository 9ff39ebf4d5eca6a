/*
 * Gives typed access to the see-more layout: a ConstraintLayout root and three text views. inflate
 * builds the tree and hands the root to bind. bind looks each text view up by ID in a fixed order,
 * then either builds the binding or throws with the name of the first view it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutSeeMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvText;

    /**
     * Private, so every instance comes from bind and has all three text views filled.
     */
    private LayoutSeeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBtn,
                                 @NonNull TextView tvRestore, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
        this.tvRestore = tvRestore;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent, so the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned here rather than parent because attach is false; addView
        // happens only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_see_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeeMoreBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Lookup order tvBtn, tvRestore, tvText decides which view is reported. For example,
            // if both tvRestore and tvText are absent, the exception names tvRestore and tvText is
            // never looked up.
            TextView tvBtn = ViewBindings.findChildViewById(rootView, R.id.tvBtn);
            if (tvBtn == null) {
                id = R.id.tvBtn;
                break missingId;
            }
            TextView tvRestore = ViewBindings.findChildViewById(rootView, R.id.tvRestore);
            if (tvRestore == null) {
                id = R.id.tvRestore;
                break missingId;
            }
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
            if (tvText == null) {
                id = R.id.tvText;
                break missingId;
            }
            // Casting a root that is not a ConstraintLayout throws ClassCastException, but only
            // after all three lookups have passed.
            return new LayoutSeeMoreBinding((ConstraintLayout) rootView, tvBtn, tvRestore, tvText);
        }
        // The missing ID is turned into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
