/*
 * Provides the typed view holder for the item_found_handpick_list_content layout. It exposes the
 * ranking and title TextViews as final fields and declares no bindable variables, so callers set
 * the text themselves. The two inflate forms create a new view, and the two bind forms wrap one
 * that already exists. All four routes pass this layout id to ViewDataBinding and use the default
 * binding component unless one is given.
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

import org.melvotro.geekTime.R;

public abstract class ItemFoundHandpickListContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the ranking and title views that were already found in the layout; the base class
   * receives the root and the field count.
   */
  public ItemFoundHandpickListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRanking, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRanking = tvRanking;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemFoundHandpickListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundHandpickListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFoundHandpickListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFoundHandpickListContentBinding>inflateInternal(inflater, R.layout.item_found_handpick_list_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFoundHandpickListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFoundHandpickListContentBinding>inflateInternal(inflater, R.layout.item_found_handpick_list_content, root, attachToRoot, component);
  }

  public static ItemFoundHandpickListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundHandpickListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast expects it to come from
    // item_found_handpick_list_content.
    return (ItemFoundHandpickListContentBinding)bind(component, view, R.layout.item_found_handpick_list_content);
  }
}
