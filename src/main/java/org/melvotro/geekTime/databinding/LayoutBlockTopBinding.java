/*
 * Connects layout_block_top, a title bar with a guide text, to typed fields. inflate builds the
 * view and optionally attaches it, then calls bind. bind uses the RelativeLayout root as rlTitle
 * and requires four descendants: tv_block_guide, tv_block_title, v_divider and v_line. The binding
 * is returned only if all four exist; otherwise bind throws naming the first absent id.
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

// 带引导的标题栏
public final class LayoutBlockTopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBlockGuide;

    @NonNull
    public final TextView tvBlockTitle;

    /**
     * vDivider and vLine are typed as plain View, so any view class in the layout satisfies them.
     * They offer only View methods, such as setVisibility.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vLine;

    private LayoutBlockTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvBlockGuide, @NonNull TextView tvBlockTitle, @NonNull View vDivider,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvBlockGuide = tvBlockGuide;
        this.tvBlockTitle = tvBlockTitle;
        this.vDivider = vDivider;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBlockTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent for layout params only. Attaching is a separate addView call,
     * which needs a non-null parent.
     */
    @NonNull
    public static LayoutBlockTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_block_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the order guide, title, divider, line, and the first failure ends the search.
     */
    @NonNull
    public static LayoutBlockTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by a cast, since findChildViewById does not match the root view
            // itself.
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

            // The View type here lets findChildViewById accept any view class registered under
            // v_divider.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new LayoutBlockTopBinding((RelativeLayout) rootView, rlTitle, tvBlockGuide,
                    tvBlockTitle, vDivider, vLine);
        }
        // id still holds the last id tried, which is the one that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
