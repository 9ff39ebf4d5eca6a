/*
 * Declares typed access to a two-button dialog layout: a header image, a title, left and right
 * button containers, a label and a price text for each button, and a FrameLayout named
 * bottomGuideLine. No layout variables are declared, so any content is put into these views by the
 * caller through the public fields. The static inflate methods create the tree from
 * dialog_buy_through_group and wrap it; the bind methods wrap a tree already inflated from that
 * layout.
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

public abstract class DialogBuyThroughGroupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomGuideLine;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayoutCompat llDialogLeftBtn;

  @NonNull
  public final LinearLayoutCompat llDialogRightBtn;

  /**
   * Label and price are separate views, so each one is set on its own.
   */
  @NonNull
  public final TextView tvDialogLeftBtn;

  @NonNull
  public final TextView tvDialogLeftBtnPrice;

  @NonNull
  public final TextView tvDialogRightBtn;

  @NonNull
  public final TextView tvDialogRightBtnPrice;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Parameters are in alphabetical field order; the subclass casts each argument from its own slot
   * in the bindings array.
   */
  public DialogBuyThroughGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomGuideLine, AppCompatImageView ivHeader,
      LinearLayoutCompat llDialogLeftBtn, LinearLayoutCompat llDialogRightBtn,
      TextView tvDialogLeftBtn, TextView tvDialogLeftBtnPrice, TextView tvDialogRightBtn,
      TextView tvDialogRightBtnPrice, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideLine = bottomGuideLine;
    this.ivHeader = ivHeader;
    this.llDialogLeftBtn = llDialogLeftBtn;
    this.llDialogRightBtn = llDialogRightBtn;
    this.tvDialogLeftBtn = tvDialogLeftBtn;
    this.tvDialogLeftBtnPrice = tvDialogLeftBtnPrice;
    this.tvDialogRightBtn = tvDialogRightBtn;
    this.tvDialogRightBtnPrice = tvDialogRightBtnPrice;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogBuyThroughGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static DialogBuyThroughGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to inflateInternal as the binding component; the overloads above pass
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static DialogBuyThroughGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyThroughGroupBinding>inflateInternal(inflater, R.layout.dialog_buy_through_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBuyThroughGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuyThroughGroupBinding>inflateInternal(inflater, R.layout.dialog_buy_through_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_buy_through_group instead of inflating a new tree.
   */
  public static DialogBuyThroughGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyThroughGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_buy_through_group.
    return (DialogBuyThroughGroupBinding)bind(component, view, R.layout.dialog_buy_through_group);
  }
}
