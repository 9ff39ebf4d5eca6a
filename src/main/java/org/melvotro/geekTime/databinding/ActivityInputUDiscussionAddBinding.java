/*
 * Binds the activity_input_u_discussion_add layout: a RelativeLayout root and nine children found
 * by ID, which become public final fields. inflate creates the tree and passes it to bind. bind
 * checks each child in turn and constructs the binding only when none is missing, otherwise it
 * throws with the missing view's resource name.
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

public final class ActivityInputUDiscussionAddBinding implements ViewBinding {
  /**
   * The root view; the same object is exposed publicly as rlRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivMagnify;

  @NonNull
  public final LinearLayout llCommentTop;

  /**
   * Set from the root by a cast inside bind, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvIdentityTag;

  @NonNull
  public final TextView tvReplayName;

  @NonNull
  public final TextView tvSend;

  private ActivityInputUDiscussionAddBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull EditText editText, @NonNull ImageView ivMagnify,
      @NonNull LinearLayout llCommentTop, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlSend, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvIdentityTag, @NonNull TextView tvReplayName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.editText = editText;
    this.ivMagnify = ivMagnify;
    this.llCommentTop = llCommentTop;
    this.rlRoot = rlRoot;
    this.rlSend = rlSend;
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
  public static ActivityInputUDiscussionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputUDiscussionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_u_discussion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputUDiscussionAddBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its ID.
    int id;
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

      // The root is not visible to findChildViewById, so it is cast here; a root of another type
      // throws ClassCastException only after the four lookups above succeed.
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

      // Every lookup returned a view, so no field of the binding is null.
      return new ActivityInputUDiscussionAddBinding((RelativeLayout) rootView, contentView,
          editText, ivMagnify, llCommentTop, rlRoot, rlSend, tvCommentTitle, tvIdentityTag,
          tvReplayName, tvSend);
    }
    // id holds the ID of the first view not found in lookup order, so with several absent only the
    // earliest, such as content_view before tvSend, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
