/*
 * Binds the item_daily_banner layout, whose root is a RelativeLayout, to the single Banner view it
 * contains. inflate creates the layout and passes its root to bind, which finds the banner by id.
 * If the banner is absent, bind throws an exception naming that id.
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

public final class ItemDailyBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner banner;

    private ItemDailyBannerBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the addView below does, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyBannerBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup; if it fails, control breaks to the throw below, and otherwise the
        // return inside the block builds the binding.
        missingId: {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type fails with
            // ClassCastException.
            return new ItemDailyBannerBinding((RelativeLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
