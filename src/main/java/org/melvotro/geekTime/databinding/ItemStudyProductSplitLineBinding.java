/*
 * Wraps the study product split-line layout, which has no bound children, so the binding holds
 * only its LinearLayout root. Both inflate overloads build the tree and call bind, which checks
 * the root for null and casts it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

/**
 * This class contains references to the views used as bindings in the corresponding item_study_product_split_line.xml.
 */
public final class ItemStudyProductSplitLineBinding implements ViewBinding  {

    /** The root view of item_study_product_split_line. */
    @NonNull
    private final LinearLayout rootView;

    private ItemStudyProductSplitLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /** {@inheritDoc} */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudyProductSplitLineBinding bind(@NonNull View rootView) {
        // A null root gives a NullPointerException with the message rootView. Any view that is not
        // a LinearLayout gives a ClassCastException in the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemStudyProductSplitLineBinding((LinearLayout)rootView);
    }

    @NonNull
    public static ItemStudyProductSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
        // With no container, the view is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudyProductSplitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // false is passed so that the inflater returns the layout root; attaching then happens
        // below, and only when requested.
        View rootView = inflater.inflate(R.layout.item_study_product_split_line, root, false);

        if (attachToRoot) {
            // A true attachToRoot with a null container fails on this call, so callers that ask to
            // attach must pass one.
            root.addView(rootView);
        }

        return bind(rootView);
    }
}
