/*
 * Holds typed references to the ten views of the R.layout.item_study_card layout and one bindable
 * StudyCardEntity. Inflating and binding both go through ViewDataBinding with that layout id, and
 * the library returns the concrete subclass. The entity lives in the protected mEntity field.
 * Callers set it through the abstract setEntity, which the subclass implements, and read it
 * through getEntity, which returns null until it is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity;

public abstract class ItemStudyCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llCollect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDownedNum;

  @NonNull
  public final TextView tvFavoriteNum;

  @NonNull
  public final TextView tvFavoriteTitle;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvNoteNum;

  /**
   * Written only by the subclass's setEntity; getEntity returns it unchanged.
   */
  @Bindable
  protected StudyCardEntity mEntity;

  /**
   * The view arguments have a fixed order, and a subclass must cast its lookup array entries to
   * match it.
   */
  public ItemStudyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llCollect, LinearLayout llDown, LinearLayout llMsg, LinearLayout llNote,
      RelativeLayout rlRoot, TextView tvDownedNum, TextView tvFavoriteNum, TextView tvFavoriteTitle,
      TextView tvMsgNum, TextView tvNoteNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollect = llCollect;
    this.llDown = llDown;
    this.llMsg = llMsg;
    this.llNote = llNote;
    this.rlRoot = rlRoot;
    this.tvDownedNum = tvDownedNum;
    this.tvFavoriteNum = tvFavoriteNum;
    this.tvFavoriteTitle = tvFavoriteTitle;
    this.tvMsgNum = tvMsgNum;
    this.tvNoteNum = tvNoteNum;
  }

  /**
   * The subclass implementation decides how a new entity reaches the views.
   */
  public abstract void setEntity(@Nullable StudyCardEntity entity);

  @Nullable
  public StudyCardEntity getEntity() {
    return mEntity;
  }

  @Deprecated
  @NonNull
  public static ItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_study_card; when root is null, attachToRoot is ignored by LayoutInflater.
    return ViewDataBinding.<ItemStudyCardBinding>inflateInternal(inflater, R.layout.item_study_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.getDefaultComponent() returns as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStudyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so root is null and attachToRoot is false, and the
    // caller adds the returned tree to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStudyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the card's root layout gets no parent layout params.
    return ViewDataBinding.<ItemStudyCardBinding>inflateInternal(inflater, R.layout.item_study_card, null, false, component);
  }

  public static ItemStudyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from item_study_card, the layout id given
    // to ViewDataBinding.bind.
    return (ItemStudyCardBinding)bind(component, view, R.layout.item_study_card);
  }
}
