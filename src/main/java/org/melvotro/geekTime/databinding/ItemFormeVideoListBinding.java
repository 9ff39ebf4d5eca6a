/*
 * Binds the item_forme_video_list layout, whose RelativeLayout root holds two images, a nested
 * RelativeLayout and five text views. inflate creates the tree and hands it to bind, which checks
 * eight child ids in order and throws on the first absent one. rlItem is not looked up: it is the
 * root itself, so rlItem and getRoot() return the same object.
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

public final class ItemFormeVideoListBinding implements ViewBinding {
    /**
     * Same instance as rlItem; both come from the one root view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvPlayTimes;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;
    private ItemFormeVideoListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull ImageView ivVip, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlItem,
             @NonNull TextView tvDuration,  @NonNull TextView tvFree,
             @NonNull TextView tvPlayTimes,  @NonNull TextView tvSubTitle,
             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivVip = ivVip;
        this.rlImg = rlImg;
        this.rlItem = rlItem;
        this.tvDuration = tvDuration;
        this.tvFree = tvFree;
        this.tvPlayTimes = tvPlayTimes;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemFormeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ItemFormeVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true requires a non-null parent,
        // since the root is added with addView.
        View root = inflater.inflate(R.layout.item_forme_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ItemFormeVideoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }
            id = R.id.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }
            id = R.id.rlImg;
            RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }
            // The root itself becomes rlItem without a lookup, so this step sets no id and cannot
            // lead to the exception below. A root that is not a RelativeLayout fails here with
            // ClassCastException, after the first three lookups.
            RelativeLayout rlItem = (RelativeLayout) rootView;
            // id moves on from rlImg here, so an absent tvDuration reports R.id.tvDuration.
            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tvFree;
            TextView tvFree = ViewBindings.findChildViewById(rootView, id);
            if (tvFree == null) {
                break missingId;
            }
            id = R.id.tvPlayTimes;
            TextView tvPlayTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayTimes == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast root and rlItem are both passed, giving two fields that point at one view.
            return new ItemFormeVideoListBinding((RelativeLayout) rootView, ivImg, ivVip, rlImg,
                    rlItem, tvDuration, tvFree, tvPlayTimes, tvSubTitle, tvTitle);
        }
        // The message uses the last id assigned; e.g. if only tvPlayTimes is absent, the earlier
        // checks pass and the exception names R.id.tvPlayTimes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
