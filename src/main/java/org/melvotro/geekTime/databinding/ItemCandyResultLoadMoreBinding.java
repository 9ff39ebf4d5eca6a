/*
 * Binds the item_candy_result_load_more layout, whose only required child is the TextView
 * tvLoadMore under a ConstraintLayout root. inflate creates the tree and passes the root to bind,
 * which either wraps it or throws a NullPointerException naming tvLoadMore.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemCandyResultLoadMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLoadMore;

    private ItemCandyResultLoadMoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCandyResultLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCandyResultLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so the returned view is the layout root. With a
        // null parent, it gets no parent-based layout params.
        View root = inflater.inflate(R.layout.item_candy_result_load_more, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCandyResultLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvLoadMore;
            // Searches rootView's descendants for the ID and yields null if none matches.
            TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Another root type throws
            // ClassCastException here.
            return new ItemCandyResultLoadMoreBinding((ConstraintLayout) rootView, tvLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
