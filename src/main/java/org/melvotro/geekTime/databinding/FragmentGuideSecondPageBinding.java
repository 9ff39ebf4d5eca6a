/*
 * Gives typed access to the three Guideline views of the fragment_guide_second_page layout, and
 * creates that binding either from a view that already exists or by inflating the layout. The bind
 * overloads end in the two-argument bind, and the inflate overloads end in inflateInternal. Each
 * of these passes R.layout.fragment_guide_second_page so the data binding library can pick the
 * concrete binding for that layout. The subclass hands the views in through the constructor, and
 * the final fields keep them fixed for the binding's life.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class FragmentGuideSecondPageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endMarginGuideLine;

  @NonNull
  public final Guideline startMarginGuideLine;

  @NonNull
  public final Guideline topMarginGuideLine;

  /**
   * The guidelines are matched by parameter position, not by view id. A subclass that swaps two of
   * the Guideline arguments still compiles but points the fields at the wrong lines.
   */
  public FragmentGuideSecondPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endMarginGuideLine, Guideline startMarginGuideLine, Guideline topMarginGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endMarginGuideLine = endMarginGuideLine;
    this.startMarginGuideLine = startMarginGuideLine;
    this.topMarginGuideLine = topMarginGuideLine;
  }

  public static FragmentGuideSecondPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideSecondPageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view tree already inflated from this layout, whereas inflate creates the
    // views first.
    return (FragmentGuideSecondPageBinding)bind(component, view, R.layout.fragment_guide_second_page);
  }

  @NonNull
  public static FragmentGuideSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGuideSecondPageBinding)inflateInternal(inflater, R.layout.fragment_guide_second_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuideSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (FragmentGuideSecondPageBinding)inflateInternal(inflater, R.layout.fragment_guide_second_page, null, false, component);
  }
}
