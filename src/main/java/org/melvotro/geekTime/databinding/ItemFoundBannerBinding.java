/*
 * Binds the item_found_banner layout: a RelativeLayout root holding one required Banner view.
 * inflate builds the tree and delegates to bind, which returns the binding or throws if the banner
 * id is absent. bannerRoot is the root itself, not a looked-up child.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.banner.Banner;
import org.melvotro.geekTime.R;

public final class ItemFoundBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout bannerRoot;
    private ItemFoundBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
            @NonNull RelativeLayout bannerRoot) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerRoot = bannerRoot;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFoundBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; the root is added by hand when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_found_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFoundBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The root is reused rather than looked up, so this step sets no id. This cast and the
            // one below throw ClassCastException if the root is not a RelativeLayout, but only
            // after the banner lookup has passed.
            RelativeLayout rlBannerRoot = (RelativeLayout) rootView;
            return new ItemFoundBannerBinding((RelativeLayout) rootView, banner, rlBannerRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
