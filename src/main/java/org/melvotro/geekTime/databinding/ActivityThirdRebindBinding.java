/*
 * Declares the bound views of the activity_third_rebind layout and its two bindable models: a
 * toolbar model and a ThirdReBindViewModel. The setters are left to a subclass, which records
 * changes and updates the views. Instances come from the static inflate and bind overloads, which
 * all resolve to that layout id, either inflating it or attaching to an existing view tree.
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
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.login.vm.ThirdReBindViewModel;

public abstract class ActivityThirdRebindBinding extends ViewDataBinding {
  /**
   * Each view field is fixed at construction from the slot the subclass maps for it, so it always
   * refers to the same view.
   */
  @NonNull
  public final ImageView geekAvatar;

  @NonNull
  public final TextView geekNickName;

  @NonNull
  public final ImageView imgNewArrow;

  @NonNull
  public final ImageView imgOldArrow;

  @NonNull
  public final ImageView newAvatar;

  @NonNull
  public final TextView newNickName;

  @NonNull
  public final ImageView oldAvatar;

  @NonNull
  public final TextView oldNickName;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRebind;

  /**
   * Holds the last toolbar model given to setToolbarViewModel; the getter returns it unchanged,
   * null until one is set.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Holds the screen's ThirdReBindViewModel; its getter, setter and variable all use the
   * viewModule spelling.
   */
  @Bindable
  protected ThirdReBindViewModel mViewModule;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observed fields the
   * subclass will register.
   */
  public ActivityThirdRebindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView geekAvatar, TextView geekNickName, ImageView imgNewArrow, ImageView imgOldArrow,
      ImageView newAvatar, TextView newNickName, ImageView oldAvatar, TextView oldNickName,
      LayoutTitleBarBinding titleBar, TextView tvCancel, TextView tvExplain, TextView tvRebind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geekAvatar = geekAvatar;
    this.geekNickName = geekNickName;
    this.imgNewArrow = imgNewArrow;
    this.imgOldArrow = imgOldArrow;
    this.newAvatar = newAvatar;
    this.newNickName = newNickName;
    this.oldAvatar = oldAvatar;
    this.oldNickName = oldNickName;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvExplain = tvExplain;
    this.tvRebind = tvRebind;
  }

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * The implementation records a dirty bit and requests a rebind rather than updating views at
   * once.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ThirdReBindViewModel getViewModule() {
    return mViewModule;
  }

  public abstract void setViewModule(@Nullable ThirdReBindViewModel viewModule);

  @NonNull
  public static ActivityThirdRebindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters and the view is returned unattached.
   */
  @NonNull
  public static ActivityThirdRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThirdRebindBinding>inflateInternal(inflater, R.layout.activity_third_rebind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityThirdRebindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root are not resolved against any
    // container, and the view comes back unattached.
    return ViewDataBinding.<ActivityThirdRebindBinding>inflateInternal(inflater, R.layout.activity_third_rebind, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_third_rebind layout; the default component
   * is passed on.
   */
  public static ActivityThirdRebindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdRebindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityThirdRebindBinding)bind(component, view, R.layout.activity_third_rebind);
  }
}
