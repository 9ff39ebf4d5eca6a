/*
 * Holds typed references to the views of the activity_scan layout: a camera PreviewView, a
 * ViewfinderView drawn over it, and image and text views in containers. The included
 * include_loading layout is kept as its own nested IncludeLoadingBinding, not as a plain view.
 * Instances come from the static inflate overloads or from bind on an existing hierarchy, and the
 * short forms pass DataBindingUtil's default component to the longer ones. The constructor sets
 * each field once.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;

import org.melvotro.geekTime.R;

/**
 * Abstract; the subclass maps views and manages rebinding, including that of the nested binding.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the loading layout's own views are reached through it, and its
   * root sits inside this hierarchy.
   */
  @NonNull
  public final IncludeLoadingBinding includeLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFlashlight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rlBack;

  @NonNull
  public final RelativeLayout rlPhotoAlbum;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Fields are stored as passed; the subclass must supply each argument from the matching slot of
   * its bindings array.
   */
  public ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLoadingBinding includeLoading, AppCompatImageView ivBack,
      AppCompatImageView ivFlashlight, PreviewView previewView, ConstraintLayout rlBack,
      RelativeLayout rlPhotoAlbum, ConstraintLayout titleBar, TextView tvBack, TextView tvPhotoAlbum,
      TextView tvTitle, ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLoading = includeLoading;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
    this.previewView = previewView;
    this.rlBack = rlBack;
    this.rlPhotoAlbum = rlPhotoAlbum;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; attachToRoot decides whether the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_scan layout id is what selects this binding type during inflation.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_scan hierarchy, because the lookup is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id has this type.
    return (ActivityScanBinding)ViewDataBinding.bind(component, view, R.layout.activity_scan);
  }
}
