/*
 * Declares the binding for the item_live_pre layout as a holder of seven views: a cover
 * ShapeableImageView, title and time TextViews, a clock icon, an ImageView named ivLiving, a
 * LinearLayoutCompat and a RelativeLayout. It has no bound variables, so callers read these fields
 * and set their content directly. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with this layout, and the shorter overloads use
 * DataBindingUtil's default component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.melvotro.geekTime.R;

public abstract class ItemLivePreBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor. Each holder therefore stays
   * tied to the views it was built with.
   */
  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final AppCompatImageView ivPreTimeClock;

  @NonNull
  public final LinearLayoutCompat llLivingStatus;

  @NonNull
  public final RelativeLayout rlBtn;

  /**
   * A ShapeableImageView, which can draw its image clipped to a shape model, for example with
   * rounded corners.
   */
  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in a fixed order that a subclass must follow when passing them. Two parameters of
   * the same type, such as tvPreTime and tvTitle, could be swapped without any compile error.
   */
  public ItemLivePreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiving, AppCompatImageView ivPreTimeClock, LinearLayoutCompat llLivingStatus,
      RelativeLayout rlBtn, ShapeableImageView sivCover, TextView tvPreTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiving = ivLiving;
    this.ivPreTimeClock = ivPreTimeClock;
    this.llLivingStatus = llLivingStatus;
    this.rlBtn = rlBtn;
    this.sivCover = sivCover;
    this.tvPreTime = tvPreTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, making it equivalent to the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLivePreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes item_live_pre, so they differ only in the parent, the attachment and
    // the component.
    return ViewDataBinding.<ItemLivePreBinding>inflateInternal(inflater, R.layout.item_live_pre, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLivePreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivePreBinding>inflateInternal(inflater, R.layout.item_live_pre, null, false, component);
  }

  @Deprecated
  public static ItemLivePreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast succeeds only for a view inflated from item_live_pre.
    return (ItemLivePreBinding)bind(component, view, R.layout.item_live_pre);
  }
}
