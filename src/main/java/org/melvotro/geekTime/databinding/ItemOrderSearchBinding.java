/*
 * Binds the views of R.layout.item_order_search, a LinearLayout root holding an ImageView, a
 * LinearLayout, a RelativeLayout and three TextViews, to typed final fields. Both inflate
 * overloads end in bind. bind looks each child up by id in a fixed order. It either builds the
 * binding through the private constructor or throws on the first id it cannot find, so a returned
 * instance has every field set. getRoot hands back the inflated root for a caller to attach or
 * reuse.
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

public final class ItemOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private ItemOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llItemTitle, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llItemTitle = llItemTitle;
    this.rlContent = rlContent;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while attachment
    // stays under attachToParent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrderSearchBinding((LinearLayout) rootView, ivCover, llItemTitle, rlContent,
          tvMoney, tvName, tvOrderNumber);
    }
    // Turns the numeric id kept from the last assignment into its resource name. For example, a
    // missing tv_money view reports the tv_money entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
