/*
 * Binds the welcome layout, which exposes no views by id. Only its ConstraintLayout root is kept.
 * inflate forwards the inflated root to bind, which checks it for null and casts it.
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

public final class WelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private WelcomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The parent, if any, only supplies layout params unless
        // attachToParent asks for addView.
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WelcomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new WelcomeBinding((ConstraintLayout) rootView);
    }
}
