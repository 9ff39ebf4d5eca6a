/*
 * Gives typed access to the shake-loading layout, whose root is a single Lottie animation view.
 * There are no child lookups: bind only rejects null and casts the root.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import org.melvotro.geekTime.R;

public final class LayoutShakeLoadingBinding implements ViewBinding {
    @NonNull
    private final LottieAnimationView rootView;

    /**
     * Refers to the same LottieAnimationView as rootView; both are set from one cast in bind.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Private; bind is the only caller and passes the same view for both arguments.
     */
    private LayoutShakeLoadingBinding(@NonNull LottieAnimationView rootView,
                                      @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public LottieAnimationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the animation view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the animation view itself. It is added to parent only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_shake_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShakeLoadingBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, because there are no child lookups that would otherwise fail on
        // it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a LottieAnimationView.
        LottieAnimationView animationView = (LottieAnimationView) rootView;

        return new LayoutShakeLoadingBinding((LottieAnimationView) rootView, animationView);
    }
}
