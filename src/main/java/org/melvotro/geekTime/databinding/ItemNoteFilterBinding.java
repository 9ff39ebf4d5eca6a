/*
 * Binds the item_note_filter layout to one NoteFilterList.NoteFilter and gives typed access to its
 * two image views. The implementation of setItemData stores the filter, and getItemData reads it
 * back. Static factories inflate the layout or bind an existing view; the overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList;

public abstract class ItemNoteFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilterSelect;

  @NonNull
  public final AppCompatImageView ivNoteFilter;

  /**
   * Holds the filter last passed to setItemData; null until then.
   */
  @Bindable
  protected NoteFilterList.NoteFilter mItemData;

  /**
   * Only the two image views are handed in; the container and the text view that shows the filter
   * label stay in the implementation.
   */
  public ItemNoteFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilterSelect, AppCompatImageView ivNoteFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterSelect = ivFilterSelect;
    this.ivNoteFilter = ivNoteFilter;
  }

  /**
   * The implementation stores the value, raises its dirty flag and requests a rebind.
   */
  public abstract void setItemData(@Nullable NoteFilterList.NoteFilter itemData);

  @Nullable
  public NoteFilterList.NoteFilter getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with a null parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_note_filter, null, false, component);
  }

  public static ItemNoteFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoteFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_note_filter.
    return (ItemNoteFilterBinding)bind(component, view, R.layout.item_note_filter);
  }
}
