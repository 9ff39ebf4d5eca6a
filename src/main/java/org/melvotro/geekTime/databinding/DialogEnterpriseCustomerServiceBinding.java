/*
 * Gives typed access to the views of the dialog_enterprise_customer_service layout (two
 * ImageViews, three TextViews and a plain View) and holds a bindable EnterpriseStudentDialogData.
 * The static factories forward DataBindingUtil's default component to the overloads that take a
 * component. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_enterprise_customer_service and cast the result. Setting the data is left
 * abstract, and getData returns whatever was last stored in mData.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.enterprise.EnterpriseStudentDialogData;

public abstract class DialogEnterpriseCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvContactDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxServiceNumber;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected EnterpriseStudentDialogData mData;

  /**
   * Stores the six views it receives, which it does not null-check. _localFieldCount is forwarded
   * to the base class.
   */
  public DialogEnterpriseCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivCode, TextView tvContactDes,
      TextView tvTitle, TextView tvWxServiceNumber, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvContactDes = tvContactDes;
    this.tvTitle = tvTitle;
    this.tvWxServiceNumber = tvWxServiceNumber;
    this.vLine = vLine;
  }

  /**
   * The view must be the root of an inflated dialog_enterprise_customer_service tree.
   */
  public static DialogEnterpriseCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the tree. When attachToRoot is true, the tree is
   * also added to root.
   */
  @NonNull
  public static DialogEnterpriseCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterpriseCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogEnterpriseCustomerServiceBinding)ViewDataBinding.bind(component, view, R.layout.dialog_enterprise_customer_service);
  }

  @Deprecated
  @NonNull
  public static DialogEnterpriseCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEnterpriseCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enterprise_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterpriseCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEnterpriseCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back detached and gets no container
    // layout params.
    return (DialogEnterpriseCustomerServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_enterprise_customer_service, null, false, component);
  }

  /**
   * Implementations store the data in mData for later binding passes. null is accepted.
   */
  public abstract void setData(@Nullable EnterpriseStudentDialogData data);

  @Nullable
  public EnterpriseStudentDialogData getData() {
    return mData;
  }
}
