/*
 * Maps the tribe-comment message row onto typed fields. inflate builds the view tree, and bind
 * looks up eight children by id in a fixed order, stopping at the first one absent.
 * tv_comment_text must be the project's AlignedTextView, while divider_line may be any View. The
 * root LinearLayout is reachable only through getRoot; there is no swipe field in this row.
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
import org.melvotro.geekTime.project.mine.message.utilViews.AlignedTextView;

public final class ItemMessageListTribeCommentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final ImageView ivCommentImg;

    @NonNull
    public final ImageView ivSenderFace;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final AlignedTextView tvCommentText;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind calls it only after all eight lookups have returned non-null views.
     */
    private ItemMessageListTribeCommentBinding(@NonNull LinearLayout rootView,
                                               @NonNull View dividerLine, @NonNull ImageView ivCommentImg,
                                               @NonNull ImageView ivSenderFace, @NonNull RelativeLayout rlContent,
                                               @NonNull TextView tvCommentContent,
                                               @NonNull AlignedTextView tvCommentText,
                                               @NonNull TextView tvSenderName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.ivCommentImg = ivCommentImg;
        this.ivSenderFace = ivSenderFace;
        this.rlContent = rlContent;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentText = tvCommentText;
        this.tvSenderName = tvSenderName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListTribeCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no container layout params and stays detached
        // until added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListTribeCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the row root itself; with true the parent would come back
        // and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_message_list_tribe_comment, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListTribeCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The id is set before each lookup, so a break reports the first missing view in the order
        // below. For example, if rl_content and tv_time are both absent, rl_content is reported.
        missingId: {
            id = R.id.divider_line;
            // Held as a plain View with no cast, so only the absence of divider_line can fail this
            // step.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.iv_comment_img;
            ImageView ivCommentImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCommentImg == null) {
                break missingId;
            }

            id = R.id.iv_sender_face;
            ImageView ivSenderFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSenderFace == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_content;
            TextView tvCommentContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_comment_text;
            // The layout must declare AlignedTextView under this id; a plain TextView there passes
            // the lookup but throws ClassCastException.
            AlignedTextView tvCommentText = (AlignedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentText == null) {
                break missingId;
            }

            id = R.id.tv_sender_name;
            TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSenderName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The final cast of rootView requires a LinearLayout root; any other root type throws
            // ClassCastException at this point.
            return new ItemMessageListTribeCommentBinding((LinearLayout) rootView, dividerLine,
                    ivCommentImg, ivSenderFace, rlContent, tvCommentContent, tvCommentText,
                    tvSenderName, tvTime);
        }
        // getResourceName turns the numeric id left by the break into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
