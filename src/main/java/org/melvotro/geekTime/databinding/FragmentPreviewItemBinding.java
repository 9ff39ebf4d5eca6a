/*
 * Binds the fragment_preview_item layout: a RelativeLayout root with seven required children found
 * by ID. inflate passes the inflated root to bind. bind builds the binding only when every child
 * is present and otherwise throws, naming the first one missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.melvotro.geekTime.R;

import wendu.dsbridge.DWebView;

public final class FragmentPreviewItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DWebView dWebView;

    @NonNull
    public final SubsamplingScaleImageView imageView;

    @NonNull
    public final ImageView ivGifHolder;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final TextView tvOrginalSize;

    /**
     * Private; every argument has already passed a null check in bind. The two RelativeLayout
     * parameters rlCode and rlImg must not be swapped, since the compiler cannot tell them apart.
     */
    private FragmentPreviewItemBinding(@NonNull RelativeLayout rootView, @NonNull DWebView dWebView,
            @NonNull SubsamplingScaleImageView imageView, @NonNull ImageView ivGifHolder,
            @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rlCode,
            @NonNull RelativeLayout rlImg, @NonNull TextView tvOrginalSize) {
        this.rootView = rootView;
        this.dWebView = dWebView;
        this.imageView = imageView;
        this.ivGifHolder = ivGifHolder;
        this.pbLoading = pbLoading;
        this.rlCode = rlCode;
        this.rlImg = rlImg;
        this.tvOrginalSize = tvOrginalSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so root is the layout's own root; parent, if
        // any, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_preview_item, parent, false);
        // Requires a non-null parent when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreviewItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view.
        int id;
        // id is assigned before each search, so a break carries the failing ID out of the block to
        // the throw below.
        missingId: {
            id = R.id.d_web_view;
            DWebView dWebView = ViewBindings.findChildViewById(rootView, id);
            if (dWebView == null) {
                break missingId;
            }

            id = R.id.image_view;
            SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_gif_holder;
            ImageView ivGifHolder = ViewBindings.findChildViewById(rootView, id);
            if (ivGifHolder == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tv_orginal_size;
            TextView tvOrginalSize = ViewBindings.findChildViewById(rootView, id);
            if (tvOrginalSize == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all seven children are found.
            return new FragmentPreviewItemBinding((RelativeLayout) rootView, dWebView, imageView,
                    ivGifHolder, pbLoading, rlCode, rlImg, tvOrginalSize);
        }
        // For a missing progress bar the message reads 'Missing required view with ID: ' followed
        // by a name ending in ':id/pb_loading'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
