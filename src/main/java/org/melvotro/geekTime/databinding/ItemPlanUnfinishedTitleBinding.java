/*
 * Defines the typed access point for the item_plan_unfinished_title layout: it holds three final
 * view references and one bindable UnFinishedTitleEntity. The static inflate and bind factories
 * route to ViewDataBinding with this layout's resource id and the default binding component unless
 * one is passed, then cast the result. The entity setter is abstract, and the getter only returns
 * the stored field.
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
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity;

/** item_plan_unfinished_title */
public abstract class ItemPlanUnfinishedTitleBinding extends ViewDataBinding {
  /**
   * Group that shows the total-weeks part of the title row.
   */
  @NonNull
  public final LinearLayout llTotalWeeks;

  /**
   * Text view for a number in the title row.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWeekNum;

  @Bindable
  protected UnFinishedTitleEntity mUnFinishedTitleEntity;

  /**
   * Views are assigned once and are final; the order of the arguments decides which field gets
   * which view.
   */
  public ItemPlanUnfinishedTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTotalWeeks, TextView tvNum, TextView tvWeekNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalWeeks = llTotalWeeks;
    this.tvNum = tvNum;
    this.tvWeekNum = tvWeekNum;
  }

  /**
   * Abstract, so whether setting the entity updates any view depends on the subclass.
   */
  public abstract void setUnFinishedTitleEntity(
      @Nullable UnFinishedTitleEntity unFinishedTitleEntity);

  @Nullable
  public UnFinishedTitleEntity getUnFinishedTitleEntity() {
    return mUnFinishedTitleEntity;
  }

  /**
   * Default-component variant of the four-argument inflate below.
   */
  @NonNull
  public static ItemPlanUnfinishedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanUnfinishedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point for inflating with a parent; the cast assumes this layout's id.
    return (ItemPlanUnfinishedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_unfinished_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanUnfinishedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanUnfinishedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned view tree has no parent yet.
    return (ItemPlanUnfinishedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_unfinished_title, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ItemPlanUnfinishedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanUnfinishedTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout's id and casts the result.
    return (ItemPlanUnfinishedTitleBinding)bind(component, view, R.layout.item_plan_unfinished_title);
  }
}
