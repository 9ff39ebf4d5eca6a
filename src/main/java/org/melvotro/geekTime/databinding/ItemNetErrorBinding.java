/*
 * Gives typed access to the four views of the item_net_error layout (a guideline, a constraint
 * container and two text views) and supplies static factories that inflate that layout or wrap a
 * view already inflated from it. Every factory without a component argument forwards to its
 * deprecated twin and passes it DataBindingUtil.getDefaultComponent(). That twin calls into
 * ViewDataBinding with R.layout.item_net_error.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemNetErrorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ConstraintLayout noNetLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvReTry;

  /**
   * The view references are fixed here and never reassigned, so they stay valid for the life of
   * the binding; _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  public ItemNetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, ConstraintLayout noNetLayout, TextView tvDesc, TextView tvReTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.noNetLayout = noNetLayout;
    this.tvDesc = tvDesc;
    this.tvReTry = tvReTry;
  }

  @NonNull
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_net_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached to any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_net_error, null, false, component);
  }

  public static ItemNetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_net_error.
    return (ItemNetErrorBinding)bind(component, view, R.layout.item_net_error);
  }
}
