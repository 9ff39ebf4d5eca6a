/*
 * Holds typed references to the views of the item_tribe_dia_red_tv_img layout, whose LinearLayout
 * root contains a divider, an image and a text view. Both inflate overloads build the view tree
 * and then call bind; bind can also take a root that was inflated elsewhere. bind checks each
 * child before building the holder.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemTribeDiaRedTvImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivItem;

    @NonNull
    public final TextView tvItem;

    /**
     * The constructor is private, so instances come only from bind, after every reference has been
     * checked for null.
     */
    private ItemTribeDiaRedTvImgBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView ivItem, @NonNull TextView tvItem) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivItem = ivItem;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTribeDiaRedTvImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTribeDiaRedTvImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's layout parameters. The false flag
        // leaves the attaching to the addView below, so a true attachToParent with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.item_tribe_dia_red_tv_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTribeDiaRedTvImgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_item;
            ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
            if (ivItem == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = ViewBindings.findChildViewById(rootView, id);
            if (tvItem == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemTribeDiaRedTvImgBinding((LinearLayout) rootView, divider, ivItem, tvItem);
        }
        // Reached only through a break, with id left at the lookup that returned null. For
        // example, if divider is found but iv_item is not, the message names iv_item and tv_item
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
