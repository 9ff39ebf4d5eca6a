/*
 * Binds item_found_navigation_main_h, exposing a ViewPager2 as vp2 and a LineIndicatorView as
 * indicator. The static factories funnel into the library's bind for an existing view or
 * inflateInternal for a fresh inflation, both keyed to R.layout.item_found_navigation_main_h. The
 * overloads with no component argument supply DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.ui.widget.LineIndicatorView;

public abstract class ItemFoundNavigationMainHBinding extends ViewDataBinding {
  @NonNull
  public final LineIndicatorView indicator;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The parameter order is indicator, then vp2; a subclass must pass the views in that order,
   * because both are plain constructor arguments.
   */
  public ItemFoundNavigationMainHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineIndicatorView indicator, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vp2 = vp2;
  }

  public static ItemFoundNavigationMainHBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The overload that takes an explicit component
    // does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundNavigationMainHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundNavigationMainHBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding by this layout id, and the cast narrows the result to this
    // type.
    return (ItemFoundNavigationMainHBinding)bind(component, view, R.layout.item_found_navigation_main_h);
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding returned by inflateInternal; the layout id fixes which binding
    // class the library builds.
    return (ItemFoundNavigationMainHBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main_h, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundNavigationMainHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached until the
    // caller adds it somewhere.
    return (ItemFoundNavigationMainHBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main_h, null, false, component);
  }
}
