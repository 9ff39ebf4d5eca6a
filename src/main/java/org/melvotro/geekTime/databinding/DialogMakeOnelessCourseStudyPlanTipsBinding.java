/*
 * Declares the typed handle for the dialog_make_oneless_course_study_plan_tips layout: three
 * TextView fields plus static factories that either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. That twin calls into ViewDataBinding with this
 * layout's id. A concrete subclass supplies the three views through the constructor, which stores
 * them after the base class has recorded the component, root and local field count.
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

public abstract class DialogMakeOnelessCourseStudyPlanTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  public DialogMakeOnelessCourseStudyPlanTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subTitle, TextView tvOk, TextView tvTitle) {
    // The base class must receive the component and root first; the view fields are final and are
    // set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitle = subTitle;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMakeOnelessCourseStudyPlanTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false, so
    // the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeOnelessCourseStudyPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMakeOnelessCourseStudyPlanTipsBinding>inflateInternal(inflater, R.layout.dialog_make_oneless_course_study_plan_tips, null, false, component);
  }

  @NonNull
  public static DialogMakeOnelessCourseStudyPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeOnelessCourseStudyPlanTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the inflated root is added to that parent; with false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<DialogMakeOnelessCourseStudyPlanTipsBinding>inflateInternal(inflater, R.layout.dialog_make_oneless_course_study_plan_tips, root, attachToRoot, component);
  }

  public static DialogMakeOnelessCourseStudyPlanTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakeOnelessCourseStudyPlanTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from this layout, passing the layout id so the matching
    // binding is built; the result is cast to this type.
    return (DialogMakeOnelessCourseStudyPlanTipsBinding)bind(component, view, R.layout.dialog_make_oneless_course_study_plan_tips);
  }
}
