/*
 * Holds typed references to the views of the activity_real_name_verify layout: two EditText
 * inputs, several TextViews, an image view, divider views and their containers. Callers get an
 * instance in one of two ways: inflate the layout with one of the static inflate overloads, or
 * wrap a hierarchy that is already inflated with bind. The short overloads pass DataBindingUtil's
 * default component to the longer ones, which hand the layout id to ViewDataBinding. The
 * constructor sets each view field once and never changes it, so a holder can keep this object for
 * as long as the view lives.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Abstract because a subclass supplies the view lookup and rebinding logic; this class only stores
 * the views and offers the factory methods.
 */
public abstract class ActivityRealNameVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final AppCompatImageView ivAreaCode;

  @NonNull
  public final LinearLayout llAreaCode;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final View smsCodeLine;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetMsgCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given, so the caller must pass the view that matches each field; nothing here checks
   * types or nulls.
   */
  public ActivityRealNameVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ConstraintLayout dialogContent, EditText etPhone, EditText etSmsCode,
      AppCompatImageView ivAreaCode, LinearLayout llAreaCode, View phoneLine, View smsCodeLine,
      TextView tvAreaCode, TextView tvCancel, TextView tvFinish, TextView tvGetMsgCode,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dialogContent = dialogContent;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivAreaCode = ivAreaCode;
    this.llAreaCode = llAreaCode;
    this.phoneLine = phoneLine;
    this.smsCodeLine = smsCodeLine;
    this.tvAreaCode = tvAreaCode;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvGetMsgCode = tvGetMsgCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with a null parent and no
    // attaching, so the root element's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the root element's layout parameters be generated from that parent;
    // attachToRoot decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to activity_real_name_verify; ViewDataBinding uses it
    // to pick the binding it creates, and the result is typed to this class.
    return ViewDataBinding.<ActivityRealNameVerifyBinding>inflateInternal(inflater, R.layout.activity_real_name_verify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameVerifyBinding>inflateInternal(inflater, R.layout.activity_real_name_verify, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_real_name_verify hierarchy, because
   * the lookup below is keyed on that layout id.
   */
  public static ActivityRealNameVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type; a view from another
    // layout would not give a matching binding.
    return (ActivityRealNameVerifyBinding)ViewDataBinding.bind(component, view, R.layout.activity_real_name_verify);
  }
}
