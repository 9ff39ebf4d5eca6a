/*
 * Declares the typed handle for the activity_study_make_plan layout: a progress bar, a fragment
 * container and the included title bar binding, plus bindable slots for a toolbar view model and a
 * study-plan view model. The factories inflate or wrap R.layout.activity_study_make_plan through
 * the data binding library. Storing the view models and rebinding are left to the subclass that
 * implements the abstract setters.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel;

/**
 * Abstract because the getters read fields that only a subclass's setter implementations assign.
 */
public abstract class ActivityStudyMakePlanBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar loading;

  /**
   * Exposes the fragment host as a view reference only; this binding does nothing with the
   * fragments it holds.
   */
  @NonNull
  public final FragmentContainerView studyMakePlanHost;

  /**
   * A nested binding for the included title bar, with its own variables and pending bindings.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Both bindable fields are protected and start null; the getters return whatever was last set,
   * including null after a clear.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected StudyMakePlanViewModel mViewModel;

  /**
   * The subclass passes in the views it located and its count of observed sources, which goes to
   * ViewDataBinding unchanged.
   */
  public ActivityStudyMakePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, FragmentContainerView studyMakePlanHost,
      LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.studyMakePlanHost = studyMakePlanHost;
    this.titleBar = titleBar;
  }

  /**
   * This method will bind an observable ToolbarViewModel variable to this layout.
   *
   * @param toolbarViewModel the toolbarViewModel to use or null to clear.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  /**
   * This method will bind an observable StudyMakePlanViewModel variable to this layout.
   *
   * @param viewModel the viewModel to use or null to clear.
   */
  public abstract void setViewModel(@Nullable StudyMakePlanViewModel viewModel);

  /**
   * @return the toolbarViewModel
   */
  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * @return the viewModel
   */
  @Nullable
  public StudyMakePlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Both non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the component and delegate to the
   * deprecated forms.
   */
  @NonNull
  public static ActivityStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_study_make_plan,null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStudyMakePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyMakePlanBinding>inflateInternal(inflater, R.layout.activity_study_make_plan, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating one, using the default
   * component.
   */
  public static ActivityStudyMakePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyMakePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyMakePlanBinding)bind(component, view, R.layout.activity_study_make_plan);
  }
}
