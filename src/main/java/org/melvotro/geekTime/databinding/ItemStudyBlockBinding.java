/*
 * Holds typed references to the seven views of the R.layout.item_study_block layout and offers
 * static ways to get them: inflating that layout, or attaching to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every
 * bind overload ends in ViewDataBinding.bind with it. The data binding library, not this class,
 * picks the concrete subclass that is returned. The view fields are final and set once in the
 * constructor, and no bindable variable is declared here, so callers use the binding only to look
 * up views.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public abstract class ItemStudyBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPunchGroup;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLine1;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvPunchGroup;

  @NonNull
  public final TextView tvBlockTitle;

  /**
   * The view arguments arrive in a fixed order, and a subclass must pass them in that order from
   * its own lookup array. _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemStudyBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPunchGroup, AppCompatImageView ivArrow, AppCompatImageView ivLine1,
      AppCompatImageView ivTip, RecyclerView rv, RecyclerView rvPunchGroup, TextView tvBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPunchGroup = clPunchGroup;
    this.ivArrow = ivArrow;
    this.ivLine1 = ivLine1;
    this.ivTip = ivTip;
    this.rv = rv;
    this.rvPunchGroup = rvPunchGroup;
    this.tvBlockTitle = tvBlockTitle;
  }

  @Deprecated
  @NonNull
  public static ItemStudyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and the inflated tree gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemStudyBlockBinding>inflateInternal(inflater, R.layout.item_study_block, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, so root is null and attachToRoot is false: the returned
    // tree is detached, and the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyBlockBinding>inflateInternal(inflater, R.layout.item_study_block, null, false, component);
  }

  public static ItemStudyBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_study_block, since that layout id is what
    // ViewDataBinding.bind is given.
    return (ItemStudyBlockBinding)bind(component, view, R.layout.item_study_block);
  }
}
