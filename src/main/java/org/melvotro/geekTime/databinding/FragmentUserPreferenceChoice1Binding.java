/*
 * Exposes the views of the fragment_user_preference_choice_1 layout as final fields and holds the
 * fragment and view-model variables that its bound expressions read. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind for that one layout, and the base class
 * builds the concrete binding from the layout id. Callers set the two variables through the
 * abstract setters, which a subclass implements to record the change and schedule a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice1Fragment;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel;

public abstract class FragmentUserPreferenceChoice1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvWorkYear;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyPosition;

  @NonNull
  public final TextView tvMyWorkingAge;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View view;

  /**
   * Read by the concrete binding's click callbacks at click time; while it stays null, those
   * clicks do nothing.
   */
  @Bindable
  protected UserPreferenceChoice1Fragment mFragment;

  /**
   * Source of every LiveData value the layout shows; it is assigned only through setVm and never
   * in this class.
   */
  @Bindable
  protected UserPreferenceViewModel mVm;

  /**
   * Receives views already resolved by the subclass from the inflated layout; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  public FragmentUserPreferenceChoice1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPosition, RecyclerView rvWorkYear, TextView tvLogin,
      TextView tvMyPosition, TextView tvMyWorkingAge, TextView tvNext, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPosition = rvPosition;
    this.rvWorkYear = rvWorkYear;
    this.tvLogin = tvLogin;
    this.tvMyPosition = tvMyPosition;
    this.tvMyWorkingAge = tvMyWorkingAge;
    this.tvNext = tvNext;
    this.view = view;
  }

  /**
   * The concrete binding stores the fragment, sets its dirty bit and requests a rebind;
   * getFragment only returns what was stored.
   */
  public abstract void setFragment(@Nullable UserPreferenceChoice1Fragment fragment);

  @Nullable
  public UserPreferenceChoice1Fragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable UserPreferenceViewModel vm);

  @Nullable
  public UserPreferenceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserPreferenceChoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil.getDefaultComponent() as the component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the two-argument overload passes a null root and attachToRoot
   * false, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentUserPreferenceChoice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPreferenceChoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferenceChoice1Binding>inflateInternal(inflater, R.layout.fragment_user_preference_choice_1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserPreferenceChoice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferenceChoice1Binding>inflateInternal(inflater, R.layout.fragment_user_preference_choice_1, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentUserPreferenceChoice1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPreferenceChoice1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class can build the binding for this layout; the result is
    // cast to this type.
    return (FragmentUserPreferenceChoice1Binding)bind(component, view, R.layout.fragment_user_preference_choice_1);
  }
}
