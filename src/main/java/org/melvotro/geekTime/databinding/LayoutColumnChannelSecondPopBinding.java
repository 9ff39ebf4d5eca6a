/*
 * Binds the layout_column_channel_second_pop hierarchy, a LinearLayout root with a RecyclerView, a
 * description TextView and a divider view. The inflate overloads feed the inflated root into bind,
 * which checks the three children in order and throws if any is missing, so every field of a
 * returned instance is non-null.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnChannelSecondPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final View vDivider;

    private LayoutColumnChannelSecondPopBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent, @NonNull TextView tvDes, @NonNull View vDivider) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvDes = tvDes;
        this.vDivider = vDivider;
    }

    @NonNull
    public static LayoutColumnChannelSecondPopBinding bind(@NonNull View rootView) {
        // id follows the current lookup: if rv_content and tv_des are found but v_divider is not,
        // id is R.id.v_divider when the throw runs, and the message names that view.
        int id = R.id.rv_content;
        RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_content);
        if (rvContent != null) {
            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_des);
            if (tvDes != null) {
                id = R.id.v_divider;
                // Taken as a plain View, so a view of any type carrying this ID satisfies the
                // check.
                View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                if (vDivider != null) {
                    return new LayoutColumnChannelSecondPopBinding((LinearLayout) rootView, rvContent, tvDes, vDivider);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutColumnChannelSecondPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumnChannelSecondPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; it receives the root below when
        // attachToParent is true, and bind always gets the inflated root.
        View root = inflater.inflate(R.layout.layout_column_channel_second_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
