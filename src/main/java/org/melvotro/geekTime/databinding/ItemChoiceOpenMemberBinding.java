/*
 * Holds the views and the bindable ChoiceOpenMemberResponse for the item_choice_open_member
 * layout, plus static factories that inflate the layout or attach to an existing view.
 * ItemChoiceOpenMemberBindingImpl supplies setInfo and writes the subtitle from it.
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
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceOpenMemberResponse;

public abstract class ItemChoiceOpenMemberBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getInfo and by the subclass's executeBindings; only setInfo should change it, because
   * that is what marks the binding dirty.
   */
  @Bindable
  protected ChoiceOpenMemberResponse mInfo;

  /**
   * The parameter order must match the subclass's super call, which passes slot 3, then 1, then 2
   * of its view array.
   */
  public ItemChoiceOpenMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpenMember, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenMember = tvOpenMember;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable ChoiceOpenMemberResponse info);

  @Nullable
  public ChoiceOpenMemberResponse getInfo() {
    return mInfo;
  }

  /**
   * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the component overloads.
   */
  @NonNull
  public static ItemChoiceOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChoiceOpenMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks which binding class is returned; root and attachToRoot go to the inflation
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static ItemChoiceOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_open_member, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the returned root view is not attached to any parent.
   */
  @NonNull
  @Deprecated
  public static ItemChoiceOpenMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_open_member, null, false, component);
  }

  public static ItemChoiceOpenMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceOpenMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_choice_open_member.
    return (ItemChoiceOpenMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_choice_open_member);
  }
}
