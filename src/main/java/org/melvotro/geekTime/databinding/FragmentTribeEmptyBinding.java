/*
 * Gives typed access to the fragment_tribe_empty layout, which exposes only its ConstraintLayout
 * root. The inflate overloads build the tree and hand it to bind, which needs no child lookups and
 * wraps the root directly.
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

public final class FragmentTribeEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentTribeEmptyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTribeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTribeEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false. The addView below requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_tribe_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTribeEmptyBinding bind(@NonNull View rootView) {
        // With no children to look up, a null rootView is stopped here with a NullPointerException
        // whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTribeEmptyBinding((ConstraintLayout) rootView);
    }
}
