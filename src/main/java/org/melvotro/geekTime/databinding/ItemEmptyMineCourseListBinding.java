/*
 * Exposes the three views of the item_empty_mine_course_list layout, llNoMore, tvCheckExpired and
 * tvNodata, as typed fields, with no bound variable. Instances come from the static inflate
 * overloads, which inflate that layout optionally inside a parent, or from bind for an already
 * inflated view. The overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemEmptyMineCourseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoMore;

  @NonNull
  public final TextView tvCheckExpired;

  @NonNull
  public final TextView tvNodata;

  /**
   * Each view is resolved by the subclass before it is passed in. _localFieldCount goes unchanged
   * to the base class.
   */
  public ItemEmptyMineCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNoMore, TextView tvCheckExpired, TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoMore = llNoMore;
    this.tvCheckExpired = tvCheckExpired;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static ItemEmptyMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component stays null unless one was set on DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true.
    return ViewDataBinding.<ItemEmptyMineCourseListBinding>inflateInternal(inflater, R.layout.item_empty_mine_course_list, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEmptyMineCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmptyMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, leaving the root for the caller to place.
    return ViewDataBinding.<ItemEmptyMineCourseListBinding>inflateInternal(inflater, R.layout.item_empty_mine_course_list, null, false, component);
  }

  public static ItemEmptyMineCourseListBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyMineCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_empty_mine_course_list.
    return (ItemEmptyMineCourseListBinding)bind(component, view, R.layout.item_empty_mine_course_list);
  }
}
