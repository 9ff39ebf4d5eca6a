/*
 * Declares typed view handles and a bindable item entity for the item_mine_join_company layout,
 * and leaves setItemData to a concrete subclass. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with that one layout id, so callers get this type built
 * from that layout. Overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity;

public abstract class ItemMineJoinCompanyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivJoinCompany;

  @NonNull
  public final AppCompatImageView ivJoinCompanyArrow;

  @NonNull
  public final AppCompatTextView tvJoinCompany;

  @Bindable
  protected MineJoinCompanyEntity mItemData;

  /**
   * Takes views the subclass has already located; _localFieldCount is how many observable fields
   * the subclass tracks.
   */
  public ItemMineJoinCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivJoinCompany, AppCompatImageView ivJoinCompanyArrow,
      AppCompatTextView tvJoinCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJoinCompany = ivJoinCompany;
    this.ivJoinCompanyArrow = ivJoinCompanyArrow;
    this.tvJoinCompany = tvJoinCompany;
  }

  public abstract void setItemData(@Nullable MineJoinCompanyEntity itemData);

  @Nullable
  public MineJoinCompanyEntity getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemMineJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes straight through, so with a non-null root and true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineJoinCompanyBinding>inflateInternal(inflater, R.layout.item_mine_join_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineJoinCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMineJoinCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemMineJoinCompanyBinding>inflateInternal(inflater, R.layout.item_mine_join_company, null, false, component);
  }

  public static ItemMineJoinCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineJoinCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from item_mine_join_company, because the library picks the
    // binding class from the layout id.
    return (ItemMineJoinCompanyBinding)bind(component, view, R.layout.item_mine_join_company);
  }
}
