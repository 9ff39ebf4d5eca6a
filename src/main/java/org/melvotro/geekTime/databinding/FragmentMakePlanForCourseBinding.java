/*
 * Declares the typed binding for the fragment_make_plan_for_course layout. It holds a FrameLayout
 * container, the RecyclerView and the SmartRefreshLayout, plus a bindable
 * HasPlanForCourseFtViewModel. The static inflate and bind helpers all end in ViewDataBinding's
 * inflateInternal or bind with that layout id and cast the result. The overloads without a
 * component use DataBindingUtil's default component. setViewModel is abstract:
 * FragmentMakePlanForCourseBindingImpl stores the value, flags it and schedules a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.vm.HasPlanForCourseFtViewModel;

public abstract class FragmentMakePlanForCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * The subclass reads this field on each rebind. Only setViewModel flags the change, so a direct
   * write would not reach the views.
   */
  @Bindable
  protected HasPlanForCourseFtViewModel mViewModel;

  /**
   * The view references arrive already resolved from the layout. _localFieldCount is the number of
   * observable slots that the subclass can register.
   */
  public FragmentMakePlanForCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFeedContainer, RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedContainer = flFeedContainer;
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * The implementation must store the value in mViewModel and request a rebind for the views to
   * follow it.
   */
  public abstract void setViewModel(@Nullable HasPlanForCourseFtViewModel viewModel);

  @Nullable
  public HasPlanForCourseFtViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for this layout.
    return ViewDataBinding.<FragmentMakePlanForCourseBinding>inflateInternal(inflater, R.layout.fragment_make_plan_for_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<FragmentMakePlanForCourseBinding>inflateInternal(inflater, R.layout.fragment_make_plan_for_course, null, false, component);
  }

  public static FragmentMakePlanForCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakePlanForCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_make_plan_for_course.
    return (FragmentMakePlanForCourseBinding)bind(component, view, R.layout.fragment_make_plan_for_course);
  }
}
