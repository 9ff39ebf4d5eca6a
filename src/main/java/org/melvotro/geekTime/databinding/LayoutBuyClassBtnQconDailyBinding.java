/*
 * Exposes the six id'd views of layout_buy_class_btn_qcon_daily, two LinearLayouts and four
 * TextViews, as final fields. Its static factories inflate the layout or bind an existing view of
 * it. The overloads lacking a component pass DataBindingUtil.getDefaultComponent() on. The
 * component-taking overloads give ViewDataBinding the fixed layout id, so it creates and returns
 * the binding.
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

/**
 * Base binding for layout_buy_class_btn_qcon_daily: its id'd views, llBuyVipBtn, llVipFirst6, tvByQConCompany, tvByQConPVip, tvFirstVipPrice, tvFirstVipPriceTitle.
 */
public abstract class LayoutBuyClassBtnQconDailyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuyVipBtn;

  @NonNull
  public final LinearLayout llVipFirst6;

  @NonNull
  public final TextView tvByQConCompany;

  @NonNull
  public final TextView tvByQConPVip;

  @NonNull
  public final TextView tvFirstVipPrice;

  @NonNull
  public final TextView tvFirstVipPriceTitle;

  /**
   * Takes the views in the same order as the fields. A subclass that fills them from an array must
   * keep the arguments in that order: the two LinearLayouts share a type, as do the four
   * TextViews, so a swap would still compile and bind a field to the wrong view.
   */
  public LayoutBuyClassBtnQconDailyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBuyVipBtn, LinearLayout llVipFirst6, TextView tvByQConCompany, TextView tvByQConPVip, TextView tvFirstVipPrice, TextView tvFirstVipPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyVipBtn = llBuyVipBtn;
    this.llVipFirst6 = llVipFirst6;
    this.tvByQConCompany = tvByQConCompany;
    this.tvByQConPVip = tvByQConPVip;
    this.tvFirstVipPrice = tvFirstVipPrice;
    this.tvFirstVipPriceTitle = tvFirstVipPriceTitle;
  }

  @NonNull
  public static LayoutBuyClassBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyClassBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root; when false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutBuyClassBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_class_btn_qcon_daily, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyClassBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyClassBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutBuyClassBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_class_btn_qcon_daily, null, false, component);
  }

  public static LayoutBuyClassBtnQconDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyClassBtnQconDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyClassBtnQconDailyBinding)bind(component, view, R.layout.layout_buy_class_btn_qcon_daily);
  }
}
