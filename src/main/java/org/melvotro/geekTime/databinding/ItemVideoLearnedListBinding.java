/*
 * Declares the data-binding contract for the item_video_learned_list layout: a PlantVideoProgress
 * view pb, two text views for the main title and the progress, and one bindable LearnedListEntity.
 * getItemData returns the protected field. setItemData is abstract, which leaves storing the item,
 * marking it dirty and rebinding to a subclass. The inflate overloads build the views from the
 * layout and the bind overloads wrap a view already inflated from it; both fill in
 * DataBindingUtil's default component when the caller omits one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantVideoProgress;

public abstract class ItemVideoLearnedListBinding extends ViewDataBinding {
  /**
   * Progress view, set once in the constructor.
   */
  @NonNull
  public final PlantVideoProgress pb;

  /**
   * Text view for the item's main title.
   */
  @NonNull
  public final TextView tvMainTitle;

  /**
   * Text view for the item's progress text.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Null until setItemData is called; the getter returns it as it is.
   */
  @Bindable
  protected LearnedListEntity mItemData;

  /**
   * The three views arrive already found in the inflated layout, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ItemVideoLearnedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlantVideoProgress pb, TextView tvMainTitle, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvMainTitle = tvMainTitle;
    this.tvProgress = tvProgress;
  }

  @Nullable
  public LearnedListEntity getItemData() {
    return mItemData;
  }

  /**
   * Abstract, so a subclass decides how a new item is stored and how the change is scheduled.
   */
  public abstract void setItemData(@Nullable LearnedListEntity itemData);

  @NonNull
  public static ItemVideoLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot keeps its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoLearnedListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here with item_video_learned_list fixed as the layout.
    return ViewDataBinding.<ItemVideoLearnedListBinding>inflateInternal(inflater, R.layout.item_video_learned_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoLearnedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoLearnedListBinding>inflateInternal(inflater, R.layout.item_video_learned_list, null, false, component);
  }

  public static ItemVideoLearnedListBinding bind(@NonNull View view) {
    // The view must be the root of an item_video_learned_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoLearnedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (ItemVideoLearnedListBinding)bind(component, view, R.layout.item_video_learned_list);
  }
}
