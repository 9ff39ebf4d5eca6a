/*
 * Typed view holder for a course row that shows a ProductInfo. It exposes the avatar, the
 * author-info container, a spacer and several text views. The inflate methods build a new tree
 * from R.layout.item_lecture_oc_course, and bind wraps an existing one. Both return a concrete
 * subclass that writes the product's title, subtitle and author into the views after setItemData.
 * Fields such as tvBtn and tvClassInfo are only handed out, and this binding never writes to them.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.bean.product.ProductInfo;

public abstract class ItemLectureOcCourseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llAuthorInfo;

  @NonNull
  public final TextView newColumn;

  @NonNull
  public final Space spView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the product last passed to setItemData, which getItemData returns; it is null until a
   * row has been given data.
   */
  @Bindable
  protected ProductInfo mItemData;

  public ItemLectureOcCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, LinearLayoutCompat llAuthorInfo, TextView newColumn, Space spView,
      TextView tvBtn, TextView tvClassInfo, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAuthorInfo = llAuthorInfo;
    this.newColumn = newColumn;
    this.spView = spView;
    this.tvBtn = tvBtn;
    this.tvClassInfo = tvClassInfo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItemData(@Nullable ProductInfo itemData);

  @Nullable
  public ProductInfo getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLectureOcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureOcCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureOcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the course layout and returns its binding; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ItemLectureOcCourseBinding>inflateInternal(inflater, R.layout.item_lecture_oc_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureOcCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemLectureOcCourseBinding>inflateInternal(inflater, R.layout.item_lecture_oc_course, null, false, component);
  }

  public static ItemLectureOcCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureOcCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_lecture_oc_course.
    return (ItemLectureOcCourseBinding)bind(component, view, R.layout.item_lecture_oc_course);
  }
}
