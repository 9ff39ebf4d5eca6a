/*
 * Gives typed access to the item_vip_ad layout: its RelativeLayout root plus five TextViews.
 * inflate inflates the layout and passes its root to bind. bind takes the root as rlVipAd, looks
 * up the five texts in a fixed order, and passes them all to the private constructor. If a text is
 * missing, bind throws and names the first one it could not find.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemVipAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set in bind by casting the root, so it is the same object getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final RelativeLayout rlVipAd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpenNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  /**
   * All five text arguments are TextViews, so this order and the order in bind's call must match
   * exactly; a swap would compile but mislabel title, price and the rest.
   */
  private ItemVipAdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlVipAd,
      @NonNull TextView tvDesc, @NonNull TextView tvOpenNow, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlVipAd = rlVipAd;
    this.tvDesc = tvDesc;
    this.tvOpenNow = tvOpenNow;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout parameters come from the parent, while attaching is done below by addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_vip_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // Done before any lookup and without an ID check, so a root that is not a RelativeLayout
      // fails here with ClassCastException before any text is searched.
      RelativeLayout rlVipAd = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenNow;
      TextView tvOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNow == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlVipAd.
      return new ItemVipAdBinding((RelativeLayout) rootView, rlVipAd, tvDesc, tvOpenNow, tvPrice,
          tvRmb, tvTitle);
    }
    // A missing tvPrice, for example, gives a message ending in ":id/tvPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
