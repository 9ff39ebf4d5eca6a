/*
 * Base type for the learning-progress tips dialog binding. It keeps the RecyclerView and the OK
 * text view and provides the static inflate and bind entry points. Every inflate overload ends in
 * inflateInternal with R.layout.dialog_learning_progress_tips, and bind ends in
 * ViewDataBinding.bind for that layout. Overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

/**
 * Base binding for dialog_learning_progress_tips: its id'd views, rv, tvOk.
 */
public abstract class DialogLearningProgressTipsBinding extends ViewDataBinding {
  /**
   * Only the list view itself is exposed; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the mapped views after ViewDataBinding has recorded the root and the local field count.
   */
  public DialogLearningProgressTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogLearningProgressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearningProgressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLearningProgressTipsBinding>inflateInternal(inflater, R.layout.dialog_learning_progress_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLearningProgressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the result is a detached view tree that the caller must
    // place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLearningProgressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLearningProgressTipsBinding>inflateInternal(inflater, R.layout.dialog_learning_progress_tips, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DialogLearningProgressTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLearningProgressTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLearningProgressTipsBinding)bind(component, view, R.layout.dialog_learning_progress_tips);
  }
}
