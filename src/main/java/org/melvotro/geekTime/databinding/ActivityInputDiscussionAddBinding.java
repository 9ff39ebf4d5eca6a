/*
 * Binds the views of the activity_input_discussion_add layout into one object, with a typed field
 * for each required child. Callers either inflate the layout through one of the inflate overloads,
 * which hand the new root to bind, or call bind on a view that is already inflated. bind resolves
 * every child by ID and builds the instance only when all of them are present. The root view also
 * serves as rlRoot, and getRoot returns it for setContentView or for adding to a container.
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

public final class ActivityInputDiscussionAddBinding implements ViewBinding {
  /**
   * The inflated root; rlRoot holds this same object under its public name.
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
   * Not looked up by ID: bind fills it by casting the root view, so it is the same instance that
   * getRoot returns.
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

  private ActivityInputDiscussionAddBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityInputDiscussionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for it. Attaching
   * is done separately with addView, so bind always sees the finished root. A true attachToParent
   * needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityInputDiscussionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_discussion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputDiscussionAddBinding bind(@NonNull View rootView) {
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

      // findChildViewById searches only below the root, so the root is taken by a cast instead. A
      // root of another type throws ClassCastException here, and only after the four lookups above
      // have succeeded.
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

      // Reached only when all nine lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivityInputDiscussionAddBinding((RelativeLayout) rootView, contentView, editText,
          ivMagnify, llCommentTop, rlRoot, rlSend, tvCommentTitle, tvIdentityTag, tvReplayName,
          tvSend);
    }
    // id still holds the ID of the lookup that failed, so the message names that view. If editText
    // and tvSend were both absent, editText is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
