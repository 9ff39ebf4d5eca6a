/*
 * Wraps the header_sold_out layout, whose root is a LinearLayout, in a holder with one public
 * final field per named child view. The inflate methods and outside callers all end in bind, which
 * finds the five child ids in a fixed order and builds the binding only when none is missing, so
 * every field of a returned binding is non-null.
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

public final class HeaderSoldOutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot returns it without a cast by the caller; it is the view
     * bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout llEmptyContent;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlRecommendTitle;

    @NonNull
    public final TextView tvEmptyDes;

    private HeaderSoldOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull LinearLayout llEmptyContent, @NonNull RelativeLayout rlEmpty,
            @NonNull RelativeLayout rlRecommendTitle, @NonNull TextView tvEmptyDes) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.llEmptyContent = llEmptyContent;
        this.rlEmpty = rlEmpty;
        this.rlRecommendTitle = rlRecommendTitle;
        this.tvEmptyDes = tvEmptyDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSoldOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; with attachToRoot true it would
        // return the parent, so attaching is done by addView and bind sees the layout root. The
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.header_sold_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSoldOutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it naming the first view not found and
        // skips the rest.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ll_empty_content;
            LinearLayout llEmptyContent = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyContent == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_recommend_title;
            RelativeLayout rlRecommendTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommendTitle == null) {
                break missingId;
            }

            id = R.id.tv_empty_des;
            TextView tvEmptyDes = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDes == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout.
            return new HeaderSoldOutBinding((LinearLayout) rootView, ivEmpty, llEmptyContent,
                    rlEmpty, rlRecommendTitle, tvEmptyDes);
        }
        // The message carries the full resource name; a missing rl_empty, with iv_empty and
        // ll_empty_content found, gives one ending in ":id/rl_empty".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
