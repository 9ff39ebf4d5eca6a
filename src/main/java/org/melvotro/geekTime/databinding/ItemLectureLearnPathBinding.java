/*
 * Typed view holder for the learning-path list row. It exposes the row's image and two text views
 * and holds the row's LearningPathBean.ListBean. The inflate methods build a new view tree from
 * R.layout.item_lecture_learn_path, while bind wraps a view that already exists. Both routes
 * return a concrete subclass that writes the item into the text views after setItemData.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean;

public abstract class ItemLectureLearnPathBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the item last passed to setItemData, which getItemData returns; it is null until a row
   * has been given data.
   */
  @Bindable
  protected LearningPathBean.ListBean mItemData;

  public ItemLectureLearnPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setItemData(@Nullable LearningPathBean.ListBean itemData);

  @Nullable
  public LearningPathBean.ListBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemLectureLearnPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLectureLearnPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLectureLearnPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and returns its binding; with attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<ItemLectureLearnPathBinding>inflateInternal(inflater, R.layout.item_lecture_learn_path, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLectureLearnPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<ItemLectureLearnPathBinding>inflateInternal(inflater, R.layout.item_lecture_learn_path, null, false, component);
  }

  public static ItemLectureLearnPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureLearnPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_lecture_learn_path.
    return (ItemLectureLearnPathBinding)bind(component, view, R.layout.item_lecture_learn_path);
  }
}
