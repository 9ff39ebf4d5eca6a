/*
 * Wraps the layout_btn_found_live_has_finish layout, a lone TextView root that serves as both
 * getRoot and tvBtn; there are no children to look up.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.melvotro.geekTime.R;

public final class LayoutBtnFoundLiveHasFinishBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvBtn;

    private LayoutBtnFoundLiveHasFinishBinding(@NonNull TextView rootView, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnFoundLiveHasFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBtnFoundLiveHasFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout's TextView; the optional addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_btn_found_live_has_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBtnFoundLiveHasFinishBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and reach the constructor as null for
        // both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails with ClassCastException.
        TextView tvBtn = (TextView) rootView;
        return new LayoutBtnFoundLiveHasFinishBinding(tvBtn, tvBtn);
    }
}
