/*
 * Declares the view references and the bindable TaskListEntity for the item_video_task_list
 * layout, and leaves setItemData abstract for the concrete binding. The inflate and bind overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). All of them end in
 * inflateInternal or bind with R.layout.item_video_task_list, and the result is cast to this type.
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
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity;
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantVideoProgress;

public abstract class ItemVideoTaskListBinding extends ViewDataBinding {
  @NonNull
  public final PlantVideoProgress pb;

  @NonNull
  public final TextView tvFirePoints;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvProgress;

  @Bindable
  protected TaskListEntity mItemData;

  /**
   * The concrete binding passes in the views it found in the inflated layout. The fields are
   * final, so they stay fixed for the life of the binding.
   */
  public ItemVideoTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlantVideoProgress pb, TextView tvFirePoints, TextView tvMainTitle, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.tvFirePoints = tvFirePoints;
    this.tvMainTitle = tvMainTitle;
    this.tvProgress = tvProgress;
  }

  public abstract void setItemData(@Nullable TaskListEntity itemData);

  @Nullable
  public TaskListEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemVideoTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the component overload, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. A non-null root also supplies
    // layout parameters.
    return ViewDataBinding.<ItemVideoTaskListBinding>inflateInternal(inflater, R.layout.item_video_task_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoTaskListBinding>inflateInternal(inflater, R.layout.item_video_task_list, null, false, component);
  }

  /**
   * view must be the root of an inflated item_video_task_list layout, since the result is cast to
   * this binding type.
   */
  public static ItemVideoTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoTaskListBinding)bind(component, view, R.layout.item_video_task_list);
  }
}
