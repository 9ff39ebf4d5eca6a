/*
 * Gives typed access to the description and price text views of layout_buy_single_btn_qcon_daily.
 * Callers create it with inflate, either against a parent or standalone, or with bind on a view
 * that is already inflated. The plain overloads add the default component from DataBindingUtil and
 * forward to the deprecated ones, which call ViewDataBinding with the layout id. The constructor
 * fills the fields once, when the library's concrete subclass invokes it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutBuySingleBtnQconDailyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvDes comes before tvPrice. Both are TextViews, so a subclass that swaps them still compiles.
   */
  public LayoutBuySingleBtnQconDailyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDes, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutBuySingleBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuySingleBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view stays detached but still takes its
    // layout params from root.
    return ViewDataBinding.<LayoutBuySingleBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_single_btn_qcon_daily, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuySingleBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuySingleBtnQconDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached, and the caller must attach it.
    return ViewDataBinding.<LayoutBuySingleBtnQconDailyBinding>inflateInternal(inflater, R.layout.layout_buy_single_btn_qcon_daily, null, false, component);
  }

  public static LayoutBuySingleBtnQconDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuySingleBtnQconDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base method builds for this layout id over view.
    return (LayoutBuySingleBtnQconDailyBinding)bind(component, view, R.layout.layout_buy_single_btn_qcon_daily);
  }
}
