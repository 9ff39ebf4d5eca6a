/*
 * Gives typed access to the views of the item_choice_member_discount layout (a list and three text
 * views) and holds one bindable ChoiceMemberDiscountResponse. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. They use DataBindingUtil.getDefaultComponent() when no component is given. The returned
 * subclass supplies setInfo, which stores the value and schedules the views to be refreshed.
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
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse;

public abstract class ItemChoiceMemberDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value passed to setInfo and is null until then. getInfo returns it as is, and
   * the subclass reads it in its binding pass.
   */
  @Bindable
  protected ChoiceMemberDiscountResponse mInfo;

  /**
   * Receives views the subclass has already found. The fields are final, so they stay fixed for
   * the life of this binding.
   */
  public ItemChoiceMemberDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvMore, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceMemberDiscountResponse info);

  @Nullable
  public ChoiceMemberDiscountResponse getInfo() {
    return mInfo;
  }

  /**
   * Inflates into root. When attachToRoot is false, the parent is used only to supply layout
   * params.
   */
  @NonNull
  public static ItemChoiceMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceMemberDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberDiscountBinding>inflateInternal(inflater, R.layout.item_choice_member_discount, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoiceMemberDiscountBinding>inflateInternal(inflater, R.layout.item_choice_member_discount, root, attachToRoot, component);
  }

  /**
   * Binds a view that was inflated from this layout, using the default component.
   */
  public static ItemChoiceMemberDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChoiceMemberDiscountBinding)bind(component, view, R.layout.item_choice_member_discount);
  }
}
