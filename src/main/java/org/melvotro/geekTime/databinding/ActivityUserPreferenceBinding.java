/*
 * Declares the binding type for the activity_user_preference layout. It holds the fragment
 * container, skip and title views and the bindable activity variable. Its static inflate and bind
 * overloads all end in ViewDataBinding's layout-id based creation. Subclasses supply setAty, and
 * getAty only returns the field they store.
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
import androidx.fragment.app.FragmentContainerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.hobby.ui.UserPreferenceActivity;

public abstract class ActivityUserPreferenceBinding extends ViewDataBinding {

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UserPreferenceActivity mAty;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass uses. The subclass
   * finds the three views and passes them in.
   */
  public ActivityUserPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, TextView tvSkip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  public abstract void setAty(@Nullable UserPreferenceActivity aty);

  @Nullable
  public UserPreferenceActivity getAty() {
    return mAty;
  }

  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads forward DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is left unattached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_preference, null, false, component);
  }

  public static ActivityUserPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (ActivityUserPreferenceBinding)bind(component, view, R.layout.activity_user_preference);
  }
}
