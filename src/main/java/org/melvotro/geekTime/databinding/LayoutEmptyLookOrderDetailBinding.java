/*
 * Binds layout_empty_look_order_detail, whose root view is itself a TextView, so no children are
 * looked up. bind casts the root once and stores the same object as both rootView and
 * tvEmptyTitle, so text set through either field shows in the same view.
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

public final class LayoutEmptyLookOrderDetailBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvEmptyTitle;

    private LayoutEmptyLookOrderDetailBinding(@NonNull TextView rootView,
                                              @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyLookOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyLookOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root is returned; attaching is done by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_empty_look_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyLookOrderDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root must be a TextView, or this cast throws ClassCastException.
        TextView tvEmptyTitle = (TextView) rootView;

        return new LayoutEmptyLookOrderDetailBinding((TextView) rootView, tvEmptyTitle);
    }
}
