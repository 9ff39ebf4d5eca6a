/*
 * Holds typed references to the views of the item_fav_daily_topic layout and the
 * FavDailyTopicEntity meant to fill them. The static inflate and bind methods all give that layout
 * id to the ViewDataBinding library, which creates the concrete binding and supplies these views.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). setFavDailyTopicEntity
 * is abstract, so how the entity reaches the views depends on the subclass that implements it.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity;

public abstract class ItemFavDailyTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only a subclass setter writes this field, so it is null until set. The getter returns it as
   * stored.
   */
  @Bindable
  protected FavDailyTopicEntity mFavDailyTopicEntity;

  public ItemFavDailyTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout rlImg, RelativeLayout rootView, TextView tvDesc,
      TextView tvInfo, TextView tvTitle, View vLine) {
    // The superclass constructor must run before the final view fields are assigned. They then
    // keep these references for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlImg = rlImg;
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setFavDailyTopicEntity(@Nullable FavDailyTopicEntity favDailyTopicEntity);

  @Nullable
  public FavDailyTopicEntity getFavDailyTopicEntity() {
    return mFavDailyTopicEntity;
  }

  @NonNull
  public static ItemFavDailyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the view is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavDailyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavDailyTopicBinding>inflateInternal(inflater, R.layout.item_fav_daily_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavDailyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavDailyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the item detached, with no parent layout parameters.
    return ViewDataBinding.<ItemFavDailyTopicBinding>inflateInternal(inflater, R.layout.item_fav_daily_topic, null, false, component);
  }

  public static ItemFavDailyTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavDailyTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds. The cast assumes the view came from
    // item_fav_daily_topic.
    return (ItemFavDailyTopicBinding)bind(component, view, R.layout.item_fav_daily_topic);
  }
}
