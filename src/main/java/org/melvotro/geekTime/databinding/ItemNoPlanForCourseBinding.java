/*
 * Exposes the views of the item_no_plan_for_course layout together with one bindable
 * NoPlanForCourseEntity, and provides static factories that inflate the layout or bind an existing
 * view. Callers set the entity through setMakePlanEntity, whose implementation stores it in
 * mMakePlanEntity and schedules a rebind. getMakePlanEntity only reads that field back. The
 * factories without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity;

public abstract class ItemNoPlanForCourseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvPAction;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NoPlanForCourseEntity mMakePlanEntity;

  public ItemNoPlanForCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRoot, ImageView ivHeader, TextView tvPAction, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivHeader = ivHeader;
    this.tvPAction = tvPAction;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the implementation can raise its dirty flag and request a rebind as well as store
   * the value; null is accepted.
   */
  public abstract void setMakePlanEntity(@Nullable NoPlanForCourseEntity makePlanEntity);

  @Nullable
  public NoPlanForCourseEntity getMakePlanEntity() {
    // Returns the last value set, or null before any call.
    return mMakePlanEntity;
  }

  @NonNull
  public static ItemNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_no_plan_for_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoPlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_no_plan_for_course, null, false, component);
  }

  public static ItemNoPlanForCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoPlanForCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, which is valid only for a view inflated from
    // item_no_plan_for_course.
    return (ItemNoPlanForCourseBinding)bind(component, view, R.layout.item_no_plan_for_course);
  }
}
