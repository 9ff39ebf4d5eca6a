/*
 * Binds the item_mine_course_select_lable layout, whose only reachable view is the TextView
 * exposed as tvTitle. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated ones, which call
 * inflateInternal with this layout. bind does the same for a view that has already been inflated.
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

/**
 * Abstract so the runtime can supply a subclass that takes tvTitle from the inflated views.
 */
public abstract class ItemMineCourseSelectLableBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is stored after the base constructor receives the component, root and local field
   * count.
   */
  public ItemMineCourseSelectLableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ItemMineCourseSelectLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineCourseSelectLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineCourseSelectLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout fixed to item_mine_course_select_lable.
    return ViewDataBinding.<ItemMineCourseSelectLableBinding>inflateInternal(inflater, R.layout.item_mine_course_select_lable, root, attachToRoot, component)
;  }

  @Deprecated
  @NonNull
  public static ItemMineCourseSelectLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineCourseSelectLableBinding>inflateInternal(inflater, R.layout.item_mine_course_select_lable, null, false, component)
;  }

  /**
   * Wraps a view inflated elsewhere, using the default component.
   */
  public static ItemMineCourseSelectLableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineCourseSelectLableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result is cast to this type, so the view must have been inflated from the same
    // layout.
    return (ItemMineCourseSelectLableBinding) ViewDataBinding.bind(component, view,
        R.layout.item_mine_course_select_lable);
  }
}
