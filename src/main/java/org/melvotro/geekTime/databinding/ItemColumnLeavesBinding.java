/*
 * Declares the typed binding for one column-leaves list row: six final view fields for the cover
 * image, divider, row container, titles and arrow, plus one bindable ColumnLeaveEntity. Subclasses
 * supply the views through the constructor and implement setItemData so that assigning an entity
 * schedules a rebind of the row. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_column_leaves.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity;

public abstract class ItemColumnLeavesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView columnCover;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout itemCore;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final TextView subTitle;

  /**
   * Stays null until setItemData is called; getItemData returns it unchanged.
   */
  @Bindable
  public ColumnLeaveEntity mItemData;

  /**
   * _localFieldCount is the number of observable slots the subclass asks the base class to
   * reserve; the views arrive already cast from the mapped bindings.
   */
  public ItemColumnLeavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView columnCover, View divider, ConstraintLayout itemCore, TextView mainTitle,
      AppCompatImageView rightArrow, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.columnCover = columnCover;
    this.divider = divider;
    this.itemCore = itemCore;
    this.mainTitle = mainTitle;
    this.rightArrow = rightArrow;
    this.subTitle = subTitle;
  }

  public abstract void setItemData(@Nullable ColumnLeaveEntity itemData);

  @Nullable
  public ColumnLeaveEntity getItemData() {
    return mItemData;
  }

  /**
   * Inflates the row with root as its parent for layout parameters; the row is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColumnLeavesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's XML layout parameters are not applied at inflation time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemColumnLeavesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take the component explicitly. The overloads without it delegate here with
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ItemColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths share the fixed item_column_leaves layout id.
    return ViewDataBinding.<ItemColumnLeavesBinding>inflateInternal(inflater, R.layout.item_column_leaves, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemColumnLeavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColumnLeavesBinding>inflateInternal(inflater, R.layout.item_column_leaves, null, false, component);
  }

  @Deprecated
  public static ItemColumnLeavesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the item_column_leaves layout.
    return (ItemColumnLeavesBinding)bind(component, view, R.layout.item_column_leaves);
  }
}
