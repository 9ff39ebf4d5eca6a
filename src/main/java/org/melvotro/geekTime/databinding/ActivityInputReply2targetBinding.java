/*
 * Binds the activity_input_reply_2target layout, whose RelativeLayout root has twelve required
 * children, more than the other input bindings here, including a group of ll_check, iv_check and
 * tv_check views. Either inflate overload creates the tree and calls bind, or bind is used
 * directly on an inflated view. bind finds each child in a fixed order and stops at the first one
 * that is absent, so the instance exists only with every field set. rlRoot and the private root
 * refer to one object.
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

public final class ActivityInputReply2targetBinding implements ViewBinding {
  /**
   * Returned by getRoot; shared with rlRoot, so either reference changes the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMagnify;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCommentTop;

  /**
   * Filled from the root view by cast, not by ID, so it cannot be reported as a missing view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvIdentityTag;

  @NonNull
  public final TextView tvReplayName;

  @NonNull
  public final TextView tvSend;

  private ActivityInputReply2targetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText, @NonNull ImageView ivCheck,
      @NonNull ImageView ivMagnify, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCommentTop, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSend, @NonNull TextView tvCheck, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvIdentityTag, @NonNull TextView tvReplayName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.ivCheck = ivCheck;
    this.ivMagnify = ivMagnify;
    this.llCheck = llCheck;
    this.llCommentTop = llCommentTop;
    this.rlRoot = rlRoot;
    this.rlSend = rlSend;
    this.tvCheck = tvCheck;
    this.tvCommentTitle = tvCommentTitle;
    this.tvIdentityTag = tvIdentityTag;
    this.tvReplayName = tvReplayName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputReply2targetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputReply2targetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_reply_2target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputReply2targetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id naming
    // the view that was not found.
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivMagnify;
      ImageView ivMagnify = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnify == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      // Cast instead of a lookup because findChildViewById does not match the root. It runs after
      // the first six lookups, so a root of the wrong type surfaces as ClassCastException only
      // when those children exist.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity_tag;
      TextView tvIdentityTag = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityTag == null) {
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

      // Only reached when all twelve lookups returned views.
      return new ActivityInputReply2targetBinding((RelativeLayout) rootView, contentView, editText,
          ivCheck, ivMagnify, llCheck, llCommentTop, rlRoot, rlSend, tvCheck, tvCommentTitle,
          tvIdentityTag, tvReplayName, tvSend);
    }
    // Example: if only tv_check were absent, every lookup before it would succeed, id would hold
    // the tv_check ID, and the message would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
