/*
 * Declares the binding for the item_lecture_opt_teach layout: it keeps the tvContent text view and
 * the OptionTeach item currently shown, and leaves applying that item to a subclass through the
 * abstract setItemData. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the shorter overloads
 * supply DataBindingUtil's default component. Callers get an instance from these factories, then
 * assign an item; getItemData returns whatever was last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach;

public abstract class ItemLectureOptTeachBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Holds the item last passed to setItemData. It is null until an item is set, and getItemData
   * returns it as stored.
   */
  @Bindable
  protected OptionTeach mItemData;

  public ItemLectureOptTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the item and schedule a rebind. The text and the selection state change
   * only when the bindings next execute, not inside this call.
   */
  public abstract void setItemData(@Nullable OptionTeach ItemData);

  @Nullable
  public OptionTeach getItemData() {
    return mItemData;
  }

  /**
   * Convenience overload that uses DataBindingUtil's default component and otherwise behaves like
   * the four-argument inflate.
   */
  @NonNull
  public static ItemLectureOptTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureOptTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureOptTeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload builds the same view hierarchy. Only
    // the parent, the attachment flag and the component vary.
    return ViewDataBinding.<ItemLectureOptTeachBinding>inflateInternal(inflater, R.layout.item_lecture_opt_teach, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned without being added
    // to any container.
    return ViewDataBinding.<ItemLectureOptTeachBinding>inflateInternal(inflater, R.layout.item_lecture_opt_teach, null, false, component);
  }

  @Deprecated
  public static ItemLectureOptTeachBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLectureOptTeachBinding)bind(component, view, R.layout.item_lecture_opt_teach);
  }
}
