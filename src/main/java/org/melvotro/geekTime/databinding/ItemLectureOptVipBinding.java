/*
 * Declares the binding for the item_lecture_opt_vip layout, which exposes the tvContent text view
 * and stores the OptionVip item to display. The abstract setItemData is where a subclass stores
 * the item and schedules the view update. All static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this single layout resource, and the shorter ones
 * pass DataBindingUtil's default component.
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
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip;

public abstract class ItemLectureOptVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Holds the item most recently given to setItemData. It stays null until one is assigned.
   */
  @Bindable
  protected OptionVip mItemData;

  public ItemLectureOptVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * A subclass stores the item and requests a rebind. The views reflect the item only after the
   * bindings run.
   */
  public abstract void setItemData(@Nullable OptionVip ItemData);

  @Nullable
  public OptionVip getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLectureOptVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static ItemLectureOptVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureOptVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes this same layout id, so all of them produce identical view trees.
    return ViewDataBinding.<ItemLectureOptVipBinding>inflateInternal(inflater, R.layout.item_lecture_opt_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLectureOptVipBinding>inflateInternal(inflater, R.layout.item_lecture_opt_vip, null, false, component);
  }

  @Deprecated
  public static ItemLectureOptVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_lecture_opt_vip. The cast relies on the
    // view having been inflated from that layout.
    return (ItemLectureOptVipBinding)bind(component, view, R.layout.item_lecture_opt_vip);
  }
}
