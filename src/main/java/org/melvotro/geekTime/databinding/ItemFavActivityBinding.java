/*
 * Holds references to the views of the item_fav_activity layout and a single bindable
 * FavActivityEntity, and creates bindings either by inflating that layout or by attaching to a
 * view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those hand the layout id
 * to ViewDataBinding, which returns the concrete binding for it. The entity setter is abstract, so
 * the subclass decides how assigning the entity leads to a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity;

/**
 * Callers reach the views through the public fields and read the entity back with its getter,
 * while change tracking and the actual writes to the views belong to the subclass.
 */
public abstract class ItemFavActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only the subclass setter writes this field; the getter below just returns it and has no side
   * effects.
   */
  @Bindable
  protected FavActivityEntity mFavActivityEntity;

  /**
   * The views arrive already located by the subclass, and _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields it has to track.
   */
  public ItemFavActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootView, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setFavActivityEntity(@Nullable FavActivityEntity favActivityEntity);

  @Nullable
  public FavActivityEntity getFavActivityEntity() {
    return mFavActivityEntity;
  }

  @NonNull
  public static ItemFavActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.item_fav_activity; root and attachToRoot are handed on unchanged.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root is not attached to anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_fav_activity, null, false, component);
  }

  public static ItemFavActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_fav_activity.
    return (ItemFavActivityBinding)bind(component, view, R.layout.item_fav_activity);
  }
}
