/*
 * Binds the views of the dialog_mine_daily_more_operation layout to typed fields: two ImageViews,
 * two RelativeLayouts and two TextViews. inflate inflates the layout and passes its root to bind,
 * which looks up all six by ID in a fixed order. The first absent view stops the lookups and
 * produces a NullPointerException naming its ID. Otherwise the private constructor receives the
 * views and the root cast to LinearLayout, which getRoot later returns.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogMineDailyMoreOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDes;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlSort;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDes;

    /**
     * Private, so the only way to obtain an instance is bind, which calls this after every lookup
     * has returned non-null.
     */
    private DialogMineDailyMoreOperationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDes, @NonNull ImageView ivSort, @NonNull RelativeLayout rlAdd,
            @NonNull RelativeLayout rlSort, @NonNull TextView tvCancel, @NonNull TextView tvDes) {
        this.rootView = rootView;
        this.ivDes = ivDes;
        this.ivSort = ivSort;
        this.rlAdd = rlAdd;
        this.rlSort = rlSort;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMineDailyMoreOperationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMineDailyMoreOperationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned for bind, with parent used
        // only for LayoutParams until the addView below.
        View root = inflater.inflate(R.layout.dialog_mine_daily_more_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMineDailyMoreOperationBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure reports the missing view.
        int id;
        // Lookups run in declared order, and each null breaks out of this labeled block with id
        // still set. Example: if rl_add is absent, iv_des and iv_sort are found first, id is
        // R.id.rl_add at the break, and the thrown message names rl_add.
        missingId: {
            id = R.id.iv_des;
            ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
            if (ivDes == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
                break missingId;
            }

            id = R.id.rl_sort;
            RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
            if (rlSort == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The cast runs only after all six lookups, so a non-LinearLayout root with every ID
            // present fails here with ClassCastException.
            return new DialogMineDailyMoreOperationBinding((LinearLayout) rootView, ivDes, ivSort,
                    rlAdd, rlSort, tvCancel, tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
