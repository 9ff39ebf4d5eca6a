/*
 * Binds the views of the comment input layout: a RelativeLayout root with a content container, an
 * EditText, two images, two LinearLayouts, a send area and three text views. inflate builds the
 * layout and calls bind. bind resolves every child by id in one pass and creates the binding only
 * when none is missing. This keeps the contract that all public fields are non-null, and a layout
 * lacking any of the eleven looked-up ids fails immediately with a NullPointerException that names
 * it.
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

public final class ActivityInputCommentAddBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id content_view; likewise iv_comment, ll_comment_top, ll_is_comment and rl_send
   * map to the camel-case fields below.
   */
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

  /**
   * Aliases rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvReplayName;

  @NonNull
  public final TextView tvSend;

  /**
   * Private: instances exist only after bind has found all views, so the constructor performs no
   * checks of its own.
   */
  private ActivityInputCommentAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText,
      @NonNull ImageView ivComment, @NonNull ImageView ivMagnify,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llIsComment,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvReplayName, @NonNull TextView tvSend) {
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
    this.tvReplayName = tvReplayName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always non-attaching, with parent only guiding layout params. The manual
    // addView means a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_input_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCommentAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id first, so a break exits with id naming the missing view. Later ids are
    // then not checked, so only the first gap in this order is reported.
    missingId: {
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

      // The root itself, obtained by cast rather than lookup, so there is no null check. A root of
      // another type throws ClassCastException here.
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

      id = R.id.tvReplayName;
      TextView tvReplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplayName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityInputCommentAddBinding((RelativeLayout) rootView, contentView, editText,
          ivComment, ivMagnify, llCommentTop, llIsComment, rlRoot, rlSend, tvCommentTitle,
          tvReplayName, tvSend);
    }
    // Example: with all views up to rl_send present but tvCommentTitle absent, id holds
    // R.id.tvCommentTitle. The exception names it, and tvReplayName and tvSend are never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
