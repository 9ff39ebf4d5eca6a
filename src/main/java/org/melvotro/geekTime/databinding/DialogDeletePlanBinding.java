/*
 * Gives typed access to the two TextViews, tvCancel and tvSure, of the dialog_delete_plan layout,
 * and provides static factories that inflate or bind it. Each overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal with R.layout.dialog_delete_plan and
 * casts the returned binding to this type.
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

public abstract class DialogDeletePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores the two views it receives. _localFieldCount is forwarded so the base class can size its
   * tracking of observable fields.
   */
  public DialogDeletePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * The view must be the root of an inflated dialog_delete_plan tree.
   */
  public static DialogDeletePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the tree. attachToRoot decides whether the tree is
   * also added to root.
   */
  @NonNull
  public static DialogDeletePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeletePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeletePlanBinding)ViewDataBinding.bind(component, view, R.layout.dialog_delete_plan);
  }

  @Deprecated
  @NonNull
  public static DialogDeletePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDeletePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_plan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeletePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeletePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned detached and gets no container
    // layout params.
    return (DialogDeletePlanBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_plan, null, false, component);
  }
}
