/*
 * Binds one guide entry of a mine page with a LinearLayout root, two images, a RelativeLayout,
 * three text views and a bottom line view. Inflate passes the new view to bind. Bind searches for
 * seven child ids in order and uses the root itself as llItem. It builds the binding only when
 * every lookup succeeds and otherwise throws with the name of the first missing id. Root and
 * llItem are always the same object.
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

public final class ItemMineGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final View vLineDown;

  /**
   * Private; bind passes the root as both rootView and llItem.
   */
  private ItemMineGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llItem, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvRight2,
      @NonNull View vLineDown) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llItem = llItem;
    this.rlItem = rlItem;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.vLineDown = vLineDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that llItem refers to.
    return rootView;
  }

  @NonNull
  public static ItemMineGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; when attachToParent is true, the explicit
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGuideBinding bind(@NonNull View rootView) {
    int id;
    // Child ids are checked in field order, and the first one not found breaks out with id still
    // holding its value.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llItem is the root, not a child, so it needs no lookup and cannot break out; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seven children were found.
      id = R.id.v_line_down;
      View vLineDown = ViewBindings.findChildViewById(rootView, id);
      if (vLineDown == null) {
        break missingId;
      }

      return new ItemMineGuideBinding((LinearLayout) rootView, ivLeft, ivRight, llItem, rlItem,
          tvLeft, tvRight, tvRight2, vLineDown);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
