/*
 * Holds typed references to the three views of the item_choice_thermal_course_tab layout, a
 * constraint-layout background and two text views, and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Each factory without a component
 * argument reads DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload,
 * which calls ViewDataBinding's bind or inflateInternal with this layout's id. No bindable
 * variable is declared, so callers fill the views through the public fields.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemChoiceThermalCourseTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llBg;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvText;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before keeping the three
   * view references.
   */
  public ItemChoiceThermalCourseTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout llBg, TextView tvFlag, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvFlag = tvFlag;
    this.tvText = tvText;
  }

  /**
   * The view must be the root of item_choice_thermal_course_tab. The component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemChoiceThermalCourseTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceThermalCourseTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class build the binding for this layout; the cast assumes the
    // view really was inflated from it.
    return (ItemChoiceThermalCourseTabBinding)bind(component, view, R.layout.item_choice_thermal_course_tab);
  }

  @NonNull
  public static ItemChoiceThermalCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceThermalCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceThermalCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the inflated root detached from any view group.
    return inflateInternal(inflater, R.layout.item_choice_thermal_course_tab, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceThermalCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_choice_thermal_course_tab, root, attachToRoot, component);
  }
}
