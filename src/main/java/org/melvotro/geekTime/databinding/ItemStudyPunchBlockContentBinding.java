/*
 * Declares the binding type for the punch-block content item layout, holding its tvNum and tvTitle
 * views and offering static ways to inflate that layout or bind an existing view. The short
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding with R.layout.item_study_punch_block_content.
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

public abstract class ItemStudyPunchBlockContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the two views; the caller passes them already looked up, together with the number
   * of local fields the superclass tracks.
   */
  public ItemStudyPunchBlockContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStudyPunchBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take one explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyPunchBlockContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStudyPunchBlockContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyPunchBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent.
    return ViewDataBinding.<ItemStudyPunchBlockContentBinding>inflateInternal(inflater, R.layout.item_study_punch_block_content, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyPunchBlockContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created detached.
    return ViewDataBinding.<ItemStudyPunchBlockContentBinding>inflateInternal(inflater, R.layout.item_study_punch_block_content, null, false, component);
  }

  @Deprecated
  public static ItemStudyPunchBlockContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for view is of another type.
    return (ItemStudyPunchBlockContentBinding)bind(component, view, R.layout.item_study_punch_block_content);
  }
}
