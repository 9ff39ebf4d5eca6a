/*
 * Holds the views of the item_class_info_group_buy_dialog layout: a LinearLayout root with a
 * divider, a header image and three TextViews. inflate creates the tree, attaches it to a parent
 * only on request, and hands it to bind. bind looks up all five ids in a fixed order and
 * constructs the holder only when every one is present. Otherwise it throws an exception naming
 * the first id that is missing.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemClassInfoGroupBuyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any kind of view carrying divider_line satisfies the lookup.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivGroupBuyHeader;

  @NonNull
  public final TextView tvEnjoyGroupBuy;

  @NonNull
  public final TextView tvGroupBuyName;

  @NonNull
  public final TextView tvGroupBuyStatus;

  private ItemClassInfoGroupBuyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull ImageView ivGroupBuyHeader,
      @NonNull TextView tvEnjoyGroupBuy, @NonNull TextView tvGroupBuyName,
      @NonNull TextView tvGroupBuyStatus) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivGroupBuyHeader = ivGroupBuyHeader;
    this.tvEnjoyGroupBuy = tvEnjoyGroupBuy;
    this.tvGroupBuyName = tvGroupBuyName;
    this.tvGroupBuyStatus = tvGroupBuyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassInfoGroupBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassInfoGroupBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; attachToParent then
    // adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_class_info_group_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassInfoGroupBuyDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is divider, header image, then the three TextViews. If both divider_line and
    // tv_group_buy_status are missing, divider_line is reported.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_header;
      // The result is cast to the variable's type, so a view with this id that is not an ImageView
      // throws ClassCastException rather than breaking out.
      ImageView ivGroupBuyHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyHeader == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_group_buy;
      TextView tvEnjoyGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoyGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_name;
      TextView tvGroupBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyName == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_status;
      TextView tvGroupBuyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyStatus == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws.
      return new ItemClassInfoGroupBuyDialogBinding((LinearLayout) rootView, dividerLine,
          ivGroupBuyHeader, tvEnjoyGroupBuy, tvGroupBuyName, tvGroupBuyStatus);
    }
    // getResourceName gives the readable name of the id that failed, for example
    // package:id/divider_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
