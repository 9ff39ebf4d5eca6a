/*
 * Declares typed handles for the message-setting screen's views and two view-model slots, and
 * offers static factories that either inflate R.layout.activity_message_setting or bind a view
 * that was already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking form. Those forms hand the layout
 * id to ViewDataBinding's inflateInternal or bind. Because the class is abstract, the view-model
 * setters are implemented by a subclass, and the getters return whatever that setter last stored.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.other.UISwitchButton;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.mine.setting.vm.MessageSetViewModel;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvTotalDescribe;

  @NonNull
  public final UISwitchButton ubContent;

  @NonNull
  public final UISwitchButton ubShotMessage;

  @NonNull
  public final UISwitchButton ubStudyHelper;

  @NonNull
  public final UISwitchButton ubSubscribe;

  @NonNull
  public final UISwitchButton ubTotal;

  /**
   * Both view-model fields are written only by the subclass's setters; the getters return them
   * as-is, so each is null until its setter has run.
   */
  @Bindable
  protected MessageSetViewModel mMessageSetVm;

  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * The subclass passes in views it has already located; _localFieldCount tells the base class how
   * many observed-field slots to keep for this binding.
   */
  public ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, LayoutTitleBarBinding titleBar, TextView tvTotalDescribe,
      UISwitchButton ubContent, UISwitchButton ubShotMessage, UISwitchButton ubStudyHelper,
      UISwitchButton ubSubscribe, UISwitchButton ubTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.titleBar = titleBar;
    this.tvTotalDescribe = tvTotalDescribe;
    this.ubContent = ubContent;
    this.ubShotMessage = ubShotMessage;
    this.ubStudyHelper = ubStudyHelper;
    this.ubSubscribe = ubSubscribe;
    this.ubTotal = ubTotal;
  }

  /**
   * Implementations record the new model, mark the binding dirty and request a rebind, so views
   * update on the next binding pass rather than inside this call.
   */
  public abstract void setMessageSetVm(@Nullable MessageSetViewModel messageSetVm);

  @Nullable
  public MessageSetViewModel getMessageSetVm() {
    return mMessageSetVm;
  }

  public abstract void setToolBarVm(@Nullable ToolbarViewModel toolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component, so callers that do not pass one get the same
   * result as the deprecated overload below.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean the root view comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and narrows the result to this type.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
