/*
 * Abstract binding for the item_make_plan_for_course layout: it exposes the layout's views as
 * final fields and holds one bindable entity whose setter is left to the concrete class. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity;

public abstract class ItemMakePlanForCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvPAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last entity handed to setMakePlanEntity, possibly null; getMakePlanEntity returns it as is.
   */
  @Bindable
  public MakePlanForCourseEntity mMakePlanEntity;

  /**
   * Receives views already located by the concrete class; the third argument is the count of
   * observed local fields, which the concrete class passes as zero.
   */
  public ItemMakePlanForCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ConstraintLayout clRoot, ImageView ivHeader, TextView tvPAction,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clRoot = clRoot;
    this.ivHeader = ivHeader;
    this.tvPAction = tvPAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the entity and requests a rebind, so views change on the next
   * binding pass rather than during this call.
   */
  public abstract void setMakePlanEntity(@Nullable MakePlanForCourseEntity makePlanEntity);

  @Nullable
  public MakePlanForCourseEntity getMakePlanEntity() {
    return mMakePlanEntity;
  }

  @NonNull
  public static ItemMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the inflated view is also
    // added to root.
    return (ItemMakePlanForCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_make_plan_for_course, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMakePlanForCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return (ItemMakePlanForCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_make_plan_for_course, null, false, component);
  }

  public static ItemMakePlanForCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakePlanForCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_make_plan_for_course layout for the cast to hold.
    return (ItemMakePlanForCourseBinding)ViewDataBinding.bind(component, view, R.layout.item_make_plan_for_course);
  }
}
