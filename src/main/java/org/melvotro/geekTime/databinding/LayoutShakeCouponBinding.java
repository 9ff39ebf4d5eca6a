/*
 * Gives typed access to the shake-coupon layout: a RelativeLayout root with an image and four text
 * views. inflate creates the tree and bind resolves the children by ID in a fixed order. rlRoot is
 * not looked up; it is the root view itself, so rlRoot and getRoot() return the same object.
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

public final class LayoutShakeCouponBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivShakeRedbag;

    /**
     * Holds the same RelativeLayout as rootView, under a public name.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvName;

    /**
     * Private; bind supplies every argument only after each lookup has succeeded.
     */
    private LayoutShakeCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShakeRedbag,
                                     @NonNull RelativeLayout rlRoot, @NonNull TextView tvAmount,
                                     @NonNull TextView tvDesc, @NonNull TextView tvEndTime, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivShakeRedbag = ivShakeRedbag;
        this.rlRoot = rlRoot;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShakeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; attaching the result is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShakeCouponBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with false yields the layout's root, not parent. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_shake_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShakeCouponBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId: {
            // The image is checked first. For example, if ivShakeRedbag and tvName are both
            // missing, only ivShakeRedbag is reported.
            ImageView ivShakeRedbag = ViewBindings.findChildViewById(rootView, R.id.ivShakeRedbag);
            if (ivShakeRedbag == null) {
                id = R.id.ivShakeRedbag;
                break missingId;
            }

            // This cast runs after the ivShakeRedbag check. A root that is not a RelativeLayout
            // and also lacks ivShakeRedbag therefore reports the missing view, while one that has
            // it throws ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            // The text views are then checked in the order tvAmount, tvDesc, tvEndTime, tvName,
            // and the first one absent becomes the reported ID.
            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tvAmount);
            if (tvAmount == null) {
                id = R.id.tvAmount;
                break missingId;
            }

            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
            if (tvDesc == null) {
                id = R.id.tvDesc;
                break missingId;
            }

            TextView tvEndTime = ViewBindings.findChildViewById(rootView, R.id.tvEndTime);
            if (tvEndTime == null) {
                id = R.id.tvEndTime;
                break missingId;
            }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                id = R.id.tvName;
                break missingId;
            }

            return new LayoutShakeCouponBinding((RelativeLayout) rootView, ivShakeRedbag, rlRoot, tvAmount, tvDesc,
                    tvEndTime, tvName);
        }
        // Maps the missing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
