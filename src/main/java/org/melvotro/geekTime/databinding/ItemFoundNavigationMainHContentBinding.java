/*
 * Binds item_found_navigation_main_h_content, exposing an ImageView as ivIcon and a TextView as
 * tvName. The component-less factories add DataBindingUtil.getDefaultComponent() and defer to
 * overloads that either call the library's bind on an existing view or call inflateInternal to
 * inflate R.layout.item_found_navigation_main_h_content. Those overloads then cast the result to
 * this type.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemFoundNavigationMainHContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  /**
   * Calls the base constructor first with the component, root and field count, then stores the two
   * views the subclass resolved from the layout, icon first and name second.
   */
  public ItemFoundNavigationMainHContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  public static ItemFoundNavigationMainHContentBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundNavigationMainHContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundNavigationMainHContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding class by this layout id, and the cast narrows what it returns.
    return (ItemFoundNavigationMainHContentBinding)bind(component, view, R.layout.item_found_navigation_main_h_content);
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainHContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with an explicit parent ends here; the layout id passed in decides which
    // binding class is built.
    return (ItemFoundNavigationMainHContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main_h_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundNavigationMainHContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundNavigationMainHContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // parameters until the caller adds it.
    return (ItemFoundNavigationMainHContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_navigation_main_h_content, null, false, component);
  }
}
