/*
 * Declares the typed handle for the dialog_modify_study_plan_confirm layout. It exposes eight
 * views, among them title, tips, two subtitle texts inside llSubtitle, cancel and ensure buttons
 * and a Guideline. It also has two bindable variables, a StudyMakePlanType and a
 * StudyMakePlanViewModel. Their setters are abstract, so the concrete subclass controls how a new
 * value is stored, and the getters here return the protected fields. Static factories either
 * inflate the layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public abstract class DialogModifyStudyPlanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ensure;

  /**
   * A Guideline has no size of its own; it only offers a position that sibling views in a
   * ConstraintLayout are constrained to.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass's setMakePlanType can write it; it is null until that setter is
   * called.
   */
  @Bindable
  protected StudyMakePlanType mMakePlanType;

  /**
   * Holds the view model that the subclass's setViewModel stores; getViewModel returns null before
   * the first set.
   */
  @Bindable
  protected StudyMakePlanViewModel mViewModel;

  public DialogModifyStudyPlanConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView ensure, Guideline guideLine,
      LinearLayout llSubtitle, TextView subtitle1, TextView subtitle2, TextView tips,
      TextView title) {
    // The base class takes the component, root and local field count first; the eight final view
    // fields are then assigned once and cannot change.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ensure = ensure;
    this.guideLine = guideLine;
    this.llSubtitle = llSubtitle;
    this.subtitle1 = subtitle1;
    this.subtitle2 = subtitle2;
    this.tips = tips;
    this.title = title;
  }

  /**
   * Accepts null; what else happens on a set is up to the concrete subclass.
   */
  public abstract void setMakePlanType(@Nullable StudyMakePlanType MakePlanType);

  @Nullable
  public StudyMakePlanType getMakePlanType() {
    return mMakePlanType;
  }

  public abstract void setViewModel(@Nullable StudyMakePlanViewModel ViewModel);

  @Nullable
  public StudyMakePlanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogModifyStudyPlanConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyStudyPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<DialogModifyStudyPlanConfirmBinding>inflateInternal(inflater, R.layout.dialog_modify_study_plan_confirm, null, false, component);
  }

  @NonNull
  public static DialogModifyStudyPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyStudyPlanConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the root joins that parent; with false the parent only
    // shapes the layout parameters.
    return ViewDataBinding.<DialogModifyStudyPlanConfirmBinding>inflateInternal(inflater, R.layout.dialog_modify_study_plan_confirm, root, attachToRoot, component);
  }

  public static DialogModifyStudyPlanConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyStudyPlanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from dialog_modify_study_plan_confirm and casts the binding found
    // for that layout id to this type.
    return (DialogModifyStudyPlanConfirmBinding)bind(component, view, R.layout.dialog_modify_study_plan_confirm);
  }
}
