/*
 * A base binding for the item_choice_new_hot_course_list layout. It holds eight views and two
 * @Bindable fields, a ChoiceNewHotCommonCourseResponse and a badge flag, with getters, while their
 * setters are abstract and left to a subclass. The static inflate and bind overloads all route to
 * ViewDataBinding with this layout id, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceNewHotCommonCourseResponse;

public abstract class ItemChoiceNewHotCourseListBinding extends ViewDataBinding {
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

  @Bindable
  protected ChoiceNewHotCommonCourseResponse mInfo;

  /**
   * As a primitive boolean it starts false and can never be null, unlike the Boolean badge flag of
   * the hot-list course binding.
   */
  @Bindable
  protected boolean mIsShowBadge;

  /**
   * A subclass constructor passes the views in the layout's slot order, and the local field count
   * goes to ViewDataBinding.
   */
  public ItemChoiceNewHotCourseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, RecyclerView rvList, TextView tvChange,
      TextView tvFlag, TextView tvStudyCount, TextView tvStudyStatus, TextView tvSubTitle,
      TextView tvTitle) {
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
   * Storing the value, marking it dirty and scheduling a rebind are left to the subclass.
   */
  public abstract void setInfo(@Nullable ChoiceNewHotCommonCourseResponse info);

  @Nullable
  public ChoiceNewHotCommonCourseResponse getInfo() {
    // Returns the last stored value, or null if setInfo has never stored one.
    return mInfo;
  }

  public abstract void setIsShowBadge(boolean isShowBadge);

  public boolean getIsShowBadge() {
    // Returns false until a subclass setter stores true.
    return mIsShowBadge;
  }

  @NonNull
  public static ItemChoiceNewHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, the same as the other overloads without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceNewHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged, and the return type is inferred as this
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_new_hot_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceNewHotCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceNewHotCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_new_hot_course_list, null, false, component);
  }

  public static ItemChoiceNewHotCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceNewHotCourseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_choice_new_hot_course_list.
    return (ItemChoiceNewHotCourseListBinding)bind(component, view, R.layout.item_choice_new_hot_course_list);
  }
}
