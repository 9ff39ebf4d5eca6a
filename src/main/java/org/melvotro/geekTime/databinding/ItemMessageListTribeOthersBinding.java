/*
 * Wraps one inflated message-list item and gives direct access to its eight child views: a
 * divider, two images, a content container and four text views, one of them an AlignedTextView.
 * Both inflate overloads end in bind, which looks up each child id in a fixed order beneath the
 * root. Construction happens only after every lookup has succeeded. If a view is absent, bind
 * throws with that view's resource name. The binding keeps no other state than the view references
 * it was built with.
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

public final class ItemMessageListTribeOthersBinding implements ViewBinding {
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
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private ItemMessageListTribeOthersBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivCommentImg, @NonNull ImageView ivSenderFace,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCommentContent,
      @NonNull AlignedTextView tvCommentText, @NonNull TextView tvSenderName,
      @NonNull TextView tvTime) {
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
    // Returns the exact view that was passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemMessageListTribeOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListTribeOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params from the parent
    // without adding the view; attaching is done separately below. If attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message_list_tribe_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListTribeOthersBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Lookups run in declaration order, and the first null leaves the labeled block, so later
    // views are never searched for and nothing is constructed.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_comment_img;
      ImageView ivCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentImg == null) {
        break missingId;
      }

      id = R.id.iv_sender_face;
      ImageView ivSenderFace = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderFace == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      AlignedTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other view type makes this cast throw a
      // ClassCastException after all children were found.
      return new ItemMessageListTribeOthersBinding((LinearLayout) rootView, dividerLine,
          ivCommentImg, ivSenderFace, rlContent, tvCommentContent, tvCommentText, tvSenderName,
          tvTime);
    }
    // getResourceName gives the package:type/entry form, so if only tv_time is absent the message
    // ends with the full resource name for tv_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
