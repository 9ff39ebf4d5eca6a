/*
 * Binds layout_empty_mine_column_list: a LinearLayout root with a nested LinearLayout and two
 * TextViews found by id. inflate creates the tree and passes its root to bind. bind looks the
 * three children up in order and returns an instance only when each is found; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutEmptyMineColumnListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoMore;

    @NonNull
    public final TextView tvCheckExpired;

    @NonNull
    public final TextView tvNodata;

    private LayoutEmptyMineColumnListBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout llNoMore, @NonNull TextView tvCheckExpired,
                                             @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.llNoMore = llNoMore;
        this.tvCheckExpired = tvCheckExpired;
        this.tvNodata = tvNodata;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyMineColumnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyMineColumnListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root while parent still supplies
        // its layout params; attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty_mine_column_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyMineColumnListBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id that failed; with
        // llNoMore and tvCheckExpired found but tvNodata absent, the message names tvNodata.
        int id;
        missingId: {
            id = R.id.llNoMore;
            LinearLayout llNoMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNoMore == null) {
                break missingId;
            }

            id = R.id.tvCheckExpired;
            TextView tvCheckExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckExpired == null) {
                break missingId;
            }

            id = R.id.tvNodata;
            TextView tvNodata = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutEmptyMineColumnListBinding((LinearLayout) rootView, llNoMore,
                    tvCheckExpired, tvNodata);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
