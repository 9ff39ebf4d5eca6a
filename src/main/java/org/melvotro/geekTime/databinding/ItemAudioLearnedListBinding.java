/*
 * Typed view holder for the item_audio_learned_list layout: it exposes the row's click area,
 * progress widget and two text views, and holds one bindable LearnedListEntity. Each static
 * inflate or bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * uses the default component when none is passed. A concrete subclass supplies setItemData and
 * pushes the entity into the views, so callers create an instance through a factory and then set
 * the item data.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantAudioProgress;

public abstract class ItemAudioLearnedListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAudioClickArea;

  @NonNull
  public final PlantAudioProgress pb;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvProgress;

  /**
   * Current row data, null until setItemData runs; the subclass writes it and getItemData reads it
   * back without any copy.
   */
  @Bindable
  protected LearnedListEntity mItemData;

  /**
   * The view references arrive already located from the inflated layout; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  public ItemAudioLearnedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAudioClickArea, PlantAudioProgress pb, TextView tvMainTitle,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAudioClickArea = consAudioClickArea;
    this.pb = pb;
    this.tvMainTitle = tvMainTitle;
    this.tvProgress = tvProgress;
  }

  /**
   * The concrete class stores the entity and schedules a rebind, so the views change on the next
   * binding pass, not during this call.
   */
  public abstract void setItemData(@Nullable LearnedListEntity itemData);

  @Nullable
  public LearnedListEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemAudioLearnedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params to the inflated view, and attachToParent controls whether that
   * view is also added to root.
   */
  @NonNull
  public static ItemAudioLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (ItemAudioLearnedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_learned_list, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAudioLearnedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_audio_learned_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_audio_learned_list instead of inflating a new one.
   */
  public static ItemAudioLearnedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioLearnedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAudioLearnedListBinding)bind(component, view, R.layout.item_audio_learned_list);
  }
}
