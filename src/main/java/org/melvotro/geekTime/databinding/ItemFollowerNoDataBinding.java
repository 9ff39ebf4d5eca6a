/*
 * Binds the item_follower_no_data layout, a LinearLayout root holding one required TextView,
 * tvNodata. inflate builds the tree and delegates to bind, which returns the binding or throws if
 * tvNodata is absent.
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

public final class ItemFollowerNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNodata;
    private ItemFollowerNoDataBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNodata) {
        this.rootView = rootView;
        this.tvNodata = tvNodata;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFollowerNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFollowerNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only shapes layout params here; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_follower_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFollowerNoDataBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tvNodata;
            TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
            if (tvNodata == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout, even after
            // tvNodata was found.
            return new ItemFollowerNoDataBinding((LinearLayout) rootView, tvNodata);
        }
        // With only one lookup, id here is always R.id.tvNodata.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
