/*
 * Binds the item_account_detail layout. Its root ConstraintLayout is exposed privately through
 * getRoot and publicly as content. Nine descendant views are found by snake_case ids and stored in
 * camelCase fields. inflate builds the tree and passes it to bind, which fills the fields in a
 * fixed order and throws naming the first id it cannot resolve.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemAccountDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself into this field rather than looking it
     * up by id.
     */
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView ivAccountMoney;

    @NonNull
    public final TextView tvAccountMoney;

    @NonNull
    public final TextView tvAccountMoneyTip;

    @NonNull
    public final TextView tvGiftExpire;

    @NonNull
    public final TextView tvGiftTip;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so a view of any class with the id v_bottom satisfies bind.
     */
    @NonNull
    public final View vBottom;

    /**
     * A ConstraintLayout Guideline, required by bind like every other field, so removing it from
     * the layout makes bind throw even though a guideline draws nothing.
     */
    @NonNull
    public final Guideline vCenter;

    private ItemAccountDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content, @NonNull ImageView ivAccountMoney,
            @NonNull TextView tvAccountMoney, @NonNull TextView tvAccountMoneyTip,
            @NonNull TextView tvGiftExpire, @NonNull TextView tvGiftTip,
            @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull View vBottom,
            @NonNull Guideline vCenter) {
        this.rootView = rootView;
        this.content = content;
        this.ivAccountMoney = ivAccountMoney;
        this.tvAccountMoney = tvAccountMoney;
        this.tvAccountMoneyTip = tvAccountMoneyTip;
        this.tvGiftExpire = tvGiftExpire;
        this.tvGiftTip = tvGiftTip;
        this.tvStartTime = tvStartTime;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
        this.vCenter = vCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root rather than the parent, which bind needs
        // for its cast.
        View root = inflater.inflate(R.layout.item_account_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_account_money through v_center in that order, stopping at the first miss. For
     * example, with tv_gift_tip and tv_title both absent, the break happens while id holds
     * R.id.tv_gift_tip, so only that entry is named.
     */
    @NonNull
    public static ItemAccountDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported below.
        int id;
        missingId: {
            // Casting the root before any lookup means a non-ConstraintLayout root fails with
            // ClassCastException before any child is checked.
            ConstraintLayout content = (ConstraintLayout) rootView;

            id = R.id.iv_account_money;
            ImageView ivAccountMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivAccountMoney == null) {
                break missingId;
            }

            id = R.id.tv_account_money;
            TextView tvAccountMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMoney == null) {
                break missingId;
            }

            id = R.id.tv_account_money_tip;
            TextView tvAccountMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountMoneyTip == null) {
                break missingId;
            }

            id = R.id.tv_gift_expire;
            TextView tvGiftExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftExpire == null) {
                break missingId;
            }

            id = R.id.tv_gift_tip;
            TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTip == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_center;
            Guideline vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            return new ItemAccountDetailBinding((ConstraintLayout) rootView, content,
                    ivAccountMoney, tvAccountMoney, tvAccountMoneyTip, tvGiftExpire, tvGiftTip,
                    tvStartTime, tvTitle, vBottom, vCenter);
        }
        // getResourceName turns the saved id into its package:type/entry name, for example one
        // ending in id/tv_gift_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
