/*
 * Declares the typed views and the view-model field for layout_lecture_list_header, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The concrete subclass supplies setViewModel and the
 * view updates.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel;

/**
 * The views are final and come from the subclass constructor, which takes them from the array that
 * mapBindings built.
 */
public abstract class LayoutLectureListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTotal;

  /**
   * Written only by the subclass's setViewModel, which also schedules a rebind; getViewModel just
   * returns it.
   */
  @Bindable
  protected LectureChildVmViewModel mViewModel;

  public LayoutLectureListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHot, TextView tvNew, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewModel(@Nullable LectureChildVmViewModel viewModel);

  @Nullable
  public LectureChildVmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutLectureListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate here, passing DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutLectureListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from this layout, because the component overload casts the result to
   * this type.
   */
  public static LayoutLectureListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLectureListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_lecture_list_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLectureListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutLectureListHeaderBinding>inflateInternal(inflater, R.layout.layout_lecture_list_header, null, false, component);
  }

  @Deprecated
  public static LayoutLectureListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding chosen by layout id; the cast narrows it to this
    // type.
    return (LayoutLectureListHeaderBinding)bind(component, view, R.layout.layout_lecture_list_header);
  }
}
