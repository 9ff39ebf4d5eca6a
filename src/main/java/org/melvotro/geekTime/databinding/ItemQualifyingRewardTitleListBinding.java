/*
 * Holds the three views of the item_qualifying_reward_title_list row and a single bindable
 * ResponseMedal entity, which a concrete subclass writes into them. The static inflate methods
 * build the row from that layout, and the bind methods attach to a view already inflated from it;
 * both hand the layout id to ViewDataBinding, which creates the binding instance.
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
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal;

public abstract class ItemQualifyingRewardTitleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final TextView tvTitleScore;

  @Bindable
  protected ResponseMedal mEntity;

  /**
   * The view arguments must come from the view array mapped for this layout; the constructor only
   * stores them.
   */
  public ItemQualifyingRewardTitleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitle, TextView tvTitleDes, TextView tvTitleScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitle = ivTitle;
    this.tvTitleDes = tvTitleDes;
    this.tvTitleScore = tvTitleScore;
  }

  /**
   * Abstract so the implementing class can flag the entity as changed and schedule a rebind.
   */
  public abstract void setEntity(@Nullable ResponseMedal entity);

  @Nullable
  public ResponseMedal getEntity() {
    return mEntity;
  }

  @NonNull
  public static ItemQualifyingRewardTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so custom binding adapters
    // apply only if one was registered first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingRewardTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingRewardTitleListBinding>inflateInternal(inflater, R.layout.item_qualifying_reward_title_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQualifyingRewardTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingRewardTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingRewardTitleListBinding>inflateInternal(inflater, R.layout.item_qualifying_reward_title_list, null, false, component);
  }

  /**
   * The view must be the root of an item_qualifying_reward_title_list layout, since the cast
   * assumes the binding built for that layout.
   */
  public static ItemQualifyingRewardTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualifyingRewardTitleListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQualifyingRewardTitleListBinding)bind(component, view, R.layout.item_qualifying_reward_title_list);
  }
}
