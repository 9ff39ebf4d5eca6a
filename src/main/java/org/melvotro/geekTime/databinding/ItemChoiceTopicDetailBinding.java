/*
 * Declares the binding for the item_choice_topic_detail layout, exposing a cover image view and a
 * time text view and holding one bindable ChoiceProductResponse in mInfo. setInfo is left to a
 * subclass, which must both store the value and ask for a rebind; getInfo returns the stored value
 * or null. The factories fill in the default component and reach ViewDataBinding's bind or
 * inflateInternal with this layout's id.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemChoiceTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass's setInfo and read during binding; null before the first setInfo.
   */
  @Bindable
  protected ChoiceProductResponse mInfo;

  public ItemChoiceTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTime = tvTime;
  }

  /**
   * In the shown implementation this also sets a dirty bit and schedules executeBindings, which is
   * what makes the cover and title refresh.
   */
  public abstract void setInfo(@Nullable ChoiceProductResponse info);

  @Nullable
  public ChoiceProductResponse getInfo() {
    return mInfo;
  }

  /**
   * The view must be the root of item_choice_topic_detail. The component comes from
   * DataBindingUtil.getDefaultComponent().
   */
  public static ItemChoiceTopicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceTopicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceTopicDetailBinding)bind(component, view, R.layout.item_choice_topic_detail);
  }

  @NonNull
  public static ItemChoiceTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is not yet part of any view group.
    return inflateInternal(inflater, R.layout.item_choice_topic_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_choice_topic_detail, root, attachToRoot, component);
  }
}
