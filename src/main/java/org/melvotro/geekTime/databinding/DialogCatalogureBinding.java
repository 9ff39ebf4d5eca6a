/*
 * Holds typed references to the seven views of the dialog_catalogure layout and provides static
 * factories that inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload calls
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_catalogure and casts the returned
 * binding to this type. The views themselves are located by the subclass, which hands them to this
 * constructor.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class DialogCatalogureBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final AppCompatImageView headerRightIcon;

  @NonNull
  public final AppCompatImageView ivSortIcon;

  @NonNull
  public final LinearLayoutCompat llChaptersBtn;

  @NonNull
  public final LinearLayoutCompat llClassSort;

  @NonNull
  public final LinearLayoutCompat llDialogTitle;

  @NonNull
  public final TextView tvSortType;

  /**
   * Stores the views it receives, which it does not null-check. _localFieldCount tells the base
   * class how many observable fields it tracks, and DialogCatalogureBindingImpl passes 0 because
   * it observes nothing.
   */
  public DialogCatalogureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListContainer, AppCompatImageView headerRightIcon,
      AppCompatImageView ivSortIcon, LinearLayoutCompat llChaptersBtn,
      LinearLayoutCompat llClassSort, LinearLayoutCompat llDialogTitle, TextView tvSortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListContainer = flListContainer;
    this.headerRightIcon = headerRightIcon;
    this.ivSortIcon = ivSortIcon;
    this.llChaptersBtn = llChaptersBtn;
    this.llClassSort = llClassSort;
    this.llDialogTitle = llDialogTitle;
    this.tvSortType = tvSortType;
  }

  /**
   * The view must be the root of an inflated dialog_catalogure tree, because binding is tied to
   * that layout id.
   */
  public static DialogCatalogureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the inflated tree. When attachToRoot is true, the
   * tree is also added to root.
   */
  @NonNull
  public static DialogCatalogureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCatalogureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCatalogureBinding)ViewDataBinding.bind(component, view, R.layout.dialog_catalogure);
  }

  @Deprecated
  @NonNull
  public static DialogCatalogureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCatalogureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_catalogure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCatalogureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCatalogureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent and no layout
    // params from a container.
    return (DialogCatalogureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_catalogure, null, false, component);
  }
}
