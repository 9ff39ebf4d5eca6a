/*
 * Declares the typed binding for the item_choice_member_thermal_course_list layout, exposing its
 * RecyclerView, together with static factories. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is already
 * inflated. Overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemChoiceMemberThermalCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The list view comes from a subclass constructor; the local field count is passed through to
   * ViewDataBinding.
   */
  public ItemChoiceMemberThermalCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ItemChoiceMemberThermalCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, the same as the other overloads without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberThermalCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the generic return is inferred as
    // this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_thermal_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceMemberThermalCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberThermalCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_thermal_course_list, null, false, component);
  }

  public static ItemChoiceMemberThermalCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberThermalCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_choice_member_thermal_course_list.
    return (ItemChoiceMemberThermalCourseListBinding)bind(component, view, R.layout.item_choice_member_thermal_course_list);
  }
}
