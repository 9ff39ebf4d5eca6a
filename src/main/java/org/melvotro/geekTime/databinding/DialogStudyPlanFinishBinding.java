/*
 * Base binding for the plan-finish dialog layout, keeping two plain views, dialogFaceImg and
 * dialogTopBg, and two bindable values: the entity shown and the Dialog the layout sits in. Its
 * static inflate and bind methods all end in the library call for
 * R.layout.dialog_study_plan_finish and cast the result to this type, which is the subclass that
 * writes the texts and handles the close click. Both setters are abstract, and the getters only
 * return the stored fields.
 */
package org.melvotro.geekTime.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity;

public abstract class DialogStudyPlanFinishBinding extends ViewDataBinding {
  @NonNull
  public final View dialogFaceImg;

  @NonNull
  public final View dialogTopBg;

  /**
   * Entity whose finish time and learned count feed the subtitle; null until setEntity is called.
   */
  @Bindable
  protected LearnPlantBubbleEntity mEntity;

  /**
   * Read by the subclass when the close view is clicked; null until setDialog is called, and a
   * null value makes that click do nothing.
   */
  @Bindable
  protected Dialog mDialog;

  /**
   * Receives the two views found by id in the mapped layout, face image first, then top
   * background.
   */
  public DialogStudyPlanFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogFaceImg, View dialogTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFaceImg = dialogFaceImg;
    this.dialogTopBg = dialogTopBg;
  }

  public abstract void setEntity(@Nullable LearnPlantBubbleEntity entity);

  @Nullable
  public LearnPlantBubbleEntity getEntity() {
    return mEntity;
  }

  /**
   * The implementation stores the dialog, sets its dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable Dialog dialog);

  @Nullable
  public Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogStudyPlanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStudyPlanFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyPlanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStudyPlanFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStudyPlanFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogStudyPlanFinishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_finish, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogStudyPlanFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyPlanFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogStudyPlanFinishBinding)bind(component, view, R.layout.dialog_study_plan_finish);
  }
}
