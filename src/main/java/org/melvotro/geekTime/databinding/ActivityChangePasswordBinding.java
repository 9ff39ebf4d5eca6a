/*
 * Declares the view fields and two bindable view-model slots for the change-password screen, along
 * with the static entry points that create a binding for layout activity_change_password.
 * Subclasses supply the setters for the change-password and toolbar view models. All of the
 * inflate overloads end in inflateInternal, while bind attaches to a view that is already
 * inflated.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText mConfirmNewPasswordEdt;

  @NonNull
  public final ImageView mConfirmNewPasswordEyeIv;

  @NonNull
  public final TextView mFinishBtnTv;

  @NonNull
  public final EditText mNewPasswordEdt;

  @NonNull
  public final ImageView mNewPasswordEyeIv;

  @NonNull
  public final EditText mOldPasswordEdt;

  @NonNull
  public final ImageView mOldPasswordEyeIv;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvInitPassword;

  /**
   * Returned as is by getChangePasswordVm, and may be null until the abstract setter has been
   * called.
   */
  @Bindable
  protected ChangePasswordViewModel mChangePasswordVm;

  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * Stores the views handed in by the subclass constructor in the matching final fields;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, EditText mConfirmNewPasswordEdt, ImageView mConfirmNewPasswordEyeIv,
      TextView mFinishBtnTv, EditText mNewPasswordEdt, ImageView mNewPasswordEyeIv,
      EditText mOldPasswordEdt, ImageView mOldPasswordEyeIv, LayoutTitleBarBinding titleBar,
      TextView tvForgetPw, TextView tvInitPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.mConfirmNewPasswordEdt = mConfirmNewPasswordEdt;
    this.mConfirmNewPasswordEyeIv = mConfirmNewPasswordEyeIv;
    this.mFinishBtnTv = mFinishBtnTv;
    this.mNewPasswordEdt = mNewPasswordEdt;
    this.mNewPasswordEyeIv = mNewPasswordEyeIv;
    this.mOldPasswordEdt = mOldPasswordEdt;
    this.mOldPasswordEyeIv = mOldPasswordEyeIv;
    this.titleBar = titleBar;
    this.tvForgetPw = tvForgetPw;
    this.tvInitPassword = tvInitPassword;
  }

  public abstract void setChangePasswordVm(@Nullable ChangePasswordViewModel changePasswordVm);

  @Nullable
  public ChangePasswordViewModel getChangePasswordVm() {
    return mChangePasswordVm;
  }

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component registered through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view comes back detached, and no parent layout
    // parameters are applied.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through so that its layout parameters are used; when attachToRoot is true,
    // the inflated view is also added to it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as layout activity_change_password through ViewDataBinding.bind,
    // then casts the result to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
