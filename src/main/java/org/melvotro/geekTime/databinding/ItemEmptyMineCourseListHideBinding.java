/*
 * Exposes the single tvNodata view of the item_empty_mine_course_list_hide layout as a typed
 * field, with no bound variable. Instances come from the static inflate overloads, which inflate
 * that layout optionally inside a parent, or from bind for an existing view. The overloads without
 * a component forward DataBindingUtil's default component to the deprecated overloads, which call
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

public abstract class ItemEmptyMineCourseListHideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNodata;

  /**
   * tvNodata arrives already resolved. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ItemEmptyMineCourseListHideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ItemEmptyMineCourseListHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMineCourseListHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true.
    return ViewDataBinding.<ItemEmptyMineCourseListHideBinding>inflateInternal(inflater, R.layout.item_empty_mine_course_list_hide, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEmptyMineCourseListHideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyMineCourseListHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemEmptyMineCourseListHideBinding>inflateInternal(inflater, R.layout.item_empty_mine_course_list_hide, null, false, component);
  }

  public static ItemEmptyMineCourseListHideBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyMineCourseListHideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_empty_mine_course_list_hide.
    return (ItemEmptyMineCourseListHideBinding)bind(component, view, R.layout.item_empty_mine_course_list_hide);
  }
}
