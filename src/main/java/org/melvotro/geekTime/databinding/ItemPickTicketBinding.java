/*
 * Declares the binding type for the item_pick_ticket layout. It exposes three FrameLayouts and the
 * bindings of two included layouts, top and bottom, and has no bindable variable. The static
 * overloads inflate the layout or bind an existing view, and the non-deprecated ones use the
 * default binding component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemPickTicketBinding extends ViewDataBinding {

  @NonNull
  public final ItemPickTicketBottomBinding bottomInter;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final FrameLayout frTop;

  @NonNull
  public final FrameLayout frTopGuide;

  @NonNull
  public final ItemPickTicketTopBinding topInter;

  /**
   * All five children are supplied by the caller and stored unchanged.
   */
  public ItemPickTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPickTicketBottomBinding bottomInter, FrameLayout frBottom, FrameLayout frTop,
      FrameLayout frTopGuide, ItemPickTicketTopBinding topInter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInter = bottomInter;
    this.frBottom = frBottom;
    this.frTop = frTop;
    this.frTopGuide = frTopGuide;
    this.topInter = topInter;
  }

  @NonNull
  public static ItemPickTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPickTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_pick_ticket, and the cast expects the binding it
    // builds for that layout.
    return (ItemPickTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPickTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to one.
    return (ItemPickTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_ticket, null, false, component);
  }

  public static ItemPickTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_pick_ticket for the cast to hold.
    return (ItemPickTicketBinding)bind(component, view, R.layout.item_pick_ticket);
  }
}
