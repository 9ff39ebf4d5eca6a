/*
 * Declares the binding for the layout_mine_fav_tab layout, exposing its single TextView as
 * tvTabContent. Each overload without a component argument fills it in with DataBindingUtil's
 * default component and delegates to the one that takes it. Those in turn inflate through
 * inflateInternal or attach to an existing view through bind, always with
 * R.layout.layout_mine_fav_tab.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutMineFavTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabContent;

  /**
   * The subclass that maps the views calls this with the TextView it has already found, so the
   * field is final and set once.
   */
  public LayoutMineFavTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTabContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabContent = tvTabContent;
  }

  @NonNull
  public static LayoutMineFavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only if
    // attachToRoot is false.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fav_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineFavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineFavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the root view to
    // a hierarchy itself.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_fav_tab, null, false, component);
  }

  public static LayoutMineFavTabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineFavTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated layout_mine_fav_tab.
    return (LayoutMineFavTabBinding)bind(component, view, R.layout.layout_mine_fav_tab);
  }
}
