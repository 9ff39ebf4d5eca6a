/*
 * Binds the dialog_look_order_detail_item_operation layout: a LinearLayout root holding three
 * RelativeLayouts with an ImageView each, plus a cancel TextView. inflate passes the inflated root
 * to bind, which finds the seven children in the order iv_down, iv_remove, iv_share, rl_down,
 * rl_remove, rl_share, tv_cancel. The instance is built only if all seven are present. Otherwise
 * bind throws naming the first missing id, so a layout lacking both iv_share and rl_down reports
 * iv_share.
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

public final class DialogLookOrderDetailItemOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivShare;

  /**
   * rlDown, rlRemove and rlShare are kept as separate fields from their ImageViews, so callers can
   * work with the container and the icon independently.
   */
  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlRemove;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvCancel;

  private DialogLookOrderDetailItemOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivRemove, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlRemove,
      @NonNull RelativeLayout rlShare, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivRemove = ivRemove;
    this.ivShare = ivShare;
    this.rlDown = rlDown;
    this.rlRemove = rlRemove;
    this.rlShare = rlShare;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookOrderDetailItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookOrderDetailItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own LinearLayout root, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_look_order_detail_item_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookOrderDetailItemOperationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = ViewBindings.findChildViewById(rootView, id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_remove;
      RelativeLayout rlRemove = ViewBindings.findChildViewById(rootView, id);
      if (rlRemove == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      // tv_cancel is also used by DialogLookOrderBinding. That causes no clash, because each bind
      // searches only under the root it is given.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root has another type;
      // the missing-view message covers only absent children.
      return new DialogLookOrderDetailItemOperationBinding((LinearLayout) rootView, ivDown,
          ivRemove, ivShare, rlDown, rlRemove, rlShare, tvCancel);
    }
    // getResourceName gives a readable name such as "org.melvotro.geekTime:id/tv_cancel" instead
    // of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends in this exception; bind has no null or partial result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
