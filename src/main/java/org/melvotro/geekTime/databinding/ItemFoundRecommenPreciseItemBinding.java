/*
 * Declares the typed binding for the item_found_recommen_precise_item layout: six views as final
 * fields plus three @Bindable values, an ExploreProductB26 info and two Boolean flags. The bind
 * and inflate overloads wrap or build the view hierarchy, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so a concrete subclass decides
 * how a value reaches the views. Each getter just returns the matching protected field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26;

public abstract class ItemFoundRecommenPreciseItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clContainer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final TextView ivMember;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass setter can write it. It is null until something is stored, and getInfo
   * returns it as held.
   */
  @Bindable
  protected ExploreProductB26 mInfo;

  /**
   * Null until set; the getter below returns it unchanged.
   */
  @Bindable
  protected Boolean mIsShowBadge;

  @Bindable
  protected Boolean mIsSystemCourse;

  /**
   * Keeps the views a concrete subclass found. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ItemFoundRecommenPreciseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clContainer, AppCompatImageView ivCover,
      TextView ivMember, TextView title, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivCover = ivCover;
    this.ivMember = ivMember;
    this.title = title;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public static ItemFoundRecommenPreciseItemBinding bind(@NonNull View view) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFoundRecommenPreciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFoundRecommenPreciseItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemFoundRecommenPreciseItemBinding)bind(component, view, R.layout.item_found_recommen_precise_item);
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommenPreciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFoundRecommenPreciseItemBinding)inflateInternal(inflater, R.layout.item_found_recommen_precise_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFoundRecommenPreciseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFoundRecommenPreciseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the view is returned detached and its layout params are
    // not resolved against a container.
    return (ItemFoundRecommenPreciseItemBinding)inflateInternal(inflater, R.layout.item_found_recommen_precise_item, null, false, component);
  }

  public abstract void setInfo(@Nullable ExploreProductB26 info);

  @Nullable
  public ExploreProductB26 getInfo() {
    return mInfo;
  }

  /**
   * Abstract; a null value is permitted by the annotation.
   */
  public abstract void setIsShowBadge(@Nullable Boolean isShowBadge);

  @Nullable
  public Boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  /**
   * Abstract; a null value is permitted by the annotation.
   */
  public abstract void setIsSystemCourse(@Nullable Boolean isSystemCourse);

  @Nullable
  public Boolean getIsSystemCourse() {
    return mIsSystemCourse;
  }
}
