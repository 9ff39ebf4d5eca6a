/*
 * Binds layout_info_q_hot_msg_opt, whose only exposed view is a TowLevelLabelView held in
 * level2LabelView. The non-deprecated inflate and bind overloads take the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.widget.label.TowLevelLabelView;

public abstract class LayoutInfoQHotMsgOptBinding extends ViewDataBinding {
  @NonNull
  public final TowLevelLabelView level2LabelView;

  /**
   * The label view is stored as given. The concrete subclass supplies the instance it found in the
   * inflated tree.
   */
  public LayoutInfoQHotMsgOptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TowLevelLabelView level2LabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.level2LabelView = level2LabelView;
  }

  @NonNull
  public static LayoutInfoQHotMsgOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoQHotMsgOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated label view as a child.
    return ViewDataBinding.<LayoutInfoQHotMsgOptBinding>inflateInternal(inflater, R.layout.layout_info_q_hot_msg_opt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoQHotMsgOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutInfoQHotMsgOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false, so the returned view has no parent.
    return ViewDataBinding.<LayoutInfoQHotMsgOptBinding>inflateInternal(inflater, R.layout.layout_info_q_hot_msg_opt, null, false, component);
  }

  public static LayoutInfoQHotMsgOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoQHotMsgOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id over an already inflated view and casts it to this
    // type.
    return (LayoutInfoQHotMsgOptBinding)bind(component, view, R.layout.layout_info_q_hot_msg_opt);
  }
}
