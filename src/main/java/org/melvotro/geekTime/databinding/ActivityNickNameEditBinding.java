/*
 * Declares the typed view handle for the nick name edit layout. It holds a clear ImageView, an
 * EditText and the included title bar's binding, plus one bindable ToolbarViewModel variable
 * called toolbarVm. Every inflate and bind helper ends in ViewDataBinding with the
 * activity_nick_name_edit layout, and ViewDataBinding creates the concrete subclass. The view
 * model must be set through the abstract setter so that the subclass can flag it and request a
 * rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;

public abstract class ActivityNickNameEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClear;

  @NonNull
  public final EditText mNickNameEdit;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Stays null until setToolbarVm is called.
   */
  @Bindable
  protected ToolbarViewModel mToolbarVm;

  /**
   * The subclass passes the views cast from its bindings array, so this parameter order must match
   * its indices.
   */
  public ActivityNickNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClear, EditText mNickNameEdit, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClear = mIvClear;
    this.mNickNameEdit = mNickNameEdit;
    this.titleBar = titleBar;
  }

  /**
   * The subclass's version records the value, marks it dirty and schedules a rebind.
   */
  public abstract void setToolbarVm(@Nullable ToolbarViewModel toolbarVm);

  @Nullable
  public ToolbarViewModel getToolbarVm() {
    return mToolbarVm;
  }

  @NonNull
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nick_name_edit, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nick_name_edit, root, attachToRoot, component);
  }

  public static ActivityNickNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_nick_name_edit rather than inflating a new
    // one.
    return (ActivityNickNameEditBinding)bind(component, view, R.layout.activity_nick_name_edit);
  }
}
