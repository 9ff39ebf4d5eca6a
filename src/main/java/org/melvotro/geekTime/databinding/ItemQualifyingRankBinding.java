/*
 * Holds the views of the item_qualifying_rank row and two bindable variables, a click handler and
 * a rank entity, which a concrete subclass writes into those views. The static inflate methods
 * build the row from that layout, and the bind methods attach to a view already inflated from it.
 * Both paths hand the layout id to ViewDataBinding, which creates the binding instance. Setters
 * are abstract so the subclass can mark its dirty flags and schedule a rebind; the getters only
 * read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyingRankItemBinders;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity;

public abstract class ItemQualifyingRankBinding extends ViewDataBinding {
  @NonNull
  public final View avrBg;

  /**
   * Carries an id but no expression, so it is reachable here but nothing is bound into it.
   */
  @NonNull
  public final ConstraintLayout clNickInfo;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivVipTag;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvScore;

  /**
   * Read when a click happens, so replacing it affects the next click without a rebind.
   */
  @Bindable
  protected QualifyingRankItemBinders.ClickHandler mClickHandler;

  /**
   * Source of every displayed value and of the user id passed on clicks.
   */
  @Bindable
  protected QualifyingRankItemEntity mEntity;

  /**
   * The view arguments must come from the view array mapped for this layout; the constructor only
   * stores them and passes the local field count on to ViewDataBinding.
   */
  public ItemQualifyingRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avrBg, ConstraintLayout clNickInfo, ImageView ivHeader, AppCompatImageView ivVipTag,
      TextView tvFire, TextView tvNickName, TextView tvRankNum, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avrBg = avrBg;
    this.clNickInfo = clNickInfo;
    this.ivHeader = ivHeader;
    this.ivVipTag = ivVipTag;
    this.tvFire = tvFire;
    this.tvNickName = tvNickName;
    this.tvRankNum = tvRankNum;
    this.tvScore = tvScore;
  }

  /**
   * Null is accepted; header and nickname clicks then reach no code.
   */
  public abstract void setClickHandler(@Nullable QualifyingRankItemBinders.ClickHandler clickHandler);

  @Nullable
  public QualifyingRankItemBinders.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Null is accepted; the subclass then shows rank and fire number as "0" and null text elsewhere.
   */
  public abstract void setEntity(@Nullable QualifyingRankItemEntity entity);

  @Nullable
  public QualifyingRankItemEntity getEntity() {
    return mEntity;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, so custom binding adapters
   * apply only if one was registered first.
   */
  @NonNull
  public static ItemQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingRankBinding>inflateInternal(inflater, R.layout.item_qualifying_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static ItemQualifyingRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingRankBinding>inflateInternal(inflater, R.layout.item_qualifying_rank, null, false, component);
  }

  /**
   * The view must be the root of an item_qualifying_rank layout, since the cast assumes the
   * binding built for that layout.
   */
  public static ItemQualifyingRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualifyingRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQualifyingRankBinding)bind(component, view, R.layout.item_qualifying_rank);
  }
}
