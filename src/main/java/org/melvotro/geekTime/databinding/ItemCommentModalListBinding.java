/*
 * Binds the item_comment_modal_list layout, whose root is a LinearLayout, to three typed child
 * views. inflate creates the layout and calls bind. bind looks up each child by id, builds the
 * binding only if all three are found, and otherwise throws an exception naming the first missing
 * id.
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

public final class ItemCommentModalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogComment;

    @NonNull
    public final RelativeLayout rlAllDown;

    @NonNull
    public final TextView tvDialogComment;

    private ItemCommentModalListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogComment, @NonNull RelativeLayout rlAllDown,
            @NonNull TextView tvDialogComment) {
        this.rootView = rootView;
        this.ivDialogComment = ivDialogComment;
        this.rlAllDown = rlAllDown;
        this.tvDialogComment = tvDialogComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentModalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentModalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the addView below does that, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_comment_modal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentModalListBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any failed lookup breaks to the throw after this block; the return inside it is reached
        // only when all three views are found.
        missingId: {
            id = R.id.iv_dialog_comment;
            ImageView ivDialogComment = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogComment == null) {
                break missingId;
            }

            id = R.id.rl_all_down;
            RelativeLayout rlAllDown = ViewBindings.findChildViewById(rootView, id);
            if (rlAllDown == null) {
                break missingId;
            }

            id = R.id.tv_dialog_comment;
            TextView tvDialogComment = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogComment == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type fails with ClassCastException
            // rather than the missing-view error.
            return new ItemCommentModalListBinding((LinearLayout) rootView, ivDialogComment,
                    rlAllDown, tvDialogComment);
        }
        // Turns the stored numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
