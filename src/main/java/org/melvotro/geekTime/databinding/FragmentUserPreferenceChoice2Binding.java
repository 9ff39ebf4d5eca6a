/*
 * Exposes the views of the fragment_user_preference_choice_2 layout as final fields, among them a
 * previous button and a progress bar, and holds the fragment and view-model variables its bound
 * expressions read. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one, and those build the
 * binding through ViewDataBinding.inflateInternal for that layout. bind does the same for a view
 * already inflated, and subclasses implement the two abstract setters.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceChoice2Fragment;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.UserPreferenceViewModel;

public abstract class FragmentUserPreferenceChoice2Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvDirection;

  @NonNull
  public final RecyclerView rvLearnGoal;

  @NonNull
  public final TextView tvMyPosition;

  @NonNull
  public final TextView tvMyWorkingAge;

  @NonNull
  public final TextView tvNext;

  /**
   * Assigned only through setFragment; getFragment returns it unchanged and returns null until it
   * is set.
   */
  @Bindable
  protected UserPreferenceChoice2Fragment mFragment;

  @Bindable
  protected UserPreferenceViewModel mVm;

  /**
   * The subclass's super call passes the views by position in this order, so any change to the
   * parameter list must match that call.
   */
  public FragmentUserPreferenceChoice2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPrevious, ProgressBar loading, RecyclerView rvDirection,
      RecyclerView rvLearnGoal, TextView tvMyPosition, TextView tvMyWorkingAge, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.loading = loading;
    this.rvDirection = rvDirection;
    this.rvLearnGoal = rvLearnGoal;
    this.tvMyPosition = tvMyPosition;
    this.tvMyWorkingAge = tvMyWorkingAge;
    this.tvNext = tvNext;
  }

  /**
   * Abstract because recording the change and scheduling a rebind belong to the subclass;
   * getFragment only returns what was stored.
   */
  public abstract void setFragment(@Nullable UserPreferenceChoice2Fragment fragment);

  @Nullable
  public UserPreferenceChoice2Fragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable UserPreferenceViewModel vm);

  @Nullable
  public UserPreferenceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUserPreferenceChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with DataBindingUtil.getDefaultComponent() as the component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: it delegates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentUserPreferenceChoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserPreferenceChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferenceChoice2Binding>inflateInternal(inflater, R.layout.fragment_user_preference_choice_2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserPreferenceChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPreferenceChoice2Binding>inflateInternal(inflater, R.layout.fragment_user_preference_choice_2, root, attachToRoot, component);
  }

  /**
   * Uses the default component, as the one-argument inflate does.
   */
  public static FragmentUserPreferenceChoice2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPreferenceChoice2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id, and the result is cast to this binding type.
    return (FragmentUserPreferenceChoice2Binding)bind(component, view, R.layout.fragment_user_preference_choice_2);
  }
}
