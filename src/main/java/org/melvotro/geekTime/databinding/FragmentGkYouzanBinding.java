/*
 * Exposes the YouzanBrowser view of fragment_gk_youzan as the field youZanBrowser, along with
 * static inflate and bind methods for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and return the
 * result as this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youzan.androidsdk.basic.YouzanBrowser;
import org.melvotro.geekTime.R;

/**
 * Base binding for fragment_gk_youzan: its id'd views, youZanBrowser.
 */
public abstract class FragmentGkYouzanBinding extends ViewDataBinding {
  @NonNull
  public final YouzanBrowser youZanBrowser;

  /**
   * The subclass supplies the browser view it found in slot 1. It is stored here and never
   * reassigned.
   */
  public FragmentGkYouzanBinding(Object _bindingComponent, View _root, int _localFieldCount, YouzanBrowser youZanBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youZanBrowser = youZanBrowser;
  }

  @NonNull
  public static FragmentGkYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot pass through unchanged. With attachToRoot true, the root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGkYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGkYouzanBinding>inflateInternal(inflater, R.layout.fragment_gk_youzan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGkYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGkYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentGkYouzanBinding>inflateInternal(inflater, R.layout.fragment_gk_youzan, null, false, component);
  }

  public static FragmentGkYouzanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGkYouzanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because ViewDataBinding.bind is given this class's own layout id.
    return (FragmentGkYouzanBinding)bind(component, view, R.layout.fragment_gk_youzan);
  }
}
