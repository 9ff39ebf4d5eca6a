/*
 * Builds or wraps the recharge order detail layout and collects eleven of its child views, plus
 * the LinearLayout root, into a holder whose public final fields are fixed at construction. The
 * two inflate overloads produce the view tree from R.layout.activity_recharge_order_detail and
 * pass it to bind, and bind can also be called on a tree that already exists. Every child is
 * resolved by id in a fixed order before the constructor runs, so a returned binding never holds a
 * null field. The first id that cannot be found is turned into an exception message instead.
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

public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, which keeps its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final LinearLayout llItemTitle;

    /**
     * Found as a child by R.id.rl_content, so it is a view below the LinearLayout root and not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvInvoiceStatus;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderDetail;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderOverTime;

    @NonNull
    public final TextView tvRechargeType;

    /**
     * Held as a plain View, so bind applies no cast and a view of any class with this id is
     * accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Private constructor; bind is the only caller and passes views it has already checked for
     * null.
     */
    private ActivityRechargeOrderDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCover, @NonNull LinearLayout llItemTitle,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvInvoiceStatus,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderDetail,
            @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderOverTime,
            @NonNull TextView tvRechargeType, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.llItemTitle = llItemTitle;
        this.rlContent = rlContent;
        this.tvInvoiceStatus = tvInvoiceStatus;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvOrderDetail = tvOrderDetail;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderOverTime = tvOrderOverTime;
        this.tvRechargeType = tvRechargeType;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and attachment happens below only when asked; a true
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // The lookup order below decides which id is reported when several are missing. For
        // example, a tree lacking both tv_money and v_line fails on tv_money, because it is
        // checked first.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ll_item_title;
            // Each cast assumes the layout declares this class for the id; a view of another class
            // here fails with ClassCastException, not with the missing-view message.
            LinearLayout llItemTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llItemTitle == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_invoice_status;
            TextView tvInvoiceStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_detail;
            TextView tvOrderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDetail == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_over_time;
            TextView tvOrderOverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderOverTime == null) {
                break missingId;
            }

            id = R.id.tv_recharge_type;
            TextView tvRechargeType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeType == null) {
                break missingId;
            }

            id = R.id.v_line;
            // This is the last lookup; getting past its check means all eleven children were
            // found.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a root of
            // another class fails here with ClassCastException.
            return new ActivityRechargeOrderDetailBinding((LinearLayout) rootView, ivCover,
                    llItemTitle, rlContent, tvInvoiceStatus, tvMoney, tvName, tvOrderDetail,
                    tvOrderNumber, tvOrderOverTime, tvRechargeType, vLine);
        }
        // Converts the int id left by the break into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException carrying the resource name, not as a
        // null return, so callers of bind or inflate never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
