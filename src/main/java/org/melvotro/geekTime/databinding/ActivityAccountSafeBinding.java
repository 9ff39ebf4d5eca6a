/*
 * Typed binding for the activity_account_safe layout. It holds one final field for each view with
 * an id: rows for binding QQ, Weibo and WeChat, changing phone and password, and cancelling the
 * account, plus arrows, labels, a loading ProgressBar and a nested title-bar binding. Two bindable
 * view models, a ToolbarViewModel and an AccountSafeViewModel, feed the layout's expressions.
 * Instances come only from the static inflate or bind methods, which map the layout id to a
 * concrete subclass through ViewDataBinding.inflateInternal or bind. That subclass implements the
 * abstract setters that store the models and schedule the binding refresh.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.AccountSafeViewModel;

/**
 * Abstract, so views and getters live here while the generated subclass supplies setToolBarVm and
 * setAccountSafeVm.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBindQQ;

  @NonNull
  public final ConstraintLayout clBindWb;

  @NonNull
  public final ConstraintLayout clBindWx;

  @NonNull
  public final ConstraintLayout clCancelAccount;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clChangePhone;

  @NonNull
  public final ImageView ivArrowBindQQ;

  @NonNull
  public final ImageView ivArrowBindWb;

  @NonNull
  public final ImageView ivArrowBindWx;

  @NonNull
  public final ImageView ivArrowCancelAccount;

  @NonNull
  public final ImageView ivArrowChangePhone;

  /**
   * Progress indicator whose visibility the layout can tie to the account view model's state.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * Binding of the included title-bar layout rather than a plain View, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBindQQ;

  @NonNull
  public final TextView tvBindWb;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvChangePhone;

  /**
   * Set only through setToolBarVm; getToolBarVm returns null until that has been called.
   */
  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * Like mToolBarVm, null until setAccountSafeVm is called, so expressions over it see no data
   * before then.
   */
  @Bindable
  protected AccountSafeViewModel mAccountSafeVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to track observable fields the layout
   * reads; the view arguments are already located by the subclass and are only stored here.
   */
  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindQQ, ConstraintLayout clBindWb, ConstraintLayout clBindWx,
      ConstraintLayout clCancelAccount, ConstraintLayout clChangePassword,
      ConstraintLayout clChangePhone, ImageView ivArrowBindQQ, ImageView ivArrowBindWb,
      ImageView ivArrowBindWx, ImageView ivArrowCancelAccount, ImageView ivArrowChangePhone,
      ProgressBar loading, LayoutTitleBarBinding titleBar, TextView tvBindQQ, TextView tvBindWb,
      TextView tvBindWx, TextView tvCancelAccount, TextView tvChangePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindQQ = clBindQQ;
    this.clBindWb = clBindWb;
    this.clBindWx = clBindWx;
    this.clCancelAccount = clCancelAccount;
    this.clChangePassword = clChangePassword;
    this.clChangePhone = clChangePhone;
    this.ivArrowBindQQ = ivArrowBindQQ;
    this.ivArrowBindWb = ivArrowBindWb;
    this.ivArrowBindWx = ivArrowBindWx;
    this.ivArrowCancelAccount = ivArrowCancelAccount;
    this.ivArrowChangePhone = ivArrowChangePhone;
    this.loading = loading;
    this.titleBar = titleBar;
    this.tvBindQQ = tvBindQQ;
    this.tvBindWb = tvBindWb;
    this.tvBindWx = tvBindWx;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangePhone = tvChangePhone;
  }

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  /**
   * Implemented by the subclass, which both stores the model and requests rebinding; assigning
   * mToolBarVm directly would skip that refresh.
   */
  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public AccountSafeViewModel getAccountSafeVm() {
    return mAccountSafeVm;
  }

  public abstract void setAccountSafeVm(@Nullable AccountSafeViewModel accountSafeVm);

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component. The deprecated overload takes one from
    // the caller instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_account_safe and returns its binding; with attachToRoot false, root
   * only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  /**
   * Without a parent, this overload passes a null root and attachToRoot false, so the root view
   * gets no layout params from a parent until it is added.
   */
  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  /**
   * Binds a view that is already inflated, for example one set as an activity's content, instead
   * of inflating a new one.
   */
  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, so the view must come from
    // activity_account_safe for the cast to hold.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
