/*
 * Typed view holder for an option row that shows an OptionCourse. It exposes the single content
 * text view and holds the row's item. The inflate methods build a new tree from
 * R.layout.item_lecture_opt_course, and bind wraps an existing one. Both return a concrete
 * subclass that writes the option's text and selection state after setItemData.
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
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse;

public abstract class ItemLectureOptCourseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Holds the option last passed to setItemData, which getItemData returns; it is null until a row
   * has been given data.
   */
  @Bindable
  protected OptionCourse mItemData;

  public ItemLectureOptCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItemData(@Nullable OptionCourse itemData);

  @Nullable
  public OptionCourse getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLectureOptCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureOptCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the option layout and returns its binding; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ItemLectureOptCourseBinding>inflateInternal(inflater, R.layout.item_lecture_opt_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureOptCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemLectureOptCourseBinding>inflateInternal(inflater, R.layout.item_lecture_opt_course, null, false, component);
  }

  public static ItemLectureOptCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureOptCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_lecture_opt_course.
    return (ItemLectureOptCourseBinding)bind(component, view, R.layout.item_lecture_opt_course);
  }
}
