/*
 * Builds a typed holder for the item_block_found_live layout, whose LinearLayout root is exposed
 * both through getRoot and as llContent. The holder also exposes two ImageViews, two
 * RelativeLayouts and four TextViews. inflate creates the tree and passes it to bind, which fills
 * each field in turn: eight come from lookups under the root and one is the root itself. The
 * holder is created only when all eight lookups succeed.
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

public final class ItemBlockFoundLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAvr;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLiveDescription;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches the order in which bind resolves the views; rootView and llContent
   * receive the same instance.
   */
  private ItemBlockFoundLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvr,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlAvr,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAction,
      @NonNull TextView tvLiveDescription, @NonNull TextView tvLiveTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvr = ivAvr;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.rlAvr = rlAvr;
    this.rlContent = rlContent;
    this.tvAction = tvAction;
    this.tvLiveDescription = tvLiveDescription;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockFoundLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockFoundLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params. Attaching, when
    // requested, is done by addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_block_found_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockFoundLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avr;
      ImageView ivAvr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvr == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // No lookup is made for llContent; the root view itself fills that field, so this step
      // cannot fail and id is left unchanged.
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups resume with rlAvr; if both rlAvr and tvTime are missing, the exception names
      // rlAvr, because the first failed check stops the walk.
      id = R.id.rlAvr;
      RelativeLayout rlAvr = ViewBindings.findChildViewById(rootView, id);
      if (rlAvr == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_live_description;
      TextView tvLiveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescription == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBlockFoundLiveBinding((LinearLayout) rootView, ivAvr, ivStatus, llContent,
          rlAvr, rlContent, tvAction, tvLiveDescription, tvLiveTitle, tvTime);
    }
    // getResourceName turns the stored id into a full name such as <package>:id/tv_action, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
