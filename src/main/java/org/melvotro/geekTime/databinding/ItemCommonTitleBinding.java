/*
 * Binds the item_common_title layout to typed references for its root, its icons and its two text
 * views. The inflate overloads create the layout and pass the root to bind. bind casts the root
 * for the content field and then looks up five children by id. It returns a binding only when all
 * five are found, and otherwise throws an exception naming the first missing id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemCommonTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not found by id: bind assigns the root view itself, so content and getRoot() are the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final TextView tvTitle;

    private ItemCommonTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull AppCompatImageView ivArrow, @NonNull ImageView ivIcon,
            @NonNull ImageView ivRightIcon, @NonNull TextView tvMenu, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvMenu = tvMenu;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; the addView below does so instead, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommonTitleBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        missingId: {
            // This cast runs before any id is assigned, so a root that is not a LinearLayout fails
            // at once with ClassCastException, never with the missing-view error.
            LinearLayout content = (LinearLayout) rootView;

            // Lookups stop at the first miss; if both ivArrow and tvTitle were absent, only
            // ivArrow would be reported.
            id = R.id.ivArrow;
            AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivRightIcon;
            ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightIcon == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object already held as content.
            return new ItemCommonTitleBinding((LinearLayout) rootView, content, ivArrow, ivIcon,
                    ivRightIcon, tvMenu, tvTitle);
        }
        // Turns the numeric id kept in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
