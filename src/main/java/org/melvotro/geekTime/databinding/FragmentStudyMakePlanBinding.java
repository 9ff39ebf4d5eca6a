/*
 * Declares the typed handle for the fragment_study_make_plan layout. It holds final references to
 * the layout's views, the nested binding of the included header layout, and two bindable
 * variables: a StudyMakePlanType and a StudyMakePlanViewModel. The getters read the protected
 * fields directly, while the setters are abstract, so a subclass decides how a new value is stored
 * and whether it triggers a rebind. The static inflate and bind overloads resolve the default
 * component and then pass R.layout.fragment_study_make_plan to ViewDataBinding.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanType;
import org.melvotro.geekTimeKtx.project.study.plan.ui.widget.NestedWheelView;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

public abstract class FragmentStudyMakePlanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout animRoot;

  @NonNull
  public final Guideline guideLine;

  /**
   * Not a view but the binding of the included header layout, which carries variables of its own.
   */
  @NonNull
  public final LayoutMakePlanHeaderBinding header;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvSetPlanBtn;

  @NonNull
  public final TextView tvSetPlanTitle;

  @NonNull
  public final TextView tvWeekTitle;

  @NonNull
  public final View vContinueLine;

  @NonNull
  public final View vStartLine;

  @NonNull
  public final View virtualLine;

  @NonNull
  public final NestedWheelView wvDay;

  @NonNull
  public final NestedWheelView wvWeek;

  /**
   * Bindable fields are read by the getters below but written only through the subclass's setters.
   */
  @Bindable
  protected StudyMakePlanType mMakePlanType;

  @Bindable
  protected StudyMakePlanViewModel mViewModel;

  /**
   * Views arrive in this positional order; the subclass casts each one from its slot array, so
   * reordering these parameters breaks that mapping.
   */
  public FragmentStudyMakePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout animRoot, Guideline guideLine, LayoutMakePlanHeaderBinding header,
      TextView tvBack, TextView tvBegin, TextView tvDayTitle, TextView tvSetPlanBtn,
      TextView tvSetPlanTitle, TextView tvWeekTitle, View vContinueLine, View vStartLine,
      View virtualLine, NestedWheelView wvDay, NestedWheelView wvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animRoot = animRoot;
    this.guideLine = guideLine;
    this.header = header;
    this.tvBack = tvBack;
    this.tvBegin = tvBegin;
    this.tvDayTitle = tvDayTitle;
    this.tvSetPlanBtn = tvSetPlanBtn;
    this.tvSetPlanTitle = tvSetPlanTitle;
    this.tvWeekTitle = tvWeekTitle;
    this.vContinueLine = vContinueLine;
    this.vStartLine = vStartLine;
    this.virtualLine = virtualLine;
    this.wvDay = wvDay;
    this.wvWeek = wvWeek;
  }

  @Nullable
  public StudyMakePlanType getMakePlanType() {
    return mMakePlanType;
  }

  /**
   * Abstract so the concrete binding decides whether a new value also marks it dirty and requests
   * a rebind.
   */
  public abstract void setMakePlanType(@Nullable StudyMakePlanType makePlanType);

  @Nullable
  public StudyMakePlanViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StudyMakePlanViewModel viewModel);

  @NonNull
  public static FragmentStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload supplies the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyMakePlanBinding>inflateInternal(inflater, R.layout.fragment_study_make_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentStudyMakePlanBinding>inflateInternal(inflater, R.layout.fragment_study_make_plan, null, false, component);
  }

  public static FragmentStudyMakePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyMakePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a hierarchy already inflated from fragment_study_make_plan.
    return (FragmentStudyMakePlanBinding)bind(component, view, R.layout.fragment_study_make_plan);
  }
}
