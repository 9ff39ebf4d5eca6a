/*
 * Holds typed references to the views of the finish-week dialog layout and to the entity it
 * displays. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory ends in the library's inflate or bind call with
 * R.layout.dialog_study_make_plan_finish_week and casts the result to this type, so callers get
 * the concrete subclass that fills the views. The entity is kept in mEntity and read back by
 * getEntity, while setEntity is left to the subclass, which also schedules the view update.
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
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity;

public abstract class DialogStudyMakePlanFinishWeekBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the bound entity; getEntity returns it unchanged, and it stays null until
   * setEntity is first called.
   */
  @Bindable
  protected LearnPlantBubbleEntity mEntity;

  /**
   * Receives the six views that the subclass pulls out of the mapped layout; the view arguments
   * must arrive in exactly this order, since several share the TextView type and a swap would
   * still compile.
   */
  public DialogStudyMakePlanFinishWeekBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView tvContinue, TextView tvDesc,
      TextView tvSeeDetail, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvContinue = tvContinue;
    this.tvDesc = tvDesc;
    this.tvSeeDetail = tvSeeDetail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the entity and marks the binding dirty so tvDesc and tvSubTitle are
   * refreshed on the next binding pass.
   */
  public abstract void setEntity(@Nullable LearnPlantBubbleEntity entity);

  @Nullable
  public LearnPlantBubbleEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static DialogStudyMakePlanFinishWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStudyMakePlanFinishWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyMakePlanFinishWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStudyMakePlanFinishWeekBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_make_plan_finish_week, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStudyMakePlanFinishWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogStudyMakePlanFinishWeekBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_make_plan_finish_week, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static DialogStudyMakePlanFinishWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyMakePlanFinishWeekBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogStudyMakePlanFinishWeekBinding)bind(component, view, R.layout.dialog_study_make_plan_finish_week);
  }
}
