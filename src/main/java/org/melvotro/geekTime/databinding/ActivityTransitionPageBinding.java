/*
 * Declares the bound views of the activity_transition_page layout (a background image, a title
 * container and three title texts) and one bindable TransitionPageViewModel, leaving setVm to a
 * subclass. Every static inflate and bind overload resolves to that layout id, either inflating it
 * or attaching to an existing view.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.hobby.vm.TransitionPageViewModel;

public abstract class ActivityTransitionPageBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSpanTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model given to setVm; getVm returns it unchanged, null until one is set.
   */
  @Bindable
  protected TransitionPageViewModel mVm;

  public ActivityTransitionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout llTitle, TextView tvSpanTitle, TextView tvSubTitle,
      TextView tvTitle) {
    // _localFieldCount tells the base class how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llTitle = llTitle;
    this.tvSpanTitle = tvSpanTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public TransitionPageViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable TransitionPageViewModel vm);

  @NonNull
  public static ActivityTransitionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransitionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransitionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransitionPageBinding>inflateInternal(inflater, R.layout.activity_transition_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTransitionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root are not resolved against any
    // container, and the view comes back unattached.
    return ViewDataBinding.<ActivityTransitionPageBinding>inflateInternal(inflater, R.layout.activity_transition_page, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_transition_page layout; the default
   * component is passed on.
   */
  public static ActivityTransitionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransitionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityTransitionPageBinding)bind(component, view, R.layout.activity_transition_page);
  }
}
