/*
 * Holds the root LinearLayout of layout_group_buy_item and four required children found by id: one
 * ImageView and three TextViews. The inflate overloads build the tree and hand it to bind, which
 * looks each child up in order. bind returns a complete holder or throws at the first child it
 * cannot find, reporting that child's resource name.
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

public final class LayoutGroupBuyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGroupBuyHeader;

  @NonNull
  public final TextView tvEnjoyGroupBuy;

  @NonNull
  public final TextView tvGroupBuyName;

  @NonNull
  public final TextView tvGroupBuyStatus;

  private LayoutGroupBuyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGroupBuyHeader, @NonNull TextView tvEnjoyGroupBuy,
      @NonNull TextView tvGroupBuyName, @NonNull TextView tvGroupBuyStatus) {
    this.rootView = rootView;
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
  public static LayoutGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps layout parameters from the parent while leaving attachment
    // to the addView call. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBuyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break from any step carries the failing id to the message
    // after this block. For example, if tv_group_buy_name is absent, tv_group_buy_status is never
    // searched.
    missingId: {
      id = R.id.iv_group_buy_header;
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

      // Reaching here means all four lookups returned non-null views. The root must be a
      // LinearLayout or the cast throws.
      return new LayoutGroupBuyItemBinding((LinearLayout) rootView, ivGroupBuyHeader,
          tvEnjoyGroupBuy, tvGroupBuyName, tvGroupBuyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
