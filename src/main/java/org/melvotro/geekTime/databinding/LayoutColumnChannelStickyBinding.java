/*
 * Binds the layout_column_channel_sticky hierarchy, whose root is a DropDownMenu that contains a
 * second, required DropDownMenu with ID ddm_second.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.dropmenu.DropDownMenu;

import org.melvotro.geekTime.R;

public final class LayoutColumnChannelStickyBinding implements ViewBinding {
    /**
     * Found by ID beneath the root; getRoot() returns the outer DropDownMenu, so callers must pick
     * the right one of the two menus.
     */
    @NonNull
    public final DropDownMenu ddmSecond;
    @NonNull
    private final DropDownMenu rootView;

    private LayoutColumnChannelStickyBinding(@NonNull DropDownMenu rootView, @NonNull DropDownMenu ddmSecond) {
        this.rootView = rootView;
        this.ddmSecond = ddmSecond;
    }

    @NonNull
    public static LayoutColumnChannelStickyBinding bind(@NonNull View rootView) {
        // The found view is cast before the null check, so a view with this ID that is not a
        // DropDownMenu fails with a ClassCastException.
        DropDownMenu ddmSecond = (DropDownMenu) ViewBindings.findChildViewById(rootView, R.id.ddm_second);
        if (ddmSecond != null) {
            return new LayoutColumnChannelStickyBinding((DropDownMenu) rootView, ddmSecond);
        }
        // There is only a single lookup, so the error names ddm_second directly without tracking
        // an id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ddm_second)));
    }

    @NonNull
    public static LayoutColumnChannelStickyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumnChannelStickyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value equal to the inflated DropDownMenu root;
        // addView below attaches it only on request.
        View root = inflater.inflate(R.layout.layout_column_channel_sticky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public DropDownMenu getRoot() {
        return this.rootView;
    }
}
