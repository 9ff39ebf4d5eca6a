/*
 * Declares the views and factory methods of the column-classify layout binding: a banner, a
 * content container, two recycler views and the included title bar binding, plus a bindable
 * AudioToolbarViewModel whose setter a subclass supplies. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call bind, both with
 * R.layout.activity_column_classify. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smallelement.banner.ConvenientBanner;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

public abstract class ActivityColumnClassifyBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner adBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Only the subclass setter writes this field, and the getter returns it unchanged, so it is null
   * until a view model is set.
   */
  @Bindable
  protected AudioToolbarViewModel mAudioToolbarViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and it is handed to
   * ViewDataBinding.
   */
  public ActivityColumnClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner adBanner, LinearLayout llContent, RecyclerView rvContent, RecyclerView rvGuide,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.rvGuide = rvGuide;
    this.titleBar = titleBar;
  }

  public abstract void setAudioToolbarViewModel(@Nullable AudioToolbarViewModel audioToolbarViewModel);

  @Nullable
  public AudioToolbarViewModel getAudioToolbarViewModel() {
    return mAudioToolbarViewModel;
  }

  @NonNull
  public static ActivityColumnClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnClassifyBinding>inflateInternal(inflater, R.layout.activity_column_classify, root, attachToRoot, component);
  }

  /**
   * With no parent, inflateInternal receives a null root and attachToRoot false, so the returned
   * root view is not attached anywhere.
   */
  @NonNull
  public static ActivityColumnClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnClassifyBinding>inflateInternal(inflater, R.layout.activity_column_classify, null, false, component);
  }

  public static ActivityColumnClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityColumnClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from
    // activity_column_classify.
    return (ActivityColumnClassifyBinding)bind(component, view, R.layout.activity_column_classify);
  }
}
