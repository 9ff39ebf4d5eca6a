/*
 * Maps the small-image message list row onto typed fields. Both inflate overloads pass the
 * inflated root to bind. bind finds eight required children in a fixed order, or throws on the
 * first one absent. The root LinearLayout is returned by getRoot and also stored as swipe. Here
 * rl_img is typed as a CardView, so the layout must use that widget under that id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMessageListSmallImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final CardView rlImg;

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
     * Private; bind is the only caller, after each view has been found.
     */
    private ItemMessageListSmallImageBinding(@NonNull LinearLayout rootView,
                                             @NonNull CardView cvContent, @NonNull ImageView ivMessage,
                                             @NonNull CardView rlImg, @NonNull LinearLayout swipe,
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
    public static ItemMessageListSmallImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is unattached and lacks parent layout params
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListSmallImageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the row root; with true the inflater would
        // return the parent and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_message_list_small_image, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent; a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListSmallImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of the lookups decides which id is reported when several are missing, because
        // the block exits at the first null.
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
            // rl_img must be a CardView in this layout; another widget under that id throws
            // ClassCastException rather than the missing-view error.
            CardView rlImg = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (rlImg == null) {
                break missingId;
            }

            // The root is reused as swipe without a lookup; a non-LinearLayout root fails this
            // cast.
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
            // Kept as a plain View, so any type under v_cover is accepted and only its absence
            // fails.
            View vCover = ViewBindings.findChildViewById(rootView, id);
            if (vCover == null) {
                break missingId;
            }

            return new ItemMessageListSmallImageBinding((LinearLayout) rootView, cvContent, ivMessage,
                    rlImg, swipe, tvOver, tvSubTitle, tvTime, tvTitle, vCover);
        }
        // The id still holds the last value set before the break, which is the missing view's id,
        // and it is turned into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
