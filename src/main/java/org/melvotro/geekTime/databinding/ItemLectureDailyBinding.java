/*
 * Abstract binding for the daily-lecture row. It declares no bindable variable and only exposes
 * the 15 named views of item_lecture_daily as public final fields, so callers set their contents
 * directly. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout, and the non-deprecated ones supply the default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import org.melvotro.geekTime.R;

public abstract class ItemLectureDailyBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivAvatar;
  @NonNull
  public final LinearLayout llPrices;
  @NonNull
  public final LinearLayoutCompat llSubState;
  @NonNull
  public final LinearLayoutCompat llSubTitle;
  @NonNull
  public final TextView newColumn;
  @NonNull
  public final Space spView;
  @NonNull
  public final TextView tvAuthorIntro;
  @NonNull
  public final TextView tvAuthorName;
  @NonNull
  public final TextView tvBtn;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvFree;
  @NonNull
  public final TextView tvHasSub;
  @NonNull
  public final TextView tvPriceMarket;
  @NonNull
  public final TextView tvPriceSale;
  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once, in the order the subclass casts them from its bindings array; the
   * subclass passes 0 for _localFieldCount because nothing is observed.
   */
  public ItemLectureDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, LinearLayout llPrices, LinearLayoutCompat llSubState,
      LinearLayoutCompat llSubTitle, TextView newColumn, Space spView, TextView tvAuthorIntro,
      TextView tvAuthorName, TextView tvBtn, TextView tvDuration, TextView tvFree,
      TextView tvHasSub, TextView tvPriceMarket, TextView tvPriceSale, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llPrices = llPrices;
    this.llSubState = llSubState;
    this.llSubTitle = llSubTitle;
    this.newColumn = newColumn;
    this.spView = spView;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvAuthorName = tvAuthorName;
    this.tvBtn = tvBtn;
    this.tvDuration = tvDuration;
    this.tvFree = tvFree;
    this.tvHasSub = tvHasSub;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceSale = tvPriceSale;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params, and when attachToRoot is true the inflated row is also added
   * to it as a child.
   */
  @NonNull
  public static ItemLectureDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ItemLectureDailyBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_lecture_daily under the given component and returns the
    // binding for it.
    return ViewDataBinding.<ItemLectureDailyBinding>inflateInternal(inflater, R.layout.item_lecture_daily, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the XML root's layout params are not resolved, so the caller must attach
    // the view.
    return ViewDataBinding.<ItemLectureDailyBinding>inflateInternal(inflater, R.layout.item_lecture_daily, null, false, component);
  }

  @Deprecated
  public static ItemLectureDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_lecture_daily.
    return (ItemLectureDailyBinding)bind(component, view, R.layout.item_lecture_daily);
  }
}
