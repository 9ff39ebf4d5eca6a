/*
 * Declares the four views of layout_main_vp_fr_tab, which are two FrameLayouts, an image view and
 * a text view, plus static factories that inflate or bind that layout through ViewDataBinding.
 * There are no variables or setters, so the binding only gives typed access to these views, which
 * the subclass supplies.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class LayoutMainVpFrTabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frAdImg;

  @NonNull
  public final FrameLayout frTabTitle;

  @NonNull
  public final AppCompatImageView ivAdImg;

  @NonNull
  public final AppCompatTextView tvTabTitle;

  /**
   * The local field count and the views come from the subclass constructor, which reads them from
   * the array returned by mapBindings.
   */
  public LayoutMainVpFrTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frAdImg, FrameLayout frTabTitle, AppCompatImageView ivAdImg,
      AppCompatTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frAdImg = frAdImg;
    this.frTabTitle = frTabTitle;
    this.ivAdImg = ivAdImg;
    this.tvTabTitle = tvTabTitle;
  }

  @NonNull
  public static LayoutMainVpFrTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutMainVpFrTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the component overload casts the result to this
   * type.
   */
  public static LayoutMainVpFrTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainVpFrTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal takes its return type from this method's declared type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_main_vp_fr_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMainVpFrTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMainVpFrTabBinding>inflateInternal(inflater, R.layout.layout_main_vp_fr_tab, null, false, component);
  }

  @Deprecated
  public static LayoutMainVpFrTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding chosen by layout id; the cast narrows it to this
    // type.
    return (LayoutMainVpFrTabBinding)bind(component, view, R.layout.layout_main_vp_fr_tab);
  }
}
