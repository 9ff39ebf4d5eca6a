/*
 * Holds typed references to the container and the text view of the
 * item_found_recommend_footer_block layout, with static factories to inflate or bind it. Factories
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those overloads call inflateInternal or bind with the layout id and cast the result
 * to this type. No bindable variables are declared.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public abstract class ItemFoundRecommendFooterBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moreContent;

  @NonNull
  public final TextView tvMore;

  /**
   * The two view fields are final and set only here, from views found by a subclass.
   */
  public ItemFoundRecommendFooterBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moreContent, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreContent = moreContent;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemFoundRecommendFooterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommendFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast depends on the footer layout id resolving to this binding type.
    return (ItemFoundRecommendFooterBlockBinding)inflateInternal(inflater, R.layout.item_found_recommend_footer_block, null, false, component);
  }

  @NonNull
  public static ItemFoundRecommendFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommendFooterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundRecommendFooterBlockBinding)inflateInternal(inflater, R.layout.item_found_recommend_footer_block, root, attachToRoot, component);
  }

  public static ItemFoundRecommendFooterBlockBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecommendFooterBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_found_recommend_footer_block, or the cast to this type fails.
    return (ItemFoundRecommendFooterBlockBinding)bind(component, view, R.layout.item_found_recommend_footer_block);
  }
}
