/*
 * Declares the typed binding for the item_found_recently_publish1 layout, with its RecyclerView
 * and two TextViews as final fields and no bindable variables. bind wraps a view that is already
 * inflated, while inflate creates the view hierarchy first. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking forms. Those forms call the base
 * class's bind or inflateInternal with this layout id and cast the result.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemFoundRecentlyPublish1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views that a concrete subclass found in the layout. The local field count goes
   * straight to the base class.
   */
  public ItemFoundRecentlyPublish1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvMenu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvMenu = tvMenu;
    this.tvTitle = tvTitle;
  }

  public static ItemFoundRecentlyPublish1Binding bind(@NonNull View view) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundRecentlyPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecentlyPublish1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemFoundRecentlyPublish1Binding)bind(component, view, R.layout.item_found_recently_publish1);
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundRecentlyPublish1Binding)inflateInternal(inflater, R.layout.item_found_recently_publish1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundRecentlyPublish1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyPublish1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view comes back unattached.
    return (ItemFoundRecentlyPublish1Binding)inflateInternal(inflater, R.layout.item_found_recently_publish1, null, false, component);
  }
}
