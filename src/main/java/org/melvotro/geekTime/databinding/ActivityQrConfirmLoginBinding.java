/*
 * Gives typed access to the views of the activity_qr_confirm_login layout, including the buttons,
 * the device, system and address labels, a guideline, and a nested binding for an included loading
 * layout. The class declares no bindable variables, so it only holds views.
 * ActivityQrConfirmLoginBindingImpl locates them and passes them to the constructor. The static
 * inflate and bind overloads resolve this layout resource and fall back to the default binding
 * component when none is supplied.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ActivityQrConfirmLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final Guideline gl1;

  /**
   * A nested binding for the included loading layout rather than a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeLoadingBinding includeLoading;

  @NonNull
  public final AppCompatImageView ivTip1;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvDeviceTypeDes;

  @NonNull
  public final TextView tvLoginAddress;

  @NonNull
  public final TextView tvLoginAddressDes;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvSystemVersionDes;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. The views come already located, and the
   * parameter order here is what the implementation must follow when it passes its mapped slots.
   */
  public ActivityQrConfirmLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnLogin, Guideline gl1,
      IncludeLoadingBinding includeLoading, AppCompatImageView ivTip1, RelativeLayout rlClose,
      TextView tvDes1, TextView tvDes2, TextView tvDeviceType, TextView tvDeviceTypeDes,
      TextView tvLoginAddress, TextView tvLoginAddressDes, TextView tvSystemVersion,
      TextView tvSystemVersionDes, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnLogin = btnLogin;
    this.gl1 = gl1;
    this.includeLoading = includeLoading;
    this.ivTip1 = ivTip1;
    this.rlClose = rlClose;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDeviceType = tvDeviceType;
    this.tvDeviceTypeDes = tvDeviceTypeDes;
    this.tvLoginAddress = tvLoginAddress;
    this.tvLoginAddressDes = tvLoginAddressDes;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionDes = tvSystemVersionDes;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityQrConfirmLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree: the component overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root under
    // LayoutInflater's usual rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_confirm_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrConfirmLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_qr_confirm_login, null, false, component);
  }

  public static ActivityQrConfirmLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrConfirmLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_qr_confirm_login for this cast to hold.
    return (ActivityQrConfirmLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_qr_confirm_login);
  }
}
