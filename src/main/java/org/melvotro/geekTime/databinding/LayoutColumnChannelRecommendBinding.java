/*
 * Binds the layout_column_channel_recommend hierarchy, a LinearLayout root containing one required
 * RecyclerView. bind performs a single lookup, so unlike the multi-view bindings it needs no
 * running id and names rv_recommend directly in its error.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutColumnChannelRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvRecommend;

    private LayoutColumnChannelRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecommend) {
        this.rootView = rootView;
        this.rvRecommend = rvRecommend;
    }

    @NonNull
    public static LayoutColumnChannelRecommendBinding bind(@NonNull View rootView) {
        // Searches for rv_recommend among the views under rootView; a view with that ID that is
        // not a RecyclerView fails at the cast with a ClassCastException rather than at the null
        // check.
        RecyclerView rvRecommend = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_recommend);
        if (rvRecommend != null) {
            return new LayoutColumnChannelRecommendBinding((LinearLayout) rootView, rvRecommend);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rv_recommend)));
    }

    @NonNull
    public static LayoutColumnChannelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumnChannelRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the call returns the inflated layout root rather than the
        // parent; attaching, when asked, happens through addView below.
        View root = inflater.inflate(R.layout.layout_column_channel_recommend, parent, false);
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
