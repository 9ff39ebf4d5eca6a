/*
 * Connects layout_block_top_arrow, a title row with a more icon, to typed fields. inflate builds
 * the view and optionally attaches it, then calls bind. bind finds iv_more and tv_block_title
 * among the root's descendants and uses the root itself as rlTitle. It throws with the first
 * missing id if either child is absent.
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

// 标题和更多结构
public final class LayoutBlockTopArrowBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMore;

    /**
     * The same RelativeLayout as rootView, exposed under a field name of its own.
     */
    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBlockTitle;

    private LayoutBlockTopArrowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMore,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.rlTitle = rlTitle;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlockTopArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies only layout params, so bind receives the layout root. When
     * attachToParent is true the parent must be non-null.
     */
    @NonNull
    public static LayoutBlockTopArrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_block_top_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_more first, then tv_block_title, so if both are absent only iv_more is reported.
     */
    @NonNull
    public static LayoutBlockTopArrowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            // The root cannot be reached through findChildViewById, which searches children only,
            // so it is cast directly; no null check applies.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tv_block_title;
            TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockTitle == null) {
                break missingId;
            }

            return new LayoutBlockTopArrowBinding((RelativeLayout) rootView, ivMore, rlTitle,
                    tvBlockTitle);
        }
        // Converts the id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
