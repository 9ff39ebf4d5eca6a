/*
 * Declares the typed view holder for the activity_qualifying_fire_detail_list layout. It holds
 * final fields for the content container, a guideline, the empty-state layout, a progress bar, the
 * title bar, the list and the refresh layout, plus one bindable QualifyingFireDetailVM.
 * ActivityQualifyingFireDetailListBindingImpl is the subclass that supplies these views and
 * implements setVm. The inflate and bind overloads end in inflateInternal or the base bind with
 * this layout's id, using the default component when none is passed.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.qualifying.vm.QualifyingFireDetailVM;

public abstract class ActivityQualifyingFireDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline glVerCenter;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFire;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written by setVm in the implementation and read back by getVm. It is null until a view model
   * is set, and the implementation's executeBindings treats null as having no data.
   */
  @Bindable
  protected QualifyingFireDetailVM mVm;

  /**
   * The implementation passes 4 as _localFieldCount, one slot for each view-model LiveData it
   * observes. The view arguments are stored in parameter order.
   */
  public ActivityQualifyingFireDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, Guideline glVerCenter, LinearLayout llEmpty,
      ProgressBar loading, RelativeLayout rlTitle, RecyclerView rvFire, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.glVerCenter = glVerCenter;
    this.llEmpty = llEmpty;
    this.loading = loading;
    this.rlTitle = rlTitle;
    this.rvFire = rvFire;
    this.srl = srl;
  }

  public abstract void setVm(@Nullable QualifyingFireDetailVM vm);

  @Nullable
  public QualifyingFireDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityQualifyingFireDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(). The view is attached to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityQualifyingFireDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQualifyingFireDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with attachToRoot false, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivityQualifyingFireDetailListBinding>inflateInternal(inflater, R.layout.activity_qualifying_fire_detail_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQualifyingFireDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualifyingFireDetailListBinding>inflateInternal(inflater, R.layout.activity_qualifying_fire_detail_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing root view of this layout using the default component.
   */
  public static ActivityQualifyingFireDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQualifyingFireDetailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQualifyingFireDetailListBinding)bind(component, view, R.layout.activity_qualifying_fire_detail_list);
  }
}
