/*
 * Holds typed references to the relative container and the two text views of the
 * item_net_error_dark layout, and offers static factories that inflate it or bind an existing
 * view. The overloads without a component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those twins call ViewDataBinding with
 * R.layout.item_net_error_dark. Unlike ItemNetErrorBinding it holds no guideline, so the
 * constructor takes three views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemNetErrorDarkBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReTry;

  /**
   * The views are assigned once and stay final, and callers reach them directly as fields.
   */
  public ItemNetErrorDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noNetLayout, TextView tvDesc, TextView tvReTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetLayout = noNetLayout;
    this.tvDesc = tvDesc;
    this.tvReTry = tvReTry;
  }

  @NonNull
  public static ItemNetErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_net_error_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetErrorDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetErrorDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_net_error_dark, null, false, component);
  }

  public static ItemNetErrorDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetErrorDarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from item_net_error_dark.
    return (ItemNetErrorDarkBinding)bind(component, view, R.layout.item_net_error_dark);
  }
}
