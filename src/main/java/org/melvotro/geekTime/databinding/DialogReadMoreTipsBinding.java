/*
 * Gives typed access to the views of the dialog_read_more_tips layout and provides static entry
 * points that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The short forms fill in
 * DataBindingUtil.getDefaultComponent(), and the one-argument form also passes a null parent with
 * attachToRoot false. DialogReadMoreTipsBindingImpl finds the views in the inflated tree and
 * passes them to the constructor. The fields are final, so each binding keeps the same views for
 * its lifetime. The layout declares no variables, so the class exposes views only.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Abstract so that inflateInternal and bind can return the concrete implementation while callers
 * depend only on these view fields.
 */
public abstract class DialogReadMoreTipsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomGuideLine;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llBuy;

  @NonNull
  public final LinearLayout llBuyButtons;

  @NonNull
  public final LinearLayout llBuyPVip;

  @NonNull
  public final LinearLayout llBuySingle;

  @NonNull
  public final LinearLayout llLPrice;

  @NonNull
  public final LinearLayout llRPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyGroupOrVip;

  @NonNull
  public final TextView tvBuyPVip;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyPriceEnd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvLPrice;

  @NonNull
  public final AppCompatTextView tvLPriceEnd;

  @NonNull
  public final TextView tvRPrice;

  @NonNull
  public final AppCompatTextView tvRPriceEnd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view handed in by the implementation; _localFieldCount tells the parent how many
   * observable fields to track, and DialogReadMoreTipsBindingImpl passes 0. Parameters follow
   * field-name order, and the implementation's casts from its bindings array rely on that order,
   * so reordering them mismatches views and types.
   */
  @SuppressWarnings("unchecked")
  public DialogReadMoreTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomGuideLine, AppCompatImageView ivHeader, LinearLayoutCompat llBuy,
      LinearLayout llBuyButtons, LinearLayout llBuyPVip, LinearLayout llBuySingle,
      LinearLayout llLPrice, LinearLayout llRPrice, LinearLayout llTitle, TextView tvBuyContent,
      TextView tvBuyGroupOrVip, TextView tvBuyPVip, TextView tvBuyPrice, TextView tvBuyPriceEnd,
      TextView tvContent, TextView tvFreeCount, TextView tvLPrice, AppCompatTextView tvLPriceEnd,
      TextView tvRPrice, AppCompatTextView tvRPriceEnd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.ivHeader = ivHeader;
    this.llBuy = llBuy;
    this.llBuyButtons = llBuyButtons;
    this.llBuyPVip = llBuyPVip;
    this.llBuySingle = llBuySingle;
    this.llLPrice = llLPrice;
    this.llRPrice = llRPrice;
    this.llTitle = llTitle;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyGroupOrVip = tvBuyGroupOrVip;
    this.tvBuyPVip = tvBuyPVip;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyPriceEnd = tvBuyPriceEnd;
    this.tvContent = tvContent;
    this.tvFreeCount = tvFreeCount;
    this.tvLPrice = tvLPrice;
    this.tvLPriceEnd = tvLPriceEnd;
    this.tvRPrice = tvRPrice;
    this.tvRPriceEnd = tvRPriceEnd;
    this.tvTitle = tvTitle;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() passed as the component argument.
   */
  @NonNull
  public static DialogReadMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout parameters for the inflated view; with attachToRoot true the view is
   * also added to root, following LayoutInflater's usual contract.
   */
  @NonNull
  public static DialogReadMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_more_tips, root, attachToRoot, component);
  }

  /**
   * Passing a null parent and false means the returned root has no parent layout parameters and is
   * not attached; the caller must add it to a window or container.
   */
  @Deprecated
  @NonNull
  public static DialogReadMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_more_tips, null, false, component);
  }

  /**
   * The view must already be the root of an inflated dialog_read_more_tips layout; the cast in the
   * two-argument form relies on the lookup returning this binding type.
   */
  public static DialogReadMoreTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadMoreTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReadMoreTipsBinding)bind(component, view, R.layout.dialog_read_more_tips);
  }
}
