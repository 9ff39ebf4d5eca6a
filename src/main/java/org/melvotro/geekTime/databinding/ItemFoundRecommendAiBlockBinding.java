/*
 * Holds typed references to six views of the item_found_recommend_ai_block layout and provides
 * static factories that either inflate that layout or bind to a view that has already been
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart calls
 * inflateInternal or bind with the layout id and casts the result. The class declares no bindable
 * variables, so it only exposes views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public abstract class ItemFoundRecommendAiBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAiPlay;

  @NonNull
  public final RelativeLayout rlAiPlay;

  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShapeableImageView sivAi;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final View vLine;

  /**
   * Each view field is assigned once here; a subclass supplies the views it found and the local
   * field count.
   */
  public ItemFoundRecommendAiBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAiPlay, RelativeLayout rlAiPlay,
      ShadowLayout rootView, ShapeableImageView sivAi, TextView tvArticleTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiPlay = ivAiPlay;
    this.rlAiPlay = rlAiPlay;
    this.rootView = rootView;
    this.sivAi = sivAi;
    this.tvArticleTitle = tvArticleTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemFoundRecommendAiBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout has no parent layout params and comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommendAiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the tree unattached; the cast relies on the layout mapping to
    // this binding type.
    return (ItemFoundRecommendAiBlockBinding)inflateInternal(inflater, R.layout.item_found_recommend_ai_block, null, false, component);
  }

  @NonNull
  public static ItemFoundRecommendAiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommendAiBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundRecommendAiBlockBinding)inflateInternal(inflater, R.layout.item_found_recommend_ai_block, root, attachToRoot, component);
  }

  public static ItemFoundRecommendAiBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecommendAiBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the cast assumes that view was inflated from
    // item_found_recommend_ai_block.
    return (ItemFoundRecommendAiBlockBinding)bind(component, view, R.layout.item_found_recommend_ai_block);
  }
}
