/*
 * Wraps the view tree of the activity_order_detail layout in an object that exposes each required
 * child view as a final field. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing root to bind, and both routes end in bind. bind looks up every child
 * by resource id in a fixed order and calls the private constructor only after all of them are
 * found. The result is all-or-nothing: a returned binding has every field set, and a layout
 * lacking any required id makes bind throw instead of returning a partial object.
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

/**
 * Holds 34 child views plus the root; all fields are final and set once, so the binding reflects
 * the view tree as it was when bind ran.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; its declared type is why bind casts
   * the incoming root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideo;

  /**
   * bind looks this up by R.id.llAgio, an id written in camel case unlike the underscored ids of
   * most other views here, so renaming it in the layout means changing that constant too.
   */
  @NonNull
  public final LinearLayout llAgio;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final LinearLayout llOrderFinishTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDiscounts;

  @NonNull
  public final RelativeLayout rlGive;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlReal;

  @NonNull
  public final TextView tvActiveMoney;

  @NonNull
  public final TextView tvActiveMoneyDot;

  @NonNull
  public final TextView tvAgio;

  @NonNull
  public final TextView tvDiscountType;

  @NonNull
  public final TextView tvDiscountsMoney;

  @NonNull
  public final TextView tvDiscountsMoneyDot;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGiveMoney;

  @NonNull
  public final TextView tvGiveMoneyDot;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvSingleMoney;

  /**
   * Declared as a plain View, so any view class carrying the v_line id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View vLine;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llAgio, @NonNull LinearLayout llInvoice,
      @NonNull LinearLayout llOrderFinishTime, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlActive, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlDiscounts, @NonNull RelativeLayout rlGive,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlReal, @NonNull TextView tvActiveMoney,
      @NonNull TextView tvActiveMoneyDot, @NonNull TextView tvAgio, @NonNull TextView tvDiscountType,
      @NonNull TextView tvDiscountsMoney, @NonNull TextView tvDiscountsMoneyDot,
      @NonNull TextView tvFinishTime, @NonNull TextView tvGiveMoney,
      @NonNull TextView tvGiveMoneyDot, @NonNull TextView tvInvoice, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvMode, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayType, @NonNull TextView tvRealMoney,
      @NonNull TextView tvSingleMoney, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivVideo = ivVideo;
    this.llAgio = llAgio;
    this.llInvoice = llInvoice;
    this.llOrderFinishTime = llOrderFinishTime;
    this.llTitle = llTitle;
    this.rlActive = rlActive;
    this.rlContent = rlContent;
    this.rlDiscounts = rlDiscounts;
    this.rlGive = rlGive;
    this.rlImg = rlImg;
    this.rlReal = rlReal;
    this.tvActiveMoney = tvActiveMoney;
    this.tvActiveMoneyDot = tvActiveMoneyDot;
    this.tvAgio = tvAgio;
    this.tvDiscountType = tvDiscountType;
    this.tvDiscountsMoney = tvDiscountsMoney;
    this.tvDiscountsMoneyDot = tvDiscountsMoneyDot;
    this.tvFinishTime = tvFinishTime;
    this.tvGiveMoney = tvGiveMoney;
    this.tvGiveMoneyDot = tvGiveMoneyDot;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvMode = tvMode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayType = tvPayType;
    this.tvRealMoney = tvRealMoney;
    this.tvSingleMoney = tvSingleMoney;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, with layout params already built from parent
      // during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed;
      // checks stop at the first miss, so only one missing view is reported even if several are
      // absent.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llAgio;
      LinearLayout llAgio = ViewBindings.findChildViewById(rootView, id);
      if (llAgio == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.ll_order_finish_time;
      LinearLayout llOrderFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (llOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_discounts;
      RelativeLayout rlDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscounts == null) {
        break missingId;
      }

      id = R.id.rl_give;
      RelativeLayout rlGive = ViewBindings.findChildViewById(rootView, id);
      if (rlGive == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_real;
      RelativeLayout rlReal = ViewBindings.findChildViewById(rootView, id);
      if (rlReal == null) {
        break missingId;
      }

      id = R.id.tv_active_money;
      TextView tvActiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_active_money_dot;
      TextView tvActiveMoneyDot = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveMoneyDot == null) {
        break missingId;
      }

      id = R.id.tvAgio;
      TextView tvAgio = ViewBindings.findChildViewById(rootView, id);
      if (tvAgio == null) {
        break missingId;
      }

      id = R.id.tv_discount_type;
      TextView tvDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountType == null) {
        break missingId;
      }

      id = R.id.tv_discounts_money;
      TextView tvDiscountsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsMoney == null) {
        break missingId;
      }

      id = R.id.tv_discounts_money_dot;
      TextView tvDiscountsMoneyDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsMoneyDot == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_give_money;
      TextView tvGiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_give_money_dot;
      TextView tvGiveMoneyDot = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveMoneyDot == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_single_money;
      TextView tvSingleMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleMoney == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast happens here, so a root that is not
      // a LinearLayout fails with ClassCastException only after every child was found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, ivCover, ivVideo, llAgio,
          llInvoice, llOrderFinishTime, llTitle, rlActive, rlContent, rlDiscounts, rlGive, rlImg,
          rlReal, tvActiveMoney, tvActiveMoneyDot, tvAgio, tvDiscountType, tvDiscountsMoney,
          tvDiscountsMoneyDot, tvFinishTime, tvGiveMoney, tvGiveMoneyDot, tvInvoice, tvInvoiceStatus,
          tvMode, tvMoney, tvName, tvNumber, tvOrderDetail, tvOrderNumber, tvOrderStatus, tvPayType,
          tvRealMoney, tvSingleMoney, vLine);
    }
    // Example: if every view up to tv_invoice_status is present but tv_mode is not, the break
    // leaves id equal to R.id.tv_mode, and the message ends with the full resource name for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind: callers get a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
