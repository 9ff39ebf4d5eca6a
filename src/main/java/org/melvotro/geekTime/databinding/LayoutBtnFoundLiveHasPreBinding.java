/*
 * Binds the layout_btn_found_live_has_pre layout, a ConstraintLayout root holding an icon and a
 * text view. bind first takes the root itself as btnImgText, then finds the two children by id,
 * icon before text, and throws naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutBtnFoundLiveHasPreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout btnImgText;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    private LayoutBtnFoundLiveHasPreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnImgText,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.btnImgText = btnImgText;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBtnFoundLiveHasPreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBtnFoundLiveHasPreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; attaching happens
        // through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_btn_found_live_has_pre, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBtnFoundLiveHasPreBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when both children exist.
        ConstraintLayout btnImgText = (ConstraintLayout) rootView;

        // Holds the id being looked up so the message after the block can name the missing child.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new LayoutBtnFoundLiveHasPreBinding((ConstraintLayout) rootView, btnImgText, ivIcon, tvText);
        }
        // Example: with iv_icon present and tv_text absent, id is R.id.tv_text at the break and
        // the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
