/*
 * Binds the item_found_channel_list layout, a FrameLayout root with one required TextView whose id
 * and field are both TvTitle. inflate builds the tree and delegates to bind, which returns the
 * binding or throws if that view is absent.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFoundChannelListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView TvTitle;
    private ItemFoundChannelListBinding(@NonNull FrameLayout rootView,
            @NonNull TextView TvTitle) {
        this.rootView = rootView;
        this.TvTitle = TvTitle;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFoundChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFoundChannelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_found_channel_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFoundChannelListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.TvTitle;
            TextView TvTitle = ViewBindings.findChildViewById(rootView, id);
            if (TvTitle == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails this cast with ClassCastException, even after
            // TvTitle was found.
            return new ItemFoundChannelListBinding((FrameLayout) rootView, TvTitle);
        }
        // With a single lookup, id here is always R.id.TvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
