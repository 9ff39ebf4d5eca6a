/*
 * Binds the item_daily_vip_mouth layout, a RelativeLayout root with nine required children, to
 * typed final fields. The inflate overloads build the tree and pass it to bind. bind checks each
 * ID in a fixed order and, on the first miss, turns that ID into its resource name for the
 * exception. Every child field comes from its own lookup, and the root is cast and stored
 * separately.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.melvotro.geekTime.R;

public final class ItemDailyVipMouthBinding implements ViewBinding {
  /**
   * getRoot returns this; it must be a RelativeLayout, or the cast in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlMarketMoney;

  @NonNull
  public final TextView tvBtnOpen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPresaleMoney;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Kept as a plain View, so any view type with ID v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so every instance comes from bind with all nine children already found.
   */
  private ItemDailyVipMouthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlMarketMoney,
      @NonNull TextView tvBtnOpen, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvMoney, @NonNull TextView tvPresaleMoney, @NonNull TextView tvSpecial,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.rlMarketMoney = rlMarketMoney;
    this.tvBtnOpen = tvBtnOpen;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvPresaleMoney = tvPresaleMoney;
    this.tvSpecial = tvSpecial;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyVipMouthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyVipMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, so the inflater
    // never attaches the root itself.
    View root = inflater.inflate(R.layout.item_daily_vip_mouth, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyVipMouthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // Ends either in the return with a full binding or in a break that leaves id on the first
    // missing child.
    missingId: {
      // This lookup uses the camel-case ID llHeader, unlike the underscore IDs after it.
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rl_market_money;
      RelativeLayout rlMarketMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlMarketMoney == null) {
        break missingId;
      }

      id = R.id.tv_btn_open;
      TextView tvBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnOpen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_presale_money;
      TextView tvPresaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleMoney == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      // If only v_line is missing, all earlier lookups pass and id holds v_line when the block
      // exits, so the message names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups succeed.
      return new ItemDailyVipMouthBinding((RelativeLayout) rootView, llHeader, rlMarketMoney,
          tvBtnOpen, tvDate, tvDes, tvMoney, tvPresaleMoney, tvSpecial, vLine);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so the message ends in
    // :id/ followed by the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
