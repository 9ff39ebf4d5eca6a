/*
 * Binds the views of the dialog_look_order_sort layout to typed fields, with inflate feeding the
 * inflated root into bind. bind first casts the root to LinearLayout and keeps it as llContent,
 * then looks up four views by ID, throwing a NullPointerException that names the first one absent.
 * So llContent and the private root are the same view, and a root of another type fails at the
 * cast before any lookup runs.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class DialogLookOrderSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvSort;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTitle;

    private DialogLookOrderSortBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTop,
            @NonNull RecyclerView rvSort, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rlTop = rlTop;
        this.rvSort = rvSort;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLookOrderSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLookOrderSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs; when
        // attachToParent is true the root is added to parent afterwards, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_look_order_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLookOrderSortBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a failure reports the missing view.
        int id;
        missingId: {
            // The root doubles as llContent and needs no lookup, so it cannot take the
            // missing-view path; this cast throws ClassCastException first if the root isn't a
            // LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            // Example: with rl_top present and rv_sort absent, id is R.id.rv_sort when the break
            // jumps past the return, and the message names rv_sort.
            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_sort;
            RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
            if (rvSort == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogLookOrderSortBinding((LinearLayout) rootView, llContent, rlTop, rvSort,
                    tvFinish, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
