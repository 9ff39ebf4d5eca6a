/*
 * Maps the item_message_list_tribe_comment_old row onto typed fields: a divider, a content
 * container and three text views under a LinearLayout root. inflate creates the view tree and
 * hands it to bind. bind looks up five ids in order and throws on the first one missing. No image
 * views are bound for this row.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemMessageListTribeCommentOldBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvSenderName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances exist only after bind has found all five views.
     */
    private ItemMessageListTribeCommentOldBinding(@NonNull LinearLayout rootView,
                                                  @NonNull View dividerLine,
                                                  @NonNull RelativeLayout rlContent,
                                                  @NonNull TextView tvCommentContent,
                                                  @NonNull TextView tvSenderName,
                                                  @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.dividerLine = dividerLine;
        this.rlContent = rlContent;
        this.tvCommentContent = tvCommentContent;
        this.tvSenderName = tvSenderName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListTribeCommentOldBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Builds a detached root with no container layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListTribeCommentOldBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the return value as the row root instead of the parent, which bind depends
        // on.
        View root = inflater.inflate(R.layout.item_message_list_tribe_comment_old, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListTribeCommentOldBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each id is set before its lookup, so after a break it identifies the view that failed;
        // divider_line is reported first if several are absent.
        missingId: {
            id = R.id.divider_line;
            // No cast, so any view type under divider_line satisfies this step.
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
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

            return new ItemMessageListTribeCommentOldBinding((LinearLayout) rootView, dividerLine,
                    rlContent, tvCommentContent, tvSenderName, tvTime);
        }
        // Builds the missing id's resource name for the message, since a bare integer id would not
        // say which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
