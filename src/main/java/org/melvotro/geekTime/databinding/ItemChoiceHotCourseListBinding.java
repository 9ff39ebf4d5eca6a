/*
 * Declares the typed binding for the item_choice_hot_course_list layout. Its final fields expose
 * the layout's views, and two @Bindable fields hold the course info and the badge flag. The static
 * inflate and bind methods build instances through the data binding runtime, using the app's
 * default component when none is given. Setters are abstract; the concrete subclass stores each
 * value, marks what changed and schedules a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse;

public abstract class ItemChoiceHotCourseListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;
  @NonNull
  public final RecyclerView rvList;
  @NonNull
  public final TextView tvChange;
  @NonNull
  public final TextView tvFlag;
  @NonNull
  public final TextView tvStudyCount;
  @NonNull
  public final TextView tvStudyStatus;
  @NonNull
  public final TextView tvSubTitle;
  @NonNull
  public final TextView tvTitle;
  /**
   * Holds the last value passed to setInfo and is returned unchanged by getInfo; it is null until
   * set.
   */
  @Bindable
  protected ChoiceHotCourseItemResponse mInfo;
  /**
   * Primitive flag read by getIsShowBadge; it is false until setIsShowBadge is called.
   */
  @Bindable
  protected boolean mIsShowBadge;

  /**
   * Views arrive already cast, in this fixed parameter order; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  public ItemChoiceHotCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RecyclerView rvList, TextView tvChange, TextView tvFlag,
      TextView tvStudyCount, TextView tvStudyStatus, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rvList = rvList;
    this.tvChange = tvChange;
    this.tvFlag = tvFlag;
    this.tvStudyCount = tvStudyCount;
    this.tvStudyStatus = tvStudyStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind; the views update only when bindings
   * next execute.
   */
  public abstract void setInfo(@Nullable ChoiceHotCourseItemResponse Info);

  @Nullable
  public ChoiceHotCourseItemResponse getInfo() {
    return mInfo;
  }

  public abstract void setIsShowBadge(boolean IsShowBadge);

  public boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  /**
   * This overload and the next two pass DataBindingUtil.getDefaultComponent() to the
   * component-taking versions.
   */
  @NonNull
  public static ItemChoiceHotCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceHotCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which is expected to come from item_choice_hot_course_list.
   */
  public static ItemChoiceHotCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_hot_course_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_hot_course_list, null, false, component);
  }

  @Deprecated
  public static ItemChoiceHotCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoiceHotCourseListBinding)bind(component, view, R.layout.item_choice_hot_course_list);
  }
}
