/*
 * Binds the item_found_live_one_content_pre layout, whose root is a ConstraintLayout also exposed
 * as the llContent field. It also exposes seven required children looked up by id: three
 * ImageViews, a RelativeLayout and three TextViews. Both inflate overloads pass the inflated view
 * to bind. bind walks the ids in order and returns a binding only when every lookup succeeds.
 * Otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFoundLiveOneContentPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvr;

    @NonNull
    public final ImageView ivClock;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final RelativeLayout rlPreAppoint;

    @NonNull
    public final TextView tvLiveDescription;

    @NonNull
    public final TextView tvLiveTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Private and called only by bind, where rootView and llContent receive the same
     * ConstraintLayout object.
     */
    private ItemFoundLiveOneContentPreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvr, @NonNull ImageView ivClock, @NonNull ImageView ivStatus,
            @NonNull ConstraintLayout llContent, @NonNull RelativeLayout rlPreAppoint,
            @NonNull TextView tvLiveDescription, @NonNull TextView tvLiveTitle,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvr = ivAvr;
        this.ivClock = ivClock;
        this.ivStatus = ivStatus;
        this.llContent = llContent;
        this.rlPreAppoint = rlPreAppoint;
        this.tvLiveDescription = tvLiveDescription;
        this.tvLiveTitle = tvLiveTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoundLiveOneContentPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoundLiveOneContentPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // the root is attached below, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_found_live_one_content_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoundLiveOneContentPreBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is reassigned before every lookup, so a break leaves it naming the failed child. For
        // example, if ivStatus is missing, iv_avr and ivClock pass, the message names ivStatus,
        // and the cast and later lookups never run.
        missingId: {
            id = R.id.iv_avr;
            ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
            if (ivAvr == null) {
                break missingId;
            }

            id = R.id.ivClock;
            ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
            if (ivClock == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            // The root is reused by cast rather than looked up. Because this cast sits after three
            // lookups, a wrong root type only fails here if iv_avr, ivClock and ivStatus were all
            // found first; an earlier missing id throws its message instead.
            ConstraintLayout llContent = (ConstraintLayout) rootView;

            id = R.id.rl_pre_appoint;
            RelativeLayout rlPreAppoint = ViewBindings.findChildViewById(rootView, id);
            if (rlPreAppoint == null) {
                break missingId;
            }

            id = R.id.tv_live_description;
            TextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDescription == null) {
                break missingId;
            }

            id = R.id.tv_live_title;
            TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemFoundLiveOneContentPreBinding((ConstraintLayout) rootView, ivAvr,
                ivClock, ivStatus, llContent, rlPreAppoint, tvLiveDescription, tvLiveTitle, tvTime);
        }
        // Only reached through a break. The exception message carries the resource name of the id
        // left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
