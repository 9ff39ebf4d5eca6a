/*
 * Offers static factories that inflate layout_buy_enterprise_btn_qcon_daily or bind a view already
 * inflated from it. The binding declares no view fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those give
 * ViewDataBinding the fixed layout id, so it creates and returns the binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Base binding for layout_buy_enterprise_btn_qcon_daily, which has no id'd views or variables.
 */
public abstract class LayoutBuyEnterpriseBtnQconDailyBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  public LayoutBuyEnterpriseBtnQconDailyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBuyEnterpriseBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyEnterpriseBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root.
    return ViewDataBinding.<LayoutBuyEnterpriseBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_enterprise_btn_qcon_daily, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyEnterpriseBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyEnterpriseBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree stays detached.
    return ViewDataBinding.<LayoutBuyEnterpriseBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_enterprise_btn_qcon_daily, null, false, component);
  }

  public static LayoutBuyEnterpriseBtnQconDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyEnterpriseBtnQconDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBuyEnterpriseBtnQconDailyBinding)bind(component, view, R.layout.layout_buy_enterprise_btn_qcon_daily);
  }
}
