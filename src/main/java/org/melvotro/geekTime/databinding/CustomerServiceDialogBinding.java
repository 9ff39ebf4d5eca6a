/*
 * Declares typed access to the customer service dialog layout: a close image, a title text, a
 * content text and a plain View named ivCenterQr. No layout variables are declared, so the binding
 * only holds view references. The static inflate methods build the tree from
 * customer_service_dialog and wrap it; the bind methods wrap a tree already inflated from that
 * layout.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class CustomerServiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final View ivCenterQr;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  public CustomerServiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivCenterQr, AppCompatImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenterQr = ivCenterQr;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from one.
   */
  @NonNull
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerServiceDialogBinding>inflateInternal(inflater, R.layout.customer_service_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomerServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomerServiceDialogBinding>inflateInternal(inflater, R.layout.customer_service_dialog, null, false, component);
  }

  public static CustomerServiceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from customer_service_dialog.
   */
  @Deprecated
  public static CustomerServiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomerServiceDialogBinding)bind(component, view, R.layout.customer_service_dialog);
  }
}
