/*
 * Wraps the layout_buy_p_vip_btn_qcon_daily layout so callers reach its row container and three
 * text views through typed fields instead of view lookups. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the
 * concrete binding the library builds fills the fields through the constructor. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutBuyPVipBtnQconDailyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVipFirst6;

  @NonNull
  public final TextView tvByQConPVip;

  @NonNull
  public final TextView tvFirstVipPrice;

  @NonNull
  public final TextView tvFirstVipPriceTitle;

  /**
   * Views arrive in the order container, buy label, price, price title. Three are TextViews, so a
   * subclass that passes two of them in the wrong order still compiles but exposes the wrong view
   * under each name.
   */
  public LayoutBuyPVipBtnQconDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llVipFirst6, TextView tvByQConPVip, TextView tvFirstVipPrice,
      TextView tvFirstVipPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVipFirst6 = llVipFirst6;
    this.tvByQConPVip = tvByQConPVip;
    this.tvFirstVipPrice = tvFirstVipPrice;
    this.tvFirstVipPriceTitle = tvFirstVipPriceTitle;
  }

  @NonNull
  public static LayoutBuyPVipBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyPVipBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return ViewDataBinding.<LayoutBuyPVipBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_p_vip_btn_qcon_daily, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyPVipBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyPVipBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve
    // against, and the caller must add the view to a hierarchy.
    return ViewDataBinding.<LayoutBuyPVipBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_p_vip_btn_qcon_daily, null, false, component);
  }

  public static LayoutBuyPVipBtnQconDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyPVipBtnQconDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout, because the layout id tells the base
    // method which binding to build.
    return (LayoutBuyPVipBtnQconDailyBinding)bind(component, view, R.layout.layout_buy_p_vip_btn_qcon_daily);
  }
}
