/*
 * Declares the make-plan-for-course screen's binding as an abstract type. It exposes seven views
 * as final fields and offers static factories to create or attach it. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.activity_make_plan_for_course, and the
 * bind overloads resolve to the library's bind with the same layout. When no component is given,
 * DataBindingUtil's default component is used. The binding declares no variables.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.smallelement.viewpager.RollCtrlViewPager;

import org.melvotro.geekTime.R;

public abstract class ActivityMakePlanForCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llResultType;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This titleBar is a plain ConstraintLayout view, not an included binding like the title bars on
   * other screens.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final RollCtrlViewPager viewPager;

  /**
   * Only stores the view references. The subclass supplies them from its mapped bindings array in
   * this parameter order.
   */
  public ActivityMakePlanForCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llResultType,
      SlidingTabLayout tabLayout, ConstraintLayout titleBar, TextView tvTitle, View vLine,
      RollCtrlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llResultType = llResultType;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, so the caller must add the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakePlanForCourseBinding>inflateInternal(inflater, R.layout.activity_make_plan_for_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater gets no parent to build layout params for the root.
    return ViewDataBinding.<ActivityMakePlanForCourseBinding>inflateInternal(inflater, R.layout.activity_make_plan_for_course, null, false, component);
  }

  public static ActivityMakePlanForCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakePlanForCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (ActivityMakePlanForCourseBinding)bind(component, view, R.layout.activity_make_plan_for_course);
  }
}
