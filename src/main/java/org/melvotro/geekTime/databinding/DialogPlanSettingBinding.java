/*
 * Declares the typed view fields of the dialog_plan_setting layout and the static entry points
 * that inflate that layout or attach to an existing view. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. The concrete subclass supplies the views through the constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogPlanSettingBinding extends ViewDataBinding {
  @NonNull
  public final View lineChange;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final LinearLayoutCompat llChangePlant;

  @NonNull
  public final LinearLayoutCompat llDeletePlant;

  @NonNull
  public final LinearLayoutCompat llReMakePlant;

  @NonNull
  public final TextView tvCancle;

  public DialogPlanSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineChange, View lineDelete, LinearLayoutCompat llChangePlant,
      LinearLayoutCompat llDeletePlant, LinearLayoutCompat llReMakePlant, TextView tvCancle) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass in
    // this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChange = lineChange;
    this.lineDelete = lineDelete;
    this.llChangePlant = llChangePlant;
    this.llDeletePlant = llDeletePlant;
    this.llReMakePlant = llReMakePlant;
    this.tvCancle = tvCancle;
  }

  /**
   * view must be the root of a dialog_plan_setting layout, because the two-argument bind looks the
   * binding up by that layout id.
   */
  public static DialogPlanSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlanSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type.
    return (DialogPlanSettingBinding) ViewDataBinding.bind(component, view, R.layout.dialog_plan_setting);
  }

  @Deprecated
  @NonNull
  public static DialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (DialogPlanSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plan_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent layout params applied.
    return (DialogPlanSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_plan_setting, null, false, component);
  }
}
