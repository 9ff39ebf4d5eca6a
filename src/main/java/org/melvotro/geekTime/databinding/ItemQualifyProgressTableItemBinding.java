/*
 * Declares the views of the item_qualify_progress_table_item layout and a RankInfoBean entity, and
 * offers static ways to inflate or bind that layout. The view fields are set once in the
 * constructor. setEntity is left to the subclass, which stores the bean in mEntity and refreshes
 * the views. Each inflate and bind overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.study.RankInfoBean;

public abstract class ItemQualifyProgressTableItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCon;

  @NonNull
  public final ConstraintLayout clFire;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final AppCompatImageView ivFire;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvFireNum;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setEntity and read back by getEntity; it is null until an entity is
   * set.
   */
  @Bindable
  protected RankInfoBean mEntity;

  /**
   * The subclass passes the mapped views in the same order as the fields below, together with its
   * own count of observable fields.
   */
  public ItemQualifyProgressTableItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCon, ConstraintLayout clFire, Guideline gl1,
      AppCompatImageView ivFire, ImageView ivTitle, TextView tvFireNum, TextView tvGetNum,
      TextView tvScore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCon = clCon;
    this.clFire = clFire;
    this.gl1 = gl1;
    this.ivFire = ivFire;
    this.ivTitle = ivTitle;
    this.tvFireNum = tvFireNum;
    this.tvGetNum = tvGetNum;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  public abstract void setEntity(@Nullable RankInfoBean Entity);

  @Nullable
  public RankInfoBean getEntity() {
    // Returns the stored reference as given to setEntity, or null if none was set.
    return mEntity;
  }

  @NonNull
  public static ItemQualifyProgressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQualifyProgressTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyProgressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id so inflateInternal builds the binding for this layout, with a null
    // parent and no attachment.
    return ViewDataBinding.<ItemQualifyProgressTableItemBinding>inflateInternal(inflater, R.layout.item_qualify_progress_table_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemQualifyProgressTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyProgressTableItemBinding>inflateInternal(inflater, R.layout.item_qualify_progress_table_item, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from item_qualify_progress_table_item and uses the default
   * component.
   */
  public static ItemQualifyProgressTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualifyProgressTableItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id so the binding found for the view matches this layout before the cast.
    return (ItemQualifyProgressTableItemBinding)bind(component, view, R.layout.item_qualify_progress_table_item);
  }
}
