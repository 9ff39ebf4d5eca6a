/*
 * Wraps the layout_btn_found_live_do_pre layout, whose root is a single TextView exposed both as
 * tvBtn and through getRoot.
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

public final class LayoutBtnFoundLiveDoPreBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvBtn;

    private LayoutBtnFoundLiveDoPreBinding(@NonNull TextView rootView, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnFoundLiveDoPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBtnFoundLiveDoPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the TextView itself; attaching, when asked, uses
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_btn_found_live_do_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBtnFoundLiveDoPreBinding bind(@NonNull View rootView) {
        // Rejects a null root with an exception naming the parameter rather than letting the cast
        // pass null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view; anything that is not a TextView throws ClassCastException
        // here.
        TextView tvBtn = (TextView) rootView;
        return new LayoutBtnFoundLiveDoPreBinding(tvBtn, tvBtn);
    }
}
