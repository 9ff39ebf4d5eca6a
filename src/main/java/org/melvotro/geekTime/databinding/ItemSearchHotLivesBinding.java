/*
 * Declares the holder for the hot-lives search row, item_search_hot_lives, exposing its nine views
 * as final fields together with the bound SearchHotLivesEntity. The constructor only stores the
 * views it receives in its parameter order, so a subclass must hand them in exactly that order.
 * The static inflate and bind overloads all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.item_search_hot_lives, and the short forms add
 * DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity;

public abstract class ItemSearchHotLivesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvr;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final RelativeLayout rlAvr;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvLiveDescription;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Set through the abstract setHotLivesEntity and read by getHotLivesEntity; it stays null until
   * the setter is called.
   */
  @Bindable
  protected SearchHotLivesEntity mHotLivesEntity;

  /**
   * Five parameters are ImageView, LinearLayout or RelativeLayout and four are TextView, so
   * swapping two TextView arguments would still compile and put text into the wrong view.
   */
  public ItemSearchHotLivesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvr, ImageView ivLiving, ImageView ivStatus, LinearLayout llLiving,
      RelativeLayout rlAvr, TextView tvAction, TextView tvLiveDescription, TextView tvLiveTitle,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvr = ivAvr;
    this.ivLiving = ivLiving;
    this.ivStatus = ivStatus;
    this.llLiving = llLiving;
    this.rlAvr = rlAvr;
    this.tvAction = tvAction;
    this.tvLiveDescription = tvLiveDescription;
    this.tvLiveTitle = tvLiveTitle;
    this.tvTime = tvTime;
  }

  public abstract void setHotLivesEntity(@Nullable SearchHotLivesEntity hotLivesEntity);

  @Nullable
  public SearchHotLivesEntity getHotLivesEntity() {
    return mHotLivesEntity;
  }

  @NonNull
  public static ItemSearchHotLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHotLivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties every inflate overload to item_search_hot_lives; callers cannot
    // choose another layout.
    return ViewDataBinding.<ItemSearchHotLivesBinding>inflateInternal(inflater, R.layout.item_search_hot_lives, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotLivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotLivesBinding>inflateInternal(inflater, R.layout.item_search_hot_lives, null, false, component);
  }

  public static ItemSearchHotLivesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotLivesBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view already exists; the cast assumes the binding found for that view belongs
    // to this layout.
    return (ItemSearchHotLivesBinding)ViewDataBinding.bind(component, view, R.layout.item_search_hot_lives);
  }
}
