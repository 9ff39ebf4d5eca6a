/*
 * Defines the typed access point for the item_plan_finished_title layout: it holds three view
 * references fixed at construction and one bindable FinishedTitleEntity variable. Callers obtain
 * an instance through the static inflate or bind factories, which all pass this layout's resource
 * id to ViewDataBinding and fall back to the default binding component when none is given.
 * setFinishedTitleEntity is abstract, so storing the entity and scheduling the view refresh are
 * left to a subclass.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity;

/** item_plan_finished_title */
public abstract class ItemPlanFinishedTitleBinding extends ViewDataBinding {
  /**
   * Container whose visibility follows the entity's week-number flag in the binding logic.
   */
  @NonNull
  public final LinearLayout llTotalWeeks;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWeekNum;

  @Bindable
  protected FinishedTitleEntity mFinishedTitleEntity;

  /**
   * Arguments are stored as given and are final, so the view references cannot be swapped after
   * construction.
   */
  public ItemPlanFinishedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTotalWeeks, TextView tvNum, TextView tvWeekNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalWeeks = llTotalWeeks;
    this.tvNum = tvNum;
    this.tvWeekNum = tvWeekNum;
  }

  public abstract void setFinishedTitleEntity(@Nullable FinishedTitleEntity finishedTitleEntity);

  @Nullable
  public FinishedTitleEntity getFinishedTitleEntity() {
    return mFinishedTitleEntity;
  }

  /**
   * Delegates with the default component; attachToRoot has the usual LayoutInflater meaning of
   * adding the inflated tree to root.
   */
  @NonNull
  public static ItemPlanFinishedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the root-less variant below, and the result is cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static ItemPlanFinishedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlanFinishedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_finished_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from a parent are not applied.
   */
  @NonNull
  public static ItemPlanFinishedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanFinishedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlanFinishedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_finished_title, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ItemPlanFinishedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_plan_finished_title.
   */
  @Deprecated
  public static ItemPlanFinishedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanFinishedTitleBinding)bind(component, view, R.layout.item_plan_finished_title);
  }
}
