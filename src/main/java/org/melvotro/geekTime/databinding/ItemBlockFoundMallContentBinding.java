/*
 * Wraps the mall content item layout, a RelativeLayout root holding one image and three text
 * views, in an object whose public fields point straight at those views. Both inflate overloads
 * end in bind, which looks up each child by id in a fixed order and builds the binding only when
 * all four are found. Otherwise it throws, naming the first id that was not found. An instance
 * holds nothing but these view references, and they never change after construction.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundMallContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMall;

    @NonNull
    public final TextView tvMallPrice;

    @NonNull
    public final TextView tvMallSubTitle;

    @NonNull
    public final TextView tvMallTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ItemBlockFoundMallContentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView priceView, @NonNull TextView subTitleView, @NonNull TextView titleView) {
        this.rootView = relativeLayout;
        this.ivMall = imageView;
        this.tvMallPrice = priceView;
        this.tvMallSubTitle = subTitleView;
        this.tvMallTitle = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBlockFoundMallContentBinding bind(@NonNull View view) {
        // id tracks the view being looked up so a missing one can be named in the exception
        int id = R.id.iv_mall;
        // The lookups are nested, so the first null ends the chain while id still holds that view.
        // For example, a layout that has the image and price but lacks tv_mall_sub_title reports
        // tv_mall_sub_title, and tv_mall_title is never searched.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.tv_mall_price;
            TextView priceView = (TextView) ViewBindings.findChildViewById(view, id);
            if (priceView != null) {
                id = R.id.tv_mall_sub_title;
                TextView subTitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subTitleView != null) {
                    id = R.id.tv_mall_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        // The passed view must be a RelativeLayout; any other root type throws
                        // ClassCastException here even when all four children exist.
                        return new ItemBlockFoundMallContentBinding((RelativeLayout) view, imageView, priceView, subTitleView, titleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBlockFoundMallContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container until the
        // caller adds it to one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundMallContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attach set to false lets the inflater build LayoutParams for that
        // parent, while adding the view is left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.item_block_found_mall_content, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
