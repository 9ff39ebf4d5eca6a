/*
 * Binds layout_infoq_tab_view and exposes its image view iv and text view tv. The inflate
 * overloads either attach to a parent or return a standalone tree, and bind wraps a view that is
 * already inflated. All of them reach ViewDataBinding with the same layout id, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutInfoqTabViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * The image view comes first and the text view second. The two have different types, so a
   * subclass cannot swap them without a compile error.
   */
  public LayoutInfoqTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static LayoutInfoqTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoqTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still shapes the layout params of the inflated tab.
    return ViewDataBinding.<LayoutInfoqTabViewBinding>inflateInternal(inflater, R.layout.layout_infoq_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoqTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoqTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent yields a detached tab view that the caller must attach.
    return ViewDataBinding.<LayoutInfoqTabViewBinding>inflateInternal(inflater, R.layout.layout_infoq_tab_view, null, false, component);
  }

  public static LayoutInfoqTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoqTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this tab layout, whose id selects the binding to build.
    return (LayoutInfoqTabViewBinding)bind(component, view, R.layout.layout_infoq_tab_view);
  }
}
