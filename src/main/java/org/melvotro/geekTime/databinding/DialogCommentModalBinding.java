/*
 * Holds typed references to the views of the dialog_comment_modal layout, under a LinearLayout
 * root: one ImageView, one RelativeLayout and two TextViews. The inflate overloads turn the layout
 * into a view tree and pass its root to bind. bind looks up the four required descendants in
 * declaration order. It either constructs the holder or throws a NullPointerException naming the
 * first missing id.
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

public final class DialogCommentModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogComment;

  @NonNull
  public final RelativeLayout rlAllDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogComment;

  /**
   * Private, and bind is the only caller, so every field of any instance is non-null.
   */
  private DialogCommentModalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogComment, @NonNull RelativeLayout rlAllDown,
      @NonNull TextView tvCancel, @NonNull TextView tvDialogComment) {
    this.rootView = rootView;
    this.ivDialogComment = ivDialogComment;
    this.rlAllDown = rlAllDown;
    this.tvCancel = tvCancel;
    this.tvDialogComment = tvDialogComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentModalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a null result breaks out with that id still set
      // and the getResourceName call below reports the right view.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_comment;
      TextView tvDialogComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogComment == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      return new DialogCommentModalBinding((LinearLayout) rootView, ivDialogComment, rlAllDown,
          tvCancel, tvDialogComment);
    }
    // getResourceName turns the integer id into its full resource name, of the form
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
