/*
 * Declares the binding for fragment_punch_group_course_list, whose one exposed view, dWebView, is
 * a MainAdvertiseWeb. Its static bind and inflate overloads obtain a concrete instance through the
 * ViewDataBinding helpers using R.layout.fragment_punch_group_course_list and cast the result to
 * this type.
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
import org.melvotro.geekTime.project.common.fragment.MainAdvertiseWeb;

public abstract class FragmentPunchGroupCourseListBinding extends ViewDataBinding {
  @NonNull
  public final MainAdvertiseWeb dWebView;

  /**
   * The subclass supplies _localFieldCount, which is 0 for this layout, along with the view it has
   * already looked up from the layout.
   */
  public FragmentPunchGroupCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MainAdvertiseWeb dWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dWebView = dWebView;
  }

  public static FragmentPunchGroupCourseListBinding bind(@NonNull View view) {
    // Overloads without a component forward DataBindingUtil.getDefaultComponent() to the variant that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPunchGroupCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPunchGroupCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPunchGroupCourseListBinding)bind(component, view, R.layout.fragment_punch_group_course_list);
  }

  @Deprecated
  @NonNull
  public static FragmentPunchGroupCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return (FragmentPunchGroupCourseListBinding)inflateInternal(inflater, R.layout.fragment_punch_group_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPunchGroupCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPunchGroupCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false, so the result is a detached view tree.
    return (FragmentPunchGroupCourseListBinding)inflateInternal(inflater, R.layout.fragment_punch_group_course_list, null, false, component);
  }
}
