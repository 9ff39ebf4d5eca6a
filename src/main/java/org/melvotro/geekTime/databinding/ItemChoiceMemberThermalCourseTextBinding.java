/*
 * Declares the typed binding for the item_choice_member_thermal_course_text layout, exposing its
 * single TextView, together with static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Overloads that omit a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChoiceMemberThermalCourseTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  /**
   * The text view is handed in by the subclass constructor; the local field count is passed
   * through to ViewDataBinding.
   */
  public ItemChoiceMemberThermalCourseTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemChoiceMemberThermalCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, the same as the other overloads without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberThermalCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflater unchanged, and the return type is inferred.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_thermal_course_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceMemberThermalCourseTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberThermalCourseTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_thermal_course_text, null, false, component);
  }

  public static ItemChoiceMemberThermalCourseTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberThermalCourseTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_choice_member_thermal_course_text.
    return (ItemChoiceMemberThermalCourseTextBinding)bind(component, view, R.layout.item_choice_member_thermal_course_text);
  }
}
