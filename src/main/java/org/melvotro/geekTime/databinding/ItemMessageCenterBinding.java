/*
 * Maps the message-center row layout onto typed fields so callers can reach its views without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind checks eight child ids in a fixed order and creates the holder only if every one is found.
 * The root must be a SwipeMenuLayout. It is returned by getRoot and also stored as swipe, so both
 * refer to one object. All fields are final and set once, so a binding stays tied to the tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smallelement.swepemenu.SwipeMenuLayout;

import org.melvotro.geekTime.R;

public final class ItemMessageCenterBinding implements ViewBinding {

    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivThumb;

    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlImgWarpper;

    @NonNull
    public final SwipeMenuLayout swipe;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * present.
     */
    private ItemMessageCenterBinding(@NonNull SwipeMenuLayout rootView,
                                     @NonNull ConstraintLayout clContent, @NonNull ImageView ivThumb,
                                     @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlImgWarpper,
                                     @NonNull SwipeMenuLayout swipe, @NonNull TextView tvDelete,
                                     @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.ivThumb = ivThumb;
        this.rlImg = rlImg;
        this.rlImgWarpper = rlImgWarpper;
        this.swipe = swipe;
        this.tvDelete = tvDelete;
        this.tvSubTitle = tvSubTitle;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached; the
        // caller must place it in a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching because with true LayoutInflater returns the parent,
        // not the row root, and bind would then cast and search the wrong view; the parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.item_message_center, parent, false);
        if (attachToParent) {
            // Attaching by hand needs a non-null parent; a true flag with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id before the lookup, so after any break it names the view that was
        // absent. For example, if both iv_thumb and tv_title are missing, only iv_thumb is
        // reported, because it is checked first.
        missingId: {
            id = R.id.cl_content;
            // A view found under this id but of another type fails the cast with
            // ClassCastException before the null check is reached.
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rl_img_warpper;
            RelativeLayout rlImgWarpper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlImgWarpper == null) {
                break missingId;
            }

            // The root itself serves as swipe, so it needs no lookup or null check; a root of
            // another type throws ClassCastException here instead of the missing-view error.
            SwipeMenuLayout swipe = (SwipeMenuLayout) rootView;

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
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

            // The second cast of rootView yields the same object already held in swipe, so
            // getRoot() and swipe are identical by reference.
            return new ItemMessageCenterBinding((SwipeMenuLayout) rootView, clContent, ivThumb,
                    rlImg, rlImgWarpper, swipe, tvDelete, tvSubTitle, tvTime, tvTitle);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // If a layout edit drops one of these ids, the failure surfaces here when the row is
        // bound, not later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
