/*
 * Wraps the activity_column_expired layout, whose LinearLayout root is the only view it exposes.
 * There are no child lookups, so bind can fail only on a null root or a root of another type.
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

public final class ActivityColumnExpiredBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityColumnExpiredBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityColumnExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityColumnExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_column_expired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityColumnExpiredBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a
        // NullPointerException naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityColumnExpiredBinding((LinearLayout) rootView);
    }
}
