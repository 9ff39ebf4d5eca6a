/*
 * Exposes the six Guideline views and the ivBtn ImageView of fragment_guide_third_page as public
 * final fields, and creates the binding from an existing view or by inflation. Every bind overload
 * ends in the two-argument bind, and every inflate overload ends in inflateInternal. Each passes
 * R.layout.fragment_guide_third_page so the data binding library can resolve the concrete binding
 * class for that layout. The views are fixed at construction and read directly by callers.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class FragmentGuideThirdPageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomBtnMarginGuideLine;

  @NonNull
  public final Guideline endBtnMarginGuideLine;

  @NonNull
  public final Guideline endMarginGuideLine;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final Guideline startBtnMarginGuideLine;

  @NonNull
  public final Guideline startMarginGuideLine;

  @NonNull
  public final Guideline topMarginGuideLine;

  /**
   * The parameters are in alphabetical field order, which the subclass must follow when casting
   * its mapped views. Six of them share the Guideline type, so a mix-up compiles but silently
   * assigns the wrong line.
   */
  public FragmentGuideThirdPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline bottomBtnMarginGuideLine, Guideline endBtnMarginGuideLine,
      Guideline endMarginGuideLine, ImageView ivBtn, Guideline startBtnMarginGuideLine,
      Guideline startMarginGuideLine, Guideline topMarginGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtnMarginGuideLine = bottomBtnMarginGuideLine;
    this.endBtnMarginGuideLine = endBtnMarginGuideLine;
    this.endMarginGuideLine = endMarginGuideLine;
    this.ivBtn = ivBtn;
    this.startBtnMarginGuideLine = startBtnMarginGuideLine;
    this.startMarginGuideLine = startMarginGuideLine;
    this.topMarginGuideLine = topMarginGuideLine;
  }

  public static FragmentGuideThirdPageBinding bind(@NonNull View view) {
    // Uses the default binding component, so no custom component has to be set up before calling
    // this.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideThirdPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuideThirdPageBinding)bind(component, view, R.layout.fragment_guide_third_page);
  }

  @NonNull
  public static FragmentGuideThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters when attachToRoot is false; passing null leaves the
    // inflated root without them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuideThirdPageBinding)inflateInternal(inflater, R.layout.fragment_guide_third_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller adds the returned
    // root to a container.
    return (FragmentGuideThirdPageBinding)inflateInternal(inflater, R.layout.fragment_guide_third_page, null, false, component);
  }
}
