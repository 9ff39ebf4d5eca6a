/*
 * Declares the typed handle for the activity_store_tag layout. Final fields hold its views and the
 * included title bar binding, and two bindable slots hold a toolbar view model and a store-tag
 * view model. Callers get an instance from the inflate overloads or bind, and each of these passes
 * R.layout.activity_store_tag to the data binding library. They then assign the view models
 * through the abstract setters, which the layout-specific subclass implements by marking inputs
 * dirty and requesting a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel;

/**
 * Abstract because setters, dirty tracking and executeBindings live in the subclass; this class
 * only stores references and offers the factories.
 */
public abstract class ActivityStoreTagBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clEtParent;

  @NonNull
  public final View etLine;

  @NonNull
  public final EditText etMakeTag;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvHadTab;

  @NonNull
  public final RecyclerView rvRecommendTab;

  /**
   * A nested binding for the included title bar rather than a plain view, so it has its own
   * variables and pending bindings that must be rebound along with this one.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final TextView tvMakeTag;

  @NonNull
  public final TextView tvPageSubTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Read by the subclass's executeBindings and assigned through setToolbarViewModel, so assigning
   * it also schedules a rebind.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  @Bindable
  protected MakeStoreTagViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observed
   * sources the subclass tracks and goes straight to ViewDataBinding.
   */
  public ActivityStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEtParent, View etLine, EditText etMakeTag, NestedScrollView nsvContent,
      RecyclerView rvHadTab, RecyclerView rvRecommendTab, LayoutTitleBarBinding titleBar,
      TextView tvMakeTag, TextView tvPageSubTitle, TextView tvPageTitle, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEtParent = clEtParent;
    this.etLine = etLine;
    this.etMakeTag = etMakeTag;
    this.nsvContent = nsvContent;
    this.rvHadTab = rvHadTab;
    this.rvRecommendTab = rvRecommendTab;
    this.titleBar = titleBar;
    this.tvMakeTag = tvMakeTag;
    this.tvPageSubTitle = tvPageSubTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvSave = tvSave;
  }

  /**
   * This method will bind an observable MakeStoreTagViewModel variable to this layout.
   *
   * @param viewModel the viewModel to use or null to clear.
   */
  public abstract void setViewModel(@Nullable MakeStoreTagViewModel viewModel);

  /**
   * This method will bind an observable ToolbarViewModel variable to this layout.
   *
   * @param toolbarViewModel the toolbarViewModel to use or null to clear.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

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
  public MakeStoreTagViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated overloads delegate with DataBindingUtil.getDefaultComponent() as the component. Every inflate
   * route ends at R.layout.activity_store_tag.
   */
  @NonNull
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the inflated root comes back detached.
   */
  @NonNull
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_tag,null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreTagBinding>inflateInternal(inflater, R.layout.activity_store_tag, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result to this binding type.
    return (ActivityStoreTagBinding)bind(component, view, R.layout.activity_store_tag);
  }
}
