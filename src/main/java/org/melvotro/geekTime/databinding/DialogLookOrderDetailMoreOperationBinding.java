/*
 * Binds the views of the dialog_look_order_detail_more_operation layout to typed fields. Both
 * inflate methods inflate the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind looks up seven views by ID in a fixed order, stops at the first
 * one absent and throws a NullPointerException naming it. Only when all are found does the private
 * constructor store them with the root, which getRoot returns.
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

public final class DialogLookOrderDetailMoreOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllDown;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final RelativeLayout rlAllDown;

    @NonNull
    public final RelativeLayout rlEdit;

    @NonNull
    public final RelativeLayout rlSort;

    @NonNull
    public final TextView tvCancel;

    private DialogLookOrderDetailMoreOperationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAllDown, @NonNull ImageView ivEdit, @NonNull ImageView ivSort,
            @NonNull RelativeLayout rlAllDown, @NonNull RelativeLayout rlEdit,
            @NonNull RelativeLayout rlSort, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.ivAllDown = ivAllDown;
        this.ivEdit = ivEdit;
        this.ivSort = ivSort;
        this.rlAllDown = rlAllDown;
        this.rlEdit = rlEdit;
        this.rlSort = rlSort;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLookOrderDetailMoreOperationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLookOrderDetailMoreOperationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent, while
        // a non-null parent still supplies its LayoutParams; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.dialog_look_order_detail_more_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLookOrderDetailMoreOperationBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure reports the missing view.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, and only the return inside the block leaves it normally. Example: if iv_all_down
        // is found but iv_edit is not, id is R.id.iv_edit at the break and the message names
        // iv_edit.
        missingId: {
            id = R.id.iv_all_down;
            ImageView ivAllDown = ViewBindings.findChildViewById(rootView, id);
            if (ivAllDown == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.rl_all_down;
            RelativeLayout rlAllDown = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDown == null) {
                break missingId;
            }

            id = R.id.rl_edit;
            RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlEdit == null) {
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

            // The LinearLayout cast runs only after all seven lookups succeed, so a root of
            // another type throws ClassCastException instead of the missing-view message.
            return new DialogLookOrderDetailMoreOperationBinding((LinearLayout) rootView, ivAllDown,
                    ivEdit, ivSort, rlAllDown, rlEdit, rlSort, tvCancel);
        }
        // getResourceName gives the ID's package:type/entry name; the local may reuse the label's
        // name because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
