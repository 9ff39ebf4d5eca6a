/*
 * Gives typed access to the six child views of the item_block_found_video_collection_content
 * layout: two images, a RelativeLayout, a ShadowLayout and two text views under a RelativeLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * child by id in order and constructs the binding only if every one exists. The first missing
 * child stops the search and is named in the thrown NullPointerException.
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

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public final class ItemBlockFoundVideoCollectionContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * The ShadowLayout with id sl, checked non-null by bind like the other fields.
     */
    @NonNull
    public final ShadowLayout sl;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoCount;

    /**
     * Private, so instances exist only after bind has verified all six children.
     */
    private ItemBlockFoundVideoCollectionContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivTag, @NonNull RelativeLayout rlContent,
            @NonNull ShadowLayout sl, @NonNull TextView tvTitle, @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.rlContent = rlContent;
        this.sl = sl;
        this.tvTitle = tvTitle;
        this.tvVideoCount = tvVideoCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false; the manual addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_block_found_video_collection_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlockFoundVideoCollectionContentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Each failed check breaks out past the return, and id still holds the failing id, for
        // example R.id.sl when both images and rl_content were found.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.sl;
            ShadowLayout sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoCount == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child lookup has succeeded.
            return new ItemBlockFoundVideoCollectionContentBinding((RelativeLayout) rootView, ivIcon,
                    ivTag, rlContent, sl, tvTitle, tvVideoCount);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
