/*
 * Provides the typed view holder for the item_footer_mine_course_list layout. It exposes two
 * TextViews as final fields and holds no bindable variables. An instance comes either from
 * inflating the layout through an inflate overload or from attaching to an inflated view with
 * bind. Each path ends in ViewDataBinding with this layout id, using the default binding component
 * when none is passed.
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

public abstract class ItemFooterMineCourseListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheckExpired;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Keeps the two text views that were already found in the layout, so callers can use them
   * directly.
   */
  public ItemFooterMineCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheckExpired, TextView tvNoMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckExpired = tvCheckExpired;
    this.tvNoMore = tvNoMore;
  }

  @NonNull
  public static ItemFooterMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterMineCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFooterMineCourseListBinding>inflateInternal(inflater, R.layout.item_footer_mine_course_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFooterMineCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterMineCourseListBinding>inflateInternal(inflater, R.layout.item_footer_mine_course_list, root, attachToRoot, component);
  }

  public static ItemFooterMineCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterMineCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view instead of inflating one; the cast expects that view to come from
    // this layout.
    return (ItemFooterMineCourseListBinding)bind(component, view, R.layout.item_footer_mine_course_list);
  }
}
