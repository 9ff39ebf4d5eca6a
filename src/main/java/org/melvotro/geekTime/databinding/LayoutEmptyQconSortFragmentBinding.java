/*
 * Binds layout_empty_qcon_sort_fragment, whose root is a LinearLayout with no children looked up.
 * inflate builds the tree and passes its root to bind, which only checks the root for null and
 * casts it, so the binding exposes nothing but getRoot.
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

public final class LayoutEmptyQconSortFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutEmptyQconSortFragmentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyQconSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyQconSortFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root comes back; it is added to parent by hand when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_qcon_sort_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyQconSortFragmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new LayoutEmptyQconSortFragmentBinding((LinearLayout) rootView);
    }
}
