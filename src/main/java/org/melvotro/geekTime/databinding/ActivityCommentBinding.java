/*
 * Binds the activity_comment layout, a RelativeLayout root holding a comment input area (an
 * EditText, send controls and title and name TextViews) to typed fields. inflate builds the tree
 * and hands it to bind. bind resolves ten children by ID in declaration order and fails with a
 * NullPointerException naming the first one it cannot find. rlRoot is not looked up; it is the
 * root itself, so rlRoot and getRoot() refer to the same object.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ActivityCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivMagnify;

    @NonNull
    public final LinearLayout llCommentTop;

    @NonNull
    public final LinearLayout llIsComment;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSend;

    @NonNull
    public final TextView tvCommentTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSend;

    private ActivityCommentBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentView,
            @NonNull EditText editText, @NonNull ImageView ivComment, @NonNull ImageView ivMagnify,
            @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llIsComment, @NonNull RelativeLayout rlRoot,
            @NonNull RelativeLayout rlSend, @NonNull TextView tvCommentTitle, @NonNull TextView tvName,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.editText = editText;
        this.ivComment = ivComment;
        this.ivMagnify = ivMagnify;
        this.llCommentTop = llCommentTop;
        this.llIsComment = llIsComment;
        this.rlRoot = rlRoot;
        this.rlSend = rlSend;
        this.tvCommentTitle = tvCommentTitle;
        this.tvName = tvName;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached; the caller adds getRoot() to
        // whatever should display it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own root rather than the parent,
        // which inflating with true would return. Any attaching happens through the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so a missing view can be named in the error.
        int id;
        // Only the first missing ID is reported. For example, if both ivMagnify and tvSend are
        // absent, the block breaks at ivMagnify and the message names ivMagnify.
        missingId: {
            // content_view is a RelativeLayout inside the root, which is distinct from rlRoot, the
            // root itself.
            id = R.id.content_view;
            RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivMagnify;
            ImageView ivMagnify = ViewBindings.findChildViewById(rootView, id);
            if (ivMagnify == null) {
                break missingId;
            }

            id = R.id.ll_comment_top;
            LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
            if (llCommentTop == null) {
                break missingId;
            }

            id = R.id.ll_is_comment;
            LinearLayout llIsComment = ViewBindings.findChildViewById(rootView, id);
            if (llIsComment == null) {
                break missingId;
            }

            // rl_root is the root element, and findChildViewById searches only descendants, so it
            // is cast rather than looked up. A non-RelativeLayout root throws a ClassCastException
            // at this point.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_send;
            RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
            if (rlSend == null) {
                break missingId;
            }

            id = R.id.tvCommentTitle;
            TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // Every argument is non-null here, because each lookup above would have broken out of
            // the block on null.
            return new ActivityCommentBinding((RelativeLayout) rootView, contentView, editText, ivComment, ivMagnify,
                    llCommentTop, llIsComment, rlRoot, rlSend, tvCommentTitle, tvName, tvSend);
        }
        // id still holds the failed lookup's ID, which getResourceName turns into a
        // package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
