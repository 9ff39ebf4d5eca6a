/*
 * Defines the typed access point for the item_plan_unfinished layout: it keeps five view
 * references set once in the constructor and one bindable UnFinishedPlanEntity. Instances come
 * from the static inflate and bind factories, which hand this layout's resource id and a binding
 * component, the default unless given, to ViewDataBinding and cast the result. Setting the entity
 * is abstract, so how it reaches the views is decided by a subclass.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedPlanEntity;

/** item_plan_unfinished */
public abstract class ItemPlanUnfinishedBinding extends ViewDataBinding {
  /**
   * Root-level RelativeLayout of the item; its name has a cl prefix, but the type is
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout clRoot;

  /**
   * Wrapper around the item's description views.
   */
  @NonNull
  public final LinearLayout llDesc;

  /**
   * Text view with an action label.
   */
  @NonNull
  public final TextView tvPAction;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last entity passed to the setter; stays null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected UnFinishedPlanEntity mUnFinishedPlanEntity;

  /**
   * Field order here must match the order in which a subclass passes the mapped views.
   */
  public ItemPlanUnfinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clRoot, LinearLayout llDesc, TextView tvPAction, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llDesc = llDesc;
    this.tvPAction = tvPAction;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so a subclass can record the change and schedule the view update.
   */
  public abstract void setUnFinishedPlanEntity(@Nullable UnFinishedPlanEntity unFinishedPlanEntity);

  @Nullable
  public UnFinishedPlanEntity getUnFinishedPlanEntity() {
    return mUnFinishedPlanEntity;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null when none was registered.
   */
  @NonNull
  public static ItemPlanUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; this holds only while item_plan_unfinished maps to this binding
    // type.
    return (ItemPlanUnfinishedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_unfinished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemPlanUnfinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlanUnfinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the view is created detached and without parent layout
    // params.
    return (ItemPlanUnfinishedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plan_unfinished, null, false, component);
  }

  /**
   * Binds a view tree that was inflated elsewhere instead of creating one.
   */
  public static ItemPlanUnfinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanUnfinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout's id, then casts to this type.
    return (ItemPlanUnfinishedBinding)bind(component, view, R.layout.item_plan_unfinished);
  }
}
