/*
 * Binds the layout_info_q_write_block_opt layout and exposes its RecyclerView as rv. Each inflate
 * overload, with or without a parent, leads to ViewDataBinding.inflateInternal with that layout
 * id. bind leads to ViewDataBinding.bind. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class LayoutInfoQWriteBlockOptBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes the RecyclerView it found, and the field never changes afterwards.
   */
  public LayoutInfoQWriteBlockOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutInfoQWriteBlockOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoQWriteBlockOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the RecyclerView is added to root. Otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutInfoQWriteBlockOptBinding>inflateInternal(inflater, R.layout.layout_info_q_write_block_opt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoQWriteBlockOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoQWriteBlockOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the returned tree detached.
    return ViewDataBinding.<LayoutInfoQWriteBlockOptBinding>inflateInternal(inflater, R.layout.layout_info_q_write_block_opt, null, false, component);
  }

  public static LayoutInfoQWriteBlockOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoQWriteBlockOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the base method builds or finds for this layout id on view.
    return (LayoutInfoQWriteBlockOptBinding)bind(component, view, R.layout.layout_info_q_write_block_opt);
  }
}
