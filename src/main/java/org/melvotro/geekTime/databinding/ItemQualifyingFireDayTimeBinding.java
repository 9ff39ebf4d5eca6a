/*
 * Holds the views of the item_qualifying_fire_day_time row and two bindable variables, an event
 * handler and an item entity, which a concrete subclass writes into those views. The static
 * inflate methods build the row from that layout, and the bind methods attach to a view already
 * inflated from it. Both paths hand the layout id to ViewDataBinding, which creates the binding
 * instance. Setters are abstract so the subclass can mark its own dirty flags and schedule a
 * rebind; the getters only read the protected fields.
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
import org.melvotro.geekTimeKtx.project.study.qualifying.binders.QualifyFireDayTimeBinders;
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity;

public abstract class ItemQualifyingFireDayTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvFireScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vTopLine;

  @Bindable
  protected QualifyFireDayTimeBinders.EventHandler mHandler;

  @Bindable
  protected QualifyingFireDayItemEntity mItem;

  /**
   * The view arguments must come from the view array mapped for this layout; the constructor only
   * stores them and passes the local field count on to ViewDataBinding.
   */
  public ItemQualifyingFireDayTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFire, TextView tvArticleTitle, TextView tvFireScore,
      TextView tvTime, View vBottomLine, View vCircle, View vTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFire = ivFire;
    this.tvArticleTitle = tvArticleTitle;
    this.tvFireScore = tvFireScore;
    this.tvTime = tvTime;
    this.vBottomLine = vBottomLine;
    this.vCircle = vCircle;
    this.vTopLine = vTopLine;
  }

  /**
   * Null is accepted; with no handler, a title click reaches no code.
   */
  public abstract void setHandler(@Nullable QualifyFireDayTimeBinders.EventHandler handler);

  @Nullable
  public QualifyFireDayTimeBinders.EventHandler getHandler() {
    return mHandler;
  }

  /**
   * Null is accepted; the subclass then binds default values (null title, 0 fire number, time 0).
   */
  public abstract void setItem(@Nullable QualifyingFireDayItemEntity item);

  @Nullable
  public QualifyingFireDayItemEntity getItem() {
    return mItem;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds, so custom binding adapters
   * apply only if one was registered first.
   */
  @NonNull
  public static ItemQualifyingFireDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingFireDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingFireDayTimeBinding>inflateInternal(inflater, R.layout.item_qualifying_fire_day_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static ItemQualifyingFireDayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQualifyingFireDayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQualifyingFireDayTimeBinding>inflateInternal(inflater, R.layout.item_qualifying_fire_day_time, null, false, component);
  }

  /**
   * The view must be the root of an item_qualifying_fire_day_time layout, since the cast assumes
   * the binding built for that layout.
   */
  public static ItemQualifyingFireDayTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQualifyingFireDayTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQualifyingFireDayTimeBinding)bind(component, view, R.layout.item_qualifying_fire_day_time);
  }
}
