/*
 * Inflates or wraps the layout_leave_like view tree and keeps typed references to its views, so
 * callers need no findViewById calls. Both inflate overloads end in bind. bind resolves each child
 * view by id in a fixed order and either returns a fully filled instance or throws, naming the
 * first id it did not find. The root RelativeLayout is held privately and returned by getRoot, and
 * rlLeaveArea refers to that same root object, not to a child.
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

public final class LayoutLeaveLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llStartNum;

  @NonNull
  public final RelativeLayout rlLeave;

  /**
   * Set from the cast root in bind, so rlLeaveArea and getRoot() are the same view.
   */
  @NonNull
  public final RelativeLayout rlLeaveArea;

  @NonNull
  public final TextView tStartCount;

  @NonNull
  public final TextView tvSpeak;

  private LayoutLeaveLikeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollection,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llStartNum,
      @NonNull RelativeLayout rlLeave, @NonNull RelativeLayout rlLeaveArea,
      @NonNull TextView tStartCount, @NonNull TextView tvSpeak) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivMessage = ivMessage;
    this.llStartNum = llStartNum;
    this.rlLeave = rlLeave;
    this.rlLeaveArea = rlLeaveArea;
    this.tStartCount = tStartCount;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching, if requested, is done by addView below, so bind gets
    // the root in both cases.
    View root = inflater.inflate(R.layout.layout_leave_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveLikeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it for the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id set to the first view not
    // found. For example, if iv_collection is found but iv_message is not, id is R.id.iv_message
    // when the error is built.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_start_num;
      LinearLayout llStartNum = ViewBindings.findChildViewById(rootView, id);
      if (llStartNum == null) {
        break missingId;
      }

      id = R.id.rl_leave;
      RelativeLayout rlLeave = ViewBindings.findChildViewById(rootView, id);
      if (rlLeave == null) {
        break missingId;
      }

      // Not a lookup: the root itself is used, and the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      RelativeLayout rlLeaveArea = (RelativeLayout) rootView;

      id = R.id.tStartCount;
      TextView tStartCount = ViewBindings.findChildViewById(rootView, id);
      if (tStartCount == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      return new LayoutLeaveLikeBinding((RelativeLayout) rootView, ivCollection, ivMessage,
          llStartNum, rlLeave, rlLeaveArea, tStartCount, tvSpeak);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
