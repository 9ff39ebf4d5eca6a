/*
 * Declares typed access to the fragment_found_infoq layout. It holds eight views, among them a tab
 * bar, a pager, a chooser row and a pop-up container with a mask view, plus one bindable
 * FoundInfoQViewModel variable. The views are final and set once by the constructor. The view
 * model lives in mViewModel, which a subclass writes through setViewModel and getViewModel reads
 * back. Instances come from the inflate overloads, which inflate the layout, or from bind, which
 * wraps a view already inflated from it; the non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.tribe.util.NoneAnimViewPager;
import org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout;
import org.melvotro.geekTimeKtx.project.infoq.vm.FoundInfoQViewModel;

public abstract class FragmentFoundInfoqBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPop;

  @NonNull
  public final FrameLayout flPopParent;

  @NonNull
  public final AppCompatImageView ivChooser;

  @NonNull
  public final LinearLayoutCompat llChooser;

  @NonNull
  public final FreeTabLayout tab;

  @NonNull
  public final TextView tvChooser;

  @NonNull
  public final View vMask;

  @NonNull
  public final NoneAnimViewPager vp;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected FoundInfoQViewModel mViewModel;

  public FragmentFoundInfoqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPop, FrameLayout flPopParent, AppCompatImageView ivChooser,
      LinearLayoutCompat llChooser, FreeTabLayout tab, TextView tvChooser, View vMask,
      NoneAnimViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPop = flPop;
    this.flPopParent = flPopParent;
    this.ivChooser = ivChooser;
    this.llChooser = llChooser;
    this.tab = tab;
    this.tvChooser = tvChooser;
    this.vMask = vMask;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable FoundInfoQViewModel viewModel);

  @Nullable
  public FoundInfoQViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the parent and attachToRoot through with the default component; the layout is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentFoundInfoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single-argument form ends in inflateInternal with a null parent and attachToRoot false, so
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentFoundInfoqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFoundInfoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundInfoqBinding>inflateInternal(inflater, R.layout.fragment_found_infoq, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFoundInfoqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFoundInfoqBinding>inflateInternal(inflater, R.layout.fragment_found_infoq, root, attachToRoot, component);
  }

  public static FragmentFoundInfoqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFoundInfoqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_found_infoq.
    return (FragmentFoundInfoqBinding)bind(component, view, R.layout.fragment_found_infoq);
  }
}
