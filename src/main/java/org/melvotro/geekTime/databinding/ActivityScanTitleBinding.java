/*
 * Inflates or wraps the scan title layout and exposes its back image, toolbar container and photo
 * text as typed fields next to the RelativeLayout root. inflate builds the tree from
 * R.layout.activity_scan_title and calls bind. bind looks up the three children in order and
 * constructs the holder only when all of them are present; otherwise it throws, naming the first
 * missing id.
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

public final class ActivityScanTitleBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Found as a child by R.id.toolbar, so it is a RelativeLayout nested under the root rather
     * than the root itself.
     */
    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvPhoto;

    private ActivityScanTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout toolbar, @NonNull TextView tvPhoto) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvPhoto = tvPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added by hand below, and a true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_scan_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanTitleBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // A missing iv_back stops the search at once, so toolbar and tv_photo are not checked and
        // the message names iv_back.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_photo;
            TextView tvPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout root; another class throws
            // ClassCastException after all three lookups have succeeded.
            return new ActivityScanTitleBinding((RelativeLayout) rootView, ivBack, toolbar,
                    tvPhoto);
        }
        // Maps the int id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
