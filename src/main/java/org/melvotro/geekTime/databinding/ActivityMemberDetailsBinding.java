/*
 * Declares the member-details screen's binding as an abstract type. It exposes two buttons, a
 * BannerLayout, a RecyclerView, a TextView and the included title bar's own binding, plus a
 * bindable ToolbarViewModel. The static inflate and bind overloads all use
 * R.layout.activity_member_details, falling back to DataBindingUtil's default component. The
 * subclass implements setToolBarVm to store the model and schedule a rebind, and getToolBarVm
 * reads the stored field back.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.member.widget.BannerLayout;

public abstract class ActivityMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDoNow;

  @NonNull
  public final Button btnExperienceCard;

  @NonNull
  public final BannerLayout rvContent;

  @NonNull
  public final RecyclerView rvTop;

  /**
   * This is the included layout's binding object, not a view, so it has its own bindings and its
   * own toolbar view model setter.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvSeeAll;

  @Bindable
  protected ToolbarViewModel mToolBarVm;

  /**
   * Stores view and child binding references in the order the subclass passes them from its
   * bindings array.
   */
  public ActivityMemberDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDoNow, Button btnExperienceCard, BannerLayout rvContent,
      RecyclerView rvTop, LayoutTitleBarBinding titleBar, TextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDoNow = btnDoNow;
    this.btnExperienceCard = btnExperienceCard;
    this.rvContent = rvContent;
    this.rvTop = rvTop;
    this.titleBar = titleBar;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach it.
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, null, false, component);
  }

  public static ActivityMemberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_member_details.
    return (ActivityMemberDetailsBinding)bind(component, view, R.layout.activity_member_details);
  }

  /**
   * Implementations store the model and schedule a rebind. The value reaches the title bar only
   * during executeBindings.
   */
  public abstract void setToolBarVm(@Nullable ToolbarViewModel ToolBarVm);

  @Nullable
  public ToolbarViewModel getToolBarVm() {
    return mToolBarVm;
  }
}
