/*
 * Holds typed references to the member-center layout's views and the fragment variable it binds.
 * It also offers static factories that either inflate that layout or wrap an already inflated
 * view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_member_center, and a concrete subclass finds the views and wires the click.
 * Callers create the binding first, then pass the fragment through setFragment so the bound click
 * has a target.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.project.member.MemberCenterFragment;

public abstract class FragmentMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivPlaying;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final View tabBg;

  @NonNull
  public final FreeTabLayout tabLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until setFragment runs; the subclass reads it each time the search row is clicked rather
   * than copying it into any view.
   */
  @Bindable
  protected MemberCenterFragment mFragment;

  /**
   * Takes views that the subclass has already located and stores each as given, so each position
   * needs a real view to keep the non-null fields valid.
   */
  public FragmentMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageView ivPlaying, AppCompatImageView ivSearch,
      LinearLayout rlSearch, View tabBg, FreeTabLayout tabLayout, ViewFlipper viewFlipper,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivPlaying = ivPlaying;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.tabBg = tabBg;
    this.tabLayout = tabLayout;
    this.viewFlipper = viewFlipper;
    this.vp = vp;
  }

  /**
   * The implementation stores the value in mFragment and flags a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable MemberCenterFragment fragment);

  @Nullable
  public MemberCenterFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent() and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_center, root, attachToRoot, component)
      ;
  }

  /**
   * Inflates with no parent and without attaching, so layout params that need a parent container
   * are not applied to the root view.
   */
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_center, null, false, component)
      ;
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * two-argument overload assumes that layout.
   */
  public static FragmentMemberCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberCenterBinding)bind(component, view, R.layout.fragment_member_center);
  }
}
