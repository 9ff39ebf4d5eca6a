/*
 * Declares fields for the views of the activity_user_job_info_set layout: three RecyclerViews,
 * several text views, a plain view and a LinearLayoutCompat action area. It also holds two
 * bindable fields, one for an activity and one for a view model, whose setters a subclass
 * supplies. The constructor only stores the views the subclass hands in. The static inflate and
 * bind helpers reach the base class with the layout id and fill in the default component when none
 * is given.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.page.UserJobInfoSetActivity;
import org.melvotro.geekTimeKtx.project.member.jobset.ui.vm.UseJobInfoSetViewModel;

/** @noinspection ALL*/
public abstract class ActivityUserJobInfoSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat actionArea;

  @NonNull
  public final RecyclerView rvDirection;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvWorkYear;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyPosition;

  @NonNull
  public final TextView tvMyWorkingAge;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Protected, so the subclass setter can assign it directly.
   */
  @Bindable
  protected UserJobInfoSetActivity mAty;

  @Bindable
  protected UseJobInfoSetViewModel mVm;

  /**
   * Each view argument is stored as given, and the local field count passes straight to the base
   * class.
   */
  public ActivityUserJobInfoSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat actionArea, RecyclerView rvDirection,
      RecyclerView rvPosition, RecyclerView rvWorkYear, TextView tvDirection, TextView tvLogin,
      TextView tvMyPosition, TextView tvMyWorkingAge, TextView tvOk, TextView tvSkip, TextView tvTitle,
      View view) {
    super( _bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.rvDirection = rvDirection;
    this.rvPosition = rvPosition;
    this.rvWorkYear = rvWorkYear;
    this.tvDirection = tvDirection;
    this.tvLogin = tvLogin;
    this.tvMyPosition = tvMyPosition;
    this.tvMyWorkingAge = tvMyWorkingAge;
    this.tvOk = tvOk;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * The activity is held as a bindable variable next to the view model; the getter returns
   * whatever the subclass setter stored, or null before any call.
   */
  public abstract void setAty(@Nullable UserJobInfoSetActivity aty);

  @Nullable
  public UserJobInfoSetActivity getAty() {
    return mAty;
  }

  public abstract void setVm(@Nullable UseJobInfoSetViewModel vm);

  @Nullable
  public UseJobInfoSetViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default component, then goes through the four-argument overload.
   */
  @NonNull
  public static ActivityUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityUserJobInfoSetBinding>inflateInternal(inflater, R.layout.activity_user_job_info_set, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserJobInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach flag, unlike the overload above, which passes null and
    // false.
    return ViewDataBinding.<ActivityUserJobInfoSetBinding>inflateInternal(inflater, R.layout.activity_user_job_info_set, root, attachToRoot, component);
  }

  public static ActivityUserJobInfoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserJobInfoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (ActivityUserJobInfoSetBinding)bind(component, view, R.layout.activity_user_job_info_set);
  }
}
