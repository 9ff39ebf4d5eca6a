/*
 * Gives typed access to the item_task_list_footer layout through Android data binding. Its single
 * text view is exposed as tvDesc. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass the layout id to
 * ViewDataBinding.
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

public abstract class ItemTaskListFooterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so callers can write the footer text without a view lookup.
   */
  @NonNull
  public final TextView tvDesc;

  public ItemTaskListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDesc) {
    // _localFieldCount goes straight to ViewDataBinding; this layout declares no bindable
    // variables, so tvDesc is the only state kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemTaskListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskListFooterBinding>inflateInternal(inflater, R.layout.item_task_list_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTaskListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskListFooterBinding>inflateInternal(inflater, R.layout.item_task_list_footer, null, false, component);
  }

  public static ItemTaskListFooterBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from item_task_list_footer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskListFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ItemTaskListFooterBinding)bind(component, view, R.layout.item_task_list_footer);
  }
}
