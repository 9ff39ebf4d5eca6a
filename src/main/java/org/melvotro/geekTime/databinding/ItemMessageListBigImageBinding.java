/*
 * Maps the big-image message list row onto typed fields. inflate builds the layout and hands its
 * root to bind. bind looks up eight children in order and fails on the first absent one. The root
 * LinearLayout is both getRoot's result and the swipe field. vCover is held only as a View, so the
 * layout may use any view type under that id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMessageListBigImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final LinearLayout swipe;

    @NonNull
    public final TextView tvOver;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vCover;

    /**
     * Reachable only from bind, so each argument has been found and cast before an instance
     * exists.
     */
    private ItemMessageListBigImageBinding(@NonNull LinearLayout rootView,
                                           @NonNull CardView cvContent, @NonNull ImageView ivMessage,
                                           @NonNull RelativeLayout rlImg, @NonNull LinearLayout swipe,
                                           @NonNull TextView tvOver, @NonNull TextView tvSubTitle,
                                           @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                           @NonNull View vCover) {
        this.rootView = rootView;
        this.cvContent = cvContent;
        this.ivMessage = ivMessage;
        this.rlImg = rlImg;
        this.swipe = swipe;
        this.tvOver = tvOver;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vCover = vCover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root with no parent layout params; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListBigImageBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the row's own root rather than the parent;
        // attaching then happens separately below.
        View root = inflater.inflate(R.layout.item_message_list_big_image, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListBigImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is assigned before each lookup, so a break leaves it pointing at the first
        // missing view in this check order.
        missingId: {
            id = R.id.cv_content;
            CardView cvContent = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            // swipe is the root, not a child, so it cannot be missing; a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout swipe = (LinearLayout) rootView;

            id = R.id.tv_over;
            TextView tvOver = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOver == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_cover;
            // No cast here, so only the absence of v_cover can fail this step, not its widget
            // type.
            View vCover = ViewBindings.findChildViewById(rootView, id);
            if (vCover == null) {
                break missingId;
            }

            return new ItemMessageListBigImageBinding((LinearLayout) rootView, cvContent, ivMessage,
                    rlImg, swipe, tvOver, tvSubTitle, tvTime, tvTitle, vCover);
        }
        // getResourceName gives the readable name of the absent id, so the exception message shows
        // which layout entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as NullPointerException, and the row is not bound at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
