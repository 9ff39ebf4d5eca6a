/*
 * Declares the binding type for the fr_child_lecture layout: the app bar, refresh, list, drop-down
 * and mask views as final fields, a nested binding for the included header, and a bindable
 * LectureChildVmViewModel. The view-model setter is abstract, so subclasses decide how a new model
 * is applied. Static methods inflate the layout or bind an existing view, with deprecated
 * overloads that accept an explicit component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel;
import org.melvotro.geekTimeKtx.widget.drop.DropDownMenu;

public abstract class FrChildLectureBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clLayoutParent;

  /**
   * Holds a binding object for the included header layout, not a View, so its own fields give
   * access to the header views.
   */
  @NonNull
  public final LayoutLectureListHeaderBinding classListHeader;

  @NonNull
  public final DropDownMenu dropMenu;

  @NonNull
  public final FrameLayout flPop;

  @NonNull
  public final FrameLayout flPopParent;

  @NonNull
  public final RecyclerView learPathRv;

  @NonNull
  public final TextView learnPathMore;

  @NonNull
  public final NestedScrollView nslClassListHeader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View vMask;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected LectureChildVmViewModel mViewModel;

  /**
   * Only stores what it is given; ViewDataBinding receives the component, the root and the local
   * field count.
   */
  public FrChildLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clLayoutParent,
      LayoutLectureListHeaderBinding classListHeader, DropDownMenu dropMenu, FrameLayout flPop,
      FrameLayout flPopParent, RecyclerView learPathRv, TextView learnPathMore,
      NestedScrollView nslClassListHeader, RecyclerView rv, SmartRefreshLayout smartRefresh,
      View vMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clLayoutParent = clLayoutParent;
    this.classListHeader = classListHeader;
    this.dropMenu = dropMenu;
    this.flPop = flPop;
    this.flPopParent = flPopParent;
    this.learPathRv = learPathRv;
    this.learnPathMore = learnPathMore;
    this.nslClassListHeader = nslClassListHeader;
    this.rv = rv;
    this.smartRefresh = smartRefresh;
    this.vMask = vMask;
  }

  @Nullable
  public LectureChildVmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store vm in mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable LectureChildVmViewModel vm);

  @Deprecated
  @NonNull
  public static FrChildLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fr_child_lecture under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FrChildLectureBinding>inflateInternal(inflater, R.layout.fr_child_lecture, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FrChildLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<FrChildLectureBinding>inflateInternal(inflater, R.layout.fr_child_lecture, null, false, component);
  }

  /**
   * Other overloads call the four-argument version with the default component.
   */
  @NonNull
  public static FrChildLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrChildLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and creates the view with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrChildLectureBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrChildLectureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against the fr_child_lecture layout id.
    return ViewDataBinding.<FrChildLectureBinding>bind(component, view, R.layout.fr_child_lecture);
  }
}
