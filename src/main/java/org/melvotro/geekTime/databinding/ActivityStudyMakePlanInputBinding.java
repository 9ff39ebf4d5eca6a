/*
 * Inflates or wraps the study plan input layout and exposes its text field, send controls, title
 * and limit texts, and related containers as typed fields next to the RelativeLayout root. inflate
 * builds the tree from R.layout.activity_study_make_plan_input and then calls bind. bind resolves
 * each child by id in a fixed order and uses the root itself for rlRoot. It constructs the holder
 * only when every lookup succeeds and otherwise throws, naming the first missing id.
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

public final class ActivityStudyMakePlanInputBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found as a child by R.id.content_view, so it is a RelativeLayout below the root and not the
     * root itself.
     */
    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView ivMagnify;

    @NonNull
    public final LinearLayout llCommentTop;

    /**
     * The same object as the root: bind assigns it from rootView instead of looking it up, so
     * rlRoot and getRoot() refer to one view.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSend;

    @NonNull
    public final TextView tvCommentTitle;

    @NonNull
    public final TextView tvLimit;

    @NonNull
    public final TextView tvSend;

    /**
     * Private constructor; bind supplies every argument after checking it for null.
     */
    private ActivityStudyMakePlanInputBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentView, @NonNull EditText editText,
            @NonNull ImageView ivMagnify, @NonNull LinearLayout llCommentTop,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSend,
            @NonNull TextView tvCommentTitle, @NonNull TextView tvLimit, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.editText = editText;
        this.ivMagnify = ivMagnify;
        this.llCommentTop = llCommentTop;
        this.rlRoot = rlRoot;
        this.rlSend = rlSend;
        this.tvCommentTitle = tvCommentTitle;
        this.tvLimit = tvLimit;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStudyMakePlanInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStudyMakePlanInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachment is done by hand below, which requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_study_make_plan_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStudyMakePlanInputBinding bind(@NonNull View rootView) {
        // Look up each required child; on the first missing one, leave the block with its id.
        int id;
        // The ids mix underscored and camel-case names, such as content_view and editText; each
        // lookup must use the exact R.id name from the layout.
        missingId: {
            id = R.id.content_view;
            RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.ivMagnify;
            ImageView ivMagnify = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMagnify == null) {
                break missingId;
            }

            id = R.id.ll_comment_top;
            LinearLayout llCommentTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCommentTop == null) {
                break missingId;
            }

            // No lookup and no change to id here; the cast throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.rl_send;
            RelativeLayout rlSend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSend == null) {
                break missingId;
            }

            id = R.id.tvCommentTitle;
            TextView tvCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTitle == null) {
                break missingId;
            }

            id = R.id.tvLimit;
            TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            // Last lookup; if tvSend is the only missing view, the loop reaches this break with id
            // set to R.id.tvSend, and that is the name reported.
            id = R.id.tvSend;
            TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            // The same root object is passed twice, once as rootView and once as rlRoot.
            return new ActivityStudyMakePlanInputBinding((RelativeLayout) rootView, contentView,
                    editText, ivMagnify, llCommentTop, rlRoot, rlSend, tvCommentTitle, tvLimit,
                    tvSend);
        }
        // Turns the int id left by the break into its full resource name, so the exception text
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
