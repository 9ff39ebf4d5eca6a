/*
 * Wraps the item_study_banner_content layout and exposes its ShapeableImageView as iv. The inflate
 * overloads inflate the layout through the data binding runtime, with or without a parent, and
 * bind wraps a view that is already inflated. Each overload that lacks a component passes
 * DataBindingUtil.getDefaultComponent(). Nothing in this binding writes to the image, so callers
 * set it through iv.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import org.melvotro.geekTime.R;

public abstract class ItemStudyBannerContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView iv;

  public ItemStudyBannerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is held for the binding's lifetime and is never reassigned.
    this.iv = iv;
  }

  @NonNull
  public static ItemStudyBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only when attachToRoot is true is the inflated root added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyBannerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyBannerContentBinding>inflateInternal(inflater, R.layout.item_study_banner_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStudyBannerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemStudyBannerContentBinding>inflateInternal(inflater, R.layout.item_study_banner_content, null, false, component);
  }

  public static ItemStudyBannerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyBannerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_study_banner_content.
    return (ItemStudyBannerContentBinding)bind(component, view, R.layout.item_study_banner_content);
  }
}
