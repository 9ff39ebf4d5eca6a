/*
 * Connects the layout_blank layout to a binding that exposes only its ConstraintLayout root. No
 * child views are looked up, so bind succeeds for any non-null view of that type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutBlankBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor stores only the root, since the layout binds no child views.
     */
    private LayoutBlankBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs no id lookups; the only checks are the explicit null test and the cast.
     */
    @NonNull
    public static LayoutBlankBinding bind(@NonNull View rootView) {
        // Fails early with the message "rootView" instead of storing a null root that getRoot
        // would later return.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout causes a ClassCastException here.
        return new LayoutBlankBinding((ConstraintLayout) rootView);
    }
}
