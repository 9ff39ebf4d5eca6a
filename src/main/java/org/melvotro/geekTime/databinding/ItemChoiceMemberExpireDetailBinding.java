/*
 * Declares the views and bindable variables of the expire-detail item layout, plus static entry
 * points that inflate that layout or wrap an existing view of it. A concrete subclass implements
 * setInfo and setIsShowBadges, while the getters here return the stored fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with the
 * item_choice_member_expire_detail layout id. When no component is passed, the default component
 * is used.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public abstract class ItemChoiceMemberExpireDetailBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass setter writes this before requesting a rebind, so getInfo returns the newest
   * value even before the views update.
   */
  @Bindable
  protected ChoiceProductResponse mInfo;

  @Bindable
  protected boolean mIsShowBadges;

  /**
   * Receives views that the subclass has already resolved, and passes the local field count on to
   * the library base class.
   */
  public ItemChoiceMemberExpireDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, ImageView ivCover, TextView tvSubTitle,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivCover = ivCover;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceProductResponse info);

  @Nullable
  public ChoiceProductResponse getInfo() {
    return mInfo;
  }

  public abstract void setIsShowBadges(boolean isShowBadges);

  public boolean getIsShowBadges() {
    return mIsShowBadges;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemChoiceMemberExpireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberExpireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberExpireDetailBinding>inflateInternal(inflater, R.layout.item_choice_member_expire_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemChoiceMemberExpireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberExpireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberExpireDetailBinding>inflateInternal(inflater, R.layout.item_choice_member_expire_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemChoiceMemberExpireDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberExpireDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceMemberExpireDetailBinding)bind(component, view, R.layout.item_choice_member_expire_detail);
  }
}
