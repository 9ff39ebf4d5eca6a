/*
 * Exposes six views of the item_live_replay layout as final public fields: the ShapeableImageView
 * sivCover and five TextViews. The inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap an existing view. Where no component is passed,
 * it defaults to DataBindingUtil.getDefaultComponent(). The constructor stores the views by
 * position for the subclass.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.melvotro.geekTime.R;

public abstract class ItemLiveReplayBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvBackTip;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is the assignment order. Passing tvDate and tvDuration swapped would compile
   * and bind the wrong views.
   */
  public ItemLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivCover, TextView tvBackTip, TextView tvBtn, TextView tvDate,
      TextView tvDuration, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivCover = sivCover;
    this.tvBackTip = tvBackTip;
    this.tvBtn = tvBtn;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_replay, null, false, component);
  }

  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass the parent with attachToRoot false to get its layout params without adding the view to
    // it.
    return ViewDataBinding.<ItemLiveReplayBinding>inflateInternal(inflater, R.layout.item_live_replay, root, attachToRoot, component);
  }

  public static ItemLiveReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_live_replay, because the result of ViewDataBinding.bind for
    // that layout id is cast to this type.
    return (ItemLiveReplayBinding)bind(component, view, R.layout.item_live_replay);
  }
}
