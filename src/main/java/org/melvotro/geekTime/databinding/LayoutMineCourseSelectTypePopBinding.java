/*
 * Declares typed handles for the course select type pop-up layout (three RecyclerViews, five
 * TextViews and a divider view) plus a nullable MineCourseViewModel variable. Static factories
 * inflate layout_mine_course_select_type_pop or bind an existing view. The component-free
 * overloads supply DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with the layout id. setVm is abstract, so a concrete subclass decides how the
 * model reaches the views; getVm returns the stored reference.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseViewModel;

public abstract class LayoutMineCourseSelectTypePopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourseContent;

  @NonNull
  public final RecyclerView rvStatusContent;

  @NonNull
  public final RecyclerView rvTypeContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoureseDes;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatusDes;

  @NonNull
  public final TextView tvTypeDes;

  @NonNull
  public final View vDivider;

  @Bindable
  protected MineCourseViewModel mVm;

  /**
   * Views are assigned once into final fields, so callers can hold them for as long as the binding
   * lives.
   */
  public LayoutMineCourseSelectTypePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCourseContent, RecyclerView rvStatusContent,
      RecyclerView rvTypeContent, TextView tvConfirm, TextView tvCoureseDes, TextView tvReset,
      TextView tvStatusDes, TextView tvTypeDes, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourseContent = rvCourseContent;
    this.rvStatusContent = rvStatusContent;
    this.rvTypeContent = rvTypeContent;
    this.tvConfirm = tvConfirm;
    this.tvCoureseDes = tvCoureseDes;
    this.tvReset = tvReset;
    this.tvStatusDes = tvStatusDes;
    this.tvTypeDes = tvTypeDes;
    this.vDivider = vDivider;
  }

  /**
   * Storing the model and scheduling a rebind are left to the subclass; getVm returns null until a
   * value has been stored.
   */
  public abstract void setVm(@Nullable MineCourseViewModel Vm);

  @Nullable
  public MineCourseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutMineCourseSelectTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineCourseSelectTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutMineCourseSelectTypePopBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineCourseSelectTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCourseSelectTypePopBinding>inflateInternal(inflater, R.layout.layout_mine_course_select_type_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMineCourseSelectTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineCourseSelectTypePopBinding>inflateInternal(inflater, R.layout.layout_mine_course_select_type_pop, null, false, component);
  }

  @Deprecated
  public static LayoutMineCourseSelectTypePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this type, keyed by this layout's id.
    return (LayoutMineCourseSelectTypePopBinding)bind(component, view, R.layout.layout_mine_course_select_type_pop);
  }
}
