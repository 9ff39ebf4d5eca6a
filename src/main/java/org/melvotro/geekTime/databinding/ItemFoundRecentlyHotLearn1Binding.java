/*
 * Binds item_found_recently_hot_learn1, exposing a RecyclerView as rv and two TextViews,
 * tvSetLearnPreference and tvTitle. The static bind and inflate overloads all end in the library's
 * bind or inflateInternal for R.layout.item_found_recently_hot_learn1, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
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

public abstract class ItemFoundRecentlyHotLearn1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Set once in the constructor; being public and final, callers can reach the view but cannot
   * replace it.
   */
  @NonNull
  public final TextView tvSetLearnPreference;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order rv, tvSetLearnPreference, tvTitle. Both text views share the
   * TextView type, so swapping them still compiles and shows up only as the wrong text on screen.
   */
  public ItemFoundRecentlyHotLearn1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvSetLearnPreference, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvSetLearnPreference = tvSetLearnPreference;
    this.tvTitle = tvTitle;
  }

  public static ItemFoundRecentlyHotLearn1Binding bind(@NonNull View view) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundRecentlyHotLearn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecentlyHotLearn1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by this layout id, and the cast narrows the ViewDataBinding it
    // returns.
    return (ItemFoundRecentlyHotLearn1Binding)bind(component, view, R.layout.item_found_recently_hot_learn1);
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyHotLearn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path with an explicit parent ends here, keyed to
    // R.layout.item_found_recently_hot_learn1.
    return (ItemFoundRecentlyHotLearn1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_recently_hot_learn1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundRecentlyHotLearn1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecentlyHotLearn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach getRoot() itself.
    return (ItemFoundRecentlyHotLearn1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_found_recently_hot_learn1, null, false, component);
  }
}
