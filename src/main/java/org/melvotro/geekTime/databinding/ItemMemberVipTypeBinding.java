/*
 * Holds references to the twelve child views of the item_member_vip_type layout and offers static
 * entry points that either inflate that layout or wrap a view already inflated from it. Every
 * entry point passes the layout id to the ViewDataBinding helpers bind or inflateInternal,
 * together with the caller's component or DataBindingUtil's default one, and casts the result to
 * this type. The view fields are assigned once in the constructor and are final, so callers can
 * read them as soon as any factory returns.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemMemberVipTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final TextView tvDailyInfo;

  @NonNull
  public final TextView tvFirstMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPriceSymbol;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final ConstraintLayout vBg;

  @NonNull
  public final View vSelected;

  @NonNull
  public final View vThroughLine;

  @NonNull
  public final View vUnselected;

  /**
   * Only stores views that a subclass has already resolved. _localFieldCount is passed unchanged
   * to ViewDataBinding, together with the component and the root.
   */
  public ItemMemberVipTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEffect, TextView tvDailyInfo, TextView tvFirstMonth, TextView tvName,
      TextView tvOriginPriceSymbol, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvPriceSymbol, ConstraintLayout vBg, View vSelected, View vThroughLine,
      View vUnselected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEffect = ivEffect;
    this.tvDailyInfo = tvDailyInfo;
    this.tvFirstMonth = tvFirstMonth;
    this.tvName = tvName;
    this.tvOriginPriceSymbol = tvOriginPriceSymbol;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.vBg = vBg;
    this.vSelected = vSelected;
    this.vThroughLine = vThroughLine;
    this.vUnselected = vUnselected;
  }

  /**
   * Wraps an existing view using the default component. The view must come from
   * item_member_vip_type for the cast in the two-argument bind to hold.
   */
  public static ItemMemberVipTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned root view is not added to it, which is standard LayoutInflater behaviour.
   */
  @NonNull
  public static ItemMemberVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberVipTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which layout this view came from. The cast assumes the
    // view was inflated from item_member_vip_type.
    return (ItemMemberVipTypeBinding)bind(component, view, R.layout.item_member_vip_type);
  }

  @Deprecated
  @NonNull
  public static ItemMemberVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberVipTypeBinding)inflateInternal(inflater, R.layout.item_member_vip_type, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root element's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ItemMemberVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMemberVipTypeBinding)inflateInternal(inflater, R.layout.item_member_vip_type, null, false, component);
  }
}
