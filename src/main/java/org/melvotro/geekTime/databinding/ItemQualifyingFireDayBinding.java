/*
 * Declares the single day TextView of the item_qualifying_fire_day layout and a
 * QualifyingFireDayItemEntity, with static helpers to inflate or bind that layout. The subclass
 * implements setEntity, storing the entity in mEntity and rebinding tvDay from it.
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity;

public abstract class ItemQualifyingFireDayBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvDay;

  /**
   * Written by the subclass's setEntity and returned by getEntity; null until an entity is set.
   */
  @Bindable
  protected QualifyingFireDayItemEntity mEntity;

  public ItemQualifyingFireDayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
  }

  /**
   * Accepts null; the subclass then binds from a time of 0.
   */
  public abstract void setEntity(@Nullable QualifyingFireDayItemEntity Entity);

  @Nullable
  public QualifyingFireDayItemEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemQualifyingFireDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQualifyingFireDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingFireDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_qualifying_fire_day with no parent and without attaching it.
    return ViewDataBinding.<ItemQualifyingFireDayBinding>inflateInternal(inflater, R.layout.item_qualifying_fire_day, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingFireDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingFireDayBinding>inflateInternal(inflater, R.layout.item_qualifying_fire_day, root, attachToRoot, component);
  }

  public static ItemQualifyingFireDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualifyingFireDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding found for the view matches this layout before the cast.
    return (ItemQualifyingFireDayBinding)bind(component, view, R.layout.item_qualifying_fire_day);
  }
}
