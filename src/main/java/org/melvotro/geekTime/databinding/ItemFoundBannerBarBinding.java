/*
 * Binds the item_found_banner_bar layout, whose ShadowLayout root holds one required ImageView,
 * ivAdv. inflate builds the tree and delegates to bind. bannerRoot is the root itself, so
 * getRoot() and bannerRoot return the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemFoundBannerBarBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;
    @NonNull
    public final ShadowLayout bannerRoot;
    @NonNull
    public final ImageView ivAdv;
    private ItemFoundBannerBarBinding(@NonNull ShadowLayout rootView,
            @NonNull ShadowLayout bannerRoot, @NonNull ImageView ivAdv) {
        this.rootView = rootView;
        this.bannerRoot = bannerRoot;
        this.ivAdv = ivAdv;
    }
    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFoundBannerBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFoundBannerBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_found_banner_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFoundBannerBarBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves the absent id here; only ivAdv is looked
        // up, so it is always R.id.ivAdv.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException before ivAdv is checked.
            ShadowLayout rlBannerRoot = (ShadowLayout) rootView;
            id = R.id.ivAdv;
            ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
            if (ivAdv == null) {
                break missingId;
            }
            // The same root is passed twice, once as rootView and once as bannerRoot.
            return new ItemFoundBannerBarBinding(rlBannerRoot, rlBannerRoot, ivAdv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
