/*
 * Base binding for the study-type picker dialog layout, holding the cancel and submit buttons, the
 * top bar, the title and a WheelView. It also keeps the StudyMakePlanStudyTypeDialog bound as the
 * dialog variable. The static inflate and bind methods all resolve to
 * R.layout.dialog_study_plan_study_type through the library and cast the result to this type.
 * setDialog is abstract, so storing the dialog and scheduling a rebind happen in the subclass, and
 * getDialog only returns the stored field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanStudyTypeDialog;

public abstract class DialogStudyPlanStudyTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wv;

  /**
   * Bound dialog object; null until setDialog is called, and getDialog returns it as stored.
   */
  @Bindable
  protected StudyMakePlanStudyTypeDialog mDialog;

  /**
   * Arguments must follow the order in which the subclass passes the mapped views; swapping
   * btnCancel, btnSubmit or tvTitle would still compile but attach the wrong views to the fields.
   */
  public DialogStudyPlanStudyTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnSubmit, RelativeLayout rvTopbar,
      TextView tvTitle, WheelView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rvTopbar = rvTopbar;
    this.tvTitle = tvTitle;
    this.wv = wv;
  }

  /**
   * The implementation stores the dialog and schedules a rebind.
   */
  public abstract void setDialog(@Nullable StudyMakePlanStudyTypeDialog dialog);

  @Nullable
  public StudyMakePlanStudyTypeDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogStudyPlanStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument form, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStudyPlanStudyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStudyPlanStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogStudyPlanStudyTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_study_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogStudyPlanStudyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogStudyPlanStudyTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_study_plan_study_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default binding component.
   */
  public static DialogStudyPlanStudyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudyPlanStudyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogStudyPlanStudyTypeBinding)bind(component, view, R.layout.dialog_study_plan_study_type);
  }
}
