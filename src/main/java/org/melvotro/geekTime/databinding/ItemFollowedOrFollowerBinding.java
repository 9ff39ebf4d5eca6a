/*
 * Holds typed references to the views of the item_followed_or_follower layout: a ConstraintLayout
 * root with a background view, three images and three text views. Both inflate overloads build the
 * tree from the layout resource and pass it to bind. bind looks up each child by id in a fixed
 * order and either returns a binding holding all seven or throws, naming the first id it could not
 * find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemFollowedOrFollowerBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind casts the given view to ConstraintLayout, so a
     * root of another type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View avrBg;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView ivVipTag;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvUserName;
    /**
     * Private, so instances come only from bind, which has already checked every argument.
     */
    private ItemFollowedOrFollowerBinding(@NonNull ConstraintLayout rootView, @NonNull View avrBg,
            @NonNull ImageView ivHeader, @NonNull ImageView ivMedal, @NonNull ImageView ivVipTag,
             @NonNull TextView tvDescription,  @NonNull TextView tvFollow,
             @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.avrBg = avrBg;
        this.ivHeader = ivHeader;
        this.ivMedal = ivMedal;
        this.ivVipTag = ivVipTag;
        this.tvDescription = tvDescription;
        this.tvFollow = tvFollow;
        this.tvUserName = tvUserName;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFollowedOrFollowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFollowedOrFollowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent only supplies layout params; the root is then added
        // by hand when attachToParent is true, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_followed_or_follower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFollowedOrFollowerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed; e.g.
        // if ivMedal is absent, avrBg and ivHeader pass and the message names R.id.ivMedal.
        missingId: {
            id = R.id.avrBg;
            View avrBg = ViewBindings.findChildViewById(rootView, id);
            if (avrBg == null) {
                break missingId;
            }
            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }
            id = R.id.ivMedal;
            ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
            if (ivMedal == null) {
                break missingId;
            }
            id = R.id.ivVipTag;
            ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast can still fail if the root is
            // not a ConstraintLayout.
            return new ItemFollowedOrFollowerBinding((ConstraintLayout) rootView, avrBg, ivHeader,
                    ivMedal, ivVipTag, tvDescription, tvFollow, tvUserName);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
