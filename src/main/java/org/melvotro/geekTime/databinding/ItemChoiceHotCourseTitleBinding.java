/*
 * Gives typed access to the views of the item_choice_hot_course_title layout and holds one
 * bindable ChoiceHotCourseResponse. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * passes no component, DataBindingUtil.getDefaultComponent() is filled in. The object returned is
 * a subclass that implements setInfo, which stores the value in mInfo and schedules the views to
 * be refreshed from it.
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
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseResponse;

public abstract class ItemChoiceHotCourseTitleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSetLearnPreference;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setInfo and is null until then. The subclass reads it when it
   * next writes the views.
   */
  @Bindable
  protected ChoiceHotCourseResponse mInfo;

  /**
   * Takes views the subclass has already located, so these fields are set once here and never
   * change afterwards.
   */
  public ItemChoiceHotCourseTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvSetLearnPreference, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSetLearnPreference = tvSetLearnPreference;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceHotCourseResponse info);

  @Nullable
  public ChoiceHotCourseResponse getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemChoiceHotCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so layout params that a parent would supply are not
   * applied to the root view.
   */
  @NonNull
  public static ItemChoiceHotCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceHotCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceHotCourseTitleBinding>inflateInternal(inflater, R.layout.item_choice_hot_course_title, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceHotCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceHotCourseTitleBinding>inflateInternal(inflater, R.layout.item_choice_hot_course_title, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemChoiceHotCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceHotCourseTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceHotCourseTitleBinding)bind(component, view, R.layout.item_choice_hot_course_title);
  }
}
