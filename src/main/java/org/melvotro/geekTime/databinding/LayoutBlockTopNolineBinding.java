/*
 * Connects layout_block_top_noline, a title bar with only a title and a guide text, to typed
 * fields. inflate creates the view, adds it to the parent only when asked, and then calls bind.
 * bind uses the RelativeLayout root as rlTitle and requires the tv_block_guide and tv_block_title
 * descendants. If either is absent, bind throws with the first missing id instead of returning a
 * partly filled binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

// 标题栏
public final class LayoutBlockTopNolineBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBlockGuide;

    @NonNull
    public final TextView tvBlockTitle;

    private LayoutBlockTopNolineBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvBlockGuide,
            @NonNull TextView tvBlockTitle) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvBlockGuide = tvBlockGuide;
        this.tvBlockTitle = tvBlockTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlockTopNolineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params without being attached by the inflater. With
     * attachToParent true, addView needs a non-null parent.
     */
    @NonNull
    public static LayoutBlockTopNolineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_block_top_noline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_block_guide is checked before tv_block_title, so if both are absent the guide's id is the
     * one reported.
     */
    @NonNull
    public static LayoutBlockTopNolineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is rlTitle; casting is needed because the child lookup never returns
            // the root.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tv_block_guide;
            TextView tvBlockGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockGuide == null) {
                break missingId;
            }

            id = R.id.tv_block_title;
            TextView tvBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockTitle == null) {
                break missingId;
            }

            return new LayoutBlockTopNolineBinding((RelativeLayout) rootView, rlTitle, tvBlockGuide,
                    tvBlockTitle);
        }
        // getResourceName gives the full name of the id left set by the failed lookup, for example
        // one ending in id/tv_block_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
