/*
 * Binds the item_account_price layout, a RelativeLayout root holding two TextViews found by id.
 * The root is exposed twice, as rlPrice and through getRoot. bind throws naming tv_price_gkb or
 * tv_price_rmb, whichever is checked first and found missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemAccountPriceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, filled in bind by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RelativeLayout rlPrice;

    @NonNull
    public final TextView tvPriceGkb;

    @NonNull
    public final TextView tvPriceRmb;

    private ItemAccountPriceBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlPrice, @NonNull TextView tvPriceGkb,
            @NonNull TextView tvPriceRmb) {
        this.rootView = rootView;
        this.rlPrice = rlPrice;
        this.tvPriceGkb = tvPriceGkb;
        this.tvPriceRmb = tvPriceRmb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root rather than the parent, so bind can cast
        // it to RelativeLayout.
        View root = inflater.inflate(R.layout.item_account_price, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountPriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            // The root must be a RelativeLayout. This cast runs before either lookup, so a wrong
            // root type throws ClassCastException rather than the missing-view message.
            RelativeLayout rlPrice = (RelativeLayout) rootView;

            id = R.id.tv_price_gkb;
            TextView tvPriceGkb = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceGkb == null) {
                break missingId;
            }

            id = R.id.tv_price_rmb;
            TextView tvPriceRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRmb == null) {
                break missingId;
            }

            return new ItemAccountPriceBinding((RelativeLayout) rootView, rlPrice, tvPriceGkb,
                    tvPriceRmb);
        }
        // If both price views are absent, tv_price_gkb is named, since its check runs first and
        // ends the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
