/*
 * Holds typed references to the views of the item_column_video_no_buy layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up each required child by id and passes them all to the private constructor, so every public
 * field is set once and is non-null. If a child cannot be found, bind stops at that point and
 * throws an exception naming its id instead of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemColumnVideoNoBuyBinding implements ViewBinding {
    /**
     * The inflated root that getRoot returns; the parent field refers to this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLineThin;

    @NonNull
    public final ImageView ivVideoImage;

    @NonNull
    public final View listModeLearning;

    @NonNull
    public final View noChapterShowView;

    /**
     * Not found by id: bind assigns the root view itself here, so parent and getRoot() are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RelativeLayout rlListModeParent;

    @NonNull
    public final RelativeLayout rlNeverBuyParent;

    @NonNull
    public final RelativeLayout rlParentWrapper;

    @NonNull
    public final TextView tvClassLearnStatus;

    @NonNull
    public final TextView tvClassName;

    @NonNull
    public final TextView tvReadTime;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it
     * as null.
     */
    private ItemColumnVideoNoBuyBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerLineThin, @NonNull ImageView ivVideoImage,
            @NonNull View listModeLearning, @NonNull View noChapterShowView,
            @NonNull LinearLayout parent, @NonNull RelativeLayout rlListModeParent,
            @NonNull RelativeLayout rlNeverBuyParent, @NonNull RelativeLayout rlParentWrapper,
            @NonNull TextView tvClassLearnStatus, @NonNull TextView tvClassName,
            @NonNull TextView tvReadTime) {
        this.rootView = rootView;
        this.dividerLineThin = dividerLineThin;
        this.ivVideoImage = ivVideoImage;
        this.listModeLearning = listModeLearning;
        this.noChapterShowView = noChapterShowView;
        this.parent = parent;
        this.rlListModeParent = rlListModeParent;
        this.rlNeverBuyParent = rlNeverBuyParent;
        this.rlParentWrapper = rlParentWrapper;
        this.tvClassLearnStatus = tvClassLearnStatus;
        this.tvClassName = tvClassName;
        this.tvReadTime = tvReadTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColumnVideoNoBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent until some
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColumnVideoNoBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but it still receives parent so it can build
        // layout params for it; attaching happens on the next line, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_column_video_no_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColumnVideoNoBuyBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below it; only when
        // all ten lookups succeed does control reach the return inside the block.
        missingId: {
            // Lookups run in field order and stop at the first miss, so if both divider_line_thin
            // and tv_read_time were absent, only divider_line_thin would be reported.
            id = R.id.divider_line_thin;
            View dividerLineThin = ViewBindings.findChildViewById(rootView, id);
            if (dividerLineThin == null) {
                break missingId;
            }

            id = R.id.iv_video_image;
            ImageView ivVideoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoImage == null) {
                break missingId;
            }

            id = R.id.list_mode_learning;
            View listModeLearning = ViewBindings.findChildViewById(rootView, id);
            if (listModeLearning == null) {
                break missingId;
            }

            id = R.id.no_chapter_show_view;
            View noChapterShowView = ViewBindings.findChildViewById(rootView, id);
            if (noChapterShowView == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and id is not changed; a root that is not a
            // LinearLayout fails here with ClassCastException, not the missing-view error.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.rl_list_mode_parent;
            RelativeLayout rlListModeParent = ViewBindings.findChildViewById(rootView, id);
            if (rlListModeParent == null) {
                break missingId;
            }

            id = R.id.rl_never_buy_parent;
            RelativeLayout rlNeverBuyParent = ViewBindings.findChildViewById(rootView, id);
            if (rlNeverBuyParent == null) {
                break missingId;
            }

            id = R.id.rl_parent_wrapper;
            RelativeLayout rlParentWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlParentWrapper == null) {
                break missingId;
            }

            id = R.id.tv_class_learn_status;
            TextView tvClassLearnStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClassLearnStatus == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            id = R.id.tv_read_time;
            TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReadTime == null) {
                break missingId;
            }

            return new ItemColumnVideoNoBuyBinding((LinearLayout) rootView, dividerLineThin,
                    ivVideoImage, listModeLearning, noChapterShowView, parent, rlListModeParent,
                    rlNeverBuyParent, rlParentWrapper, tvClassLearnStatus, tvClassName, tvReadTime);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // exception type matches the null that the lookup returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
