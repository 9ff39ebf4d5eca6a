/*
 * Holds the delivery-address screen's bound views: three edit fields, the province row and its
 * label, a progress bar, two counter labels and the included title bar's own binding. It also
 * holds two bindable variables, the edit activity and a toolbar view model, whose setters a
 * subclass must supply. The static inflate and bind factories resolve
 * R.layout.activity_delivery_address through ViewDataBinding. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Because every view
 * field is final and set once in the constructor, callers read views straight from the binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.DeliveryAddressEditActivity;

public abstract class ActivityDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llProvince;

  @NonNull
  public final ProgressBar loading;

  /**
   * A nested binding for the included title-bar layout rather than a View, so its own variables
   * are set through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddressDetailNumberCountDown;

  @NonNull
  public final TextView tvNameNumberCountDown;

  @NonNull
  public final TextView tvProvince;

  /**
   * Written by the subclass setter; getAty returns whatever was last set, or null before any
   * setAty call.
   */
  @Bindable
  protected DeliveryAddressEditActivity mAty;

  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * The subclass looks up every view and passes it in; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  public ActivityDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddressDetail, EditText etName, EditText etPhone,
      LinearLayout llProvince, ProgressBar loading, LayoutTitleBarBinding titleBar,
      TextView tvAddressDetailNumberCountDown, TextView tvNameNumberCountDown,
      TextView tvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llProvince = llProvince;
    this.loading = loading;
    this.titleBar = titleBar;
    this.tvAddressDetailNumberCountDown = tvAddressDetailNumberCountDown;
    this.tvNameNumberCountDown = tvNameNumberCountDown;
    this.tvProvince = tvProvince;
  }

  /**
   * The implementation must both store the value in mAty and schedule a rebind, or the layout will
   * not react.
   */
  public abstract void setAty(@Nullable DeliveryAddressEditActivity aty);

  @Nullable
  public DeliveryAddressEditActivity getAty() {
    return mAty;
  }

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the binding component so callers need not pass one.
   */
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because the layout id maps to this binding type; inflating with root null
   * and attachToRoot false returns a detached tree.
   */
  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDeliveryAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_address, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which matches passing a null root and attachToRoot false.
   */
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeliveryAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_address, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeliveryAddressBinding)bind(component, view, R.layout.activity_delivery_address);
  }
}
