/*
 * Declares the typed binding for the column-leaves activity layout. It exposes the layout's
 * RecyclerView, SmartRefreshLayout and included title-bar binding as final fields, and holds the
 * two bindable view-model references. Subclasses fill the view fields through the constructor and
 * implement the two setters so that assigning a model also schedules a rebind. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_column_leaves. Each getter returns the last value given to its setter, and
 * null before any is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel;
import org.melvotro.geekTimeKtx.project.columnleave.vm.ColumnLeavesActivityViewModule;

public abstract class ActivityColumnLeavesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout slv;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Assigned by the subclass implementation of setToolbarViewModel; the getter reads it directly,
   * so it stays null until a model is set.
   */
  @Bindable
  public ToolbarViewModel mToolbarViewModel;

  /**
   * Set through setViewModule in the subclass; the binding pass reads the leaves and
   * finish-refresh LiveData from it.
   */
  @Bindable
  public ColumnLeavesActivityViewModule mViewModule;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view
   * references arrive from the subclass already cast from its mapped bindings array.
   */
  public ActivityColumnLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout slv, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.slv = slv;
    this.titleBar = titleBar;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModule(@Nullable ColumnLeavesActivityViewModule viewModule);

  @Nullable
  public ColumnLeavesActivityViewModule getViewModule() {
    return mViewModule;
  }

  /**
   * The view is inflated with root as its parent for layout parameters and is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityColumnLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityColumnLeavesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the binding component explicitly. The overloads without it pass
   * DataBindingUtil.getDefaultComponent() through to them.
   */
  @Deprecated
  @NonNull
  public static ActivityColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path uses the fixed layout id activity_column_leaves, and the type argument
    // casts the result to this binding.
    return ViewDataBinding.<ActivityColumnLeavesBinding>inflateInternal(inflater, R.layout.activity_column_leaves, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnLeavesBinding>inflateInternal(inflater, R.layout.activity_column_leaves, null, false, component);
  }

  @Deprecated
  public static ActivityColumnLeavesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the activity_column_leaves layout.
    return (ActivityColumnLeavesBinding)bind(component, view, R.layout.activity_column_leaves);
  }
}
