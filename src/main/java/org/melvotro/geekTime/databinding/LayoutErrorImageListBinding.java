/*
 * Binds layout_error_image_list, a RelativeLayout root with a FrameLayout, a view with id iv_img
 * and a TextView. inflate builds the tree and passes its root to bind. bind finds the three
 * children in order and returns an instance only if each exists; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class LayoutErrorImageListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frLoading;

    /**
     * Typed as plain View, so bind does no cast for it and any widget with id iv_img satisfies the
     * lookup.
     */
    @NonNull
    public final View ivImg;

    @NonNull
    public final TextView tvExplain;

    private LayoutErrorImageListBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FrameLayout frLoading, @NonNull View ivImg, @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.frLoading = frLoading;
        this.ivImg = ivImg;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorImageListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout root because attachToRoot is false; parent gives layout
        // params, and attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.layout_error_image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorImageListBinding bind(@NonNull View rootView) {
        // Holds the id last looked up; with fr_loading found but iv_img absent, the break leaves
        // iv_img here and the message names it.
        int id;
        missingId: {
            id = R.id.fr_loading;
            FrameLayout frLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frLoading == null) {
                break missingId;
            }

            id = R.id.iv_img;
            View ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            return new LayoutErrorImageListBinding((RelativeLayout) rootView, frLoading, ivImg,
                    tvExplain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
