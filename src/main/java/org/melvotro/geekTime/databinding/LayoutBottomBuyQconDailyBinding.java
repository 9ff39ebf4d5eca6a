/*
 * Wraps the layout_bottom_buy_qcon_daily layout, whose root FrameLayout is also its only exposed
 * view, so frBuyBottom and getRoot return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutBottomBuyQconDailyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frBuyBottom;

    private LayoutBottomBuyQconDailyBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frBuyBottom) {
        this.rootView = rootView;
        this.frBuyBottom = frBuyBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomBuyQconDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomBuyQconDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own FrameLayout; with attachToParent
        // true the parent must be non-null.
        View root = inflater.inflate(R.layout.layout_bottom_buy_qcon_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomBuyQconDailyBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming the parameter, before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up; a root that is not a FrameLayout throws ClassCastException.
        FrameLayout frBuyBottom = (FrameLayout) rootView;
        return new LayoutBottomBuyQconDailyBinding(frBuyBottom, frBuyBottom);
    }
}
