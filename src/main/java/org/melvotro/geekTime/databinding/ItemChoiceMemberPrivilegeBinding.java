/*
 * Declares the typed binding for the item_choice_member_privilege layout, exposing its
 * MemberActionView, together with static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that is
 * already inflated. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.widget.MemberActionView;

public abstract class ItemChoiceMemberPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final MemberActionView memberActionView;

  /**
   * The concrete binding supplies the action view from its mapped slot 1; the local field count is
   * passed to ViewDataBinding unchanged.
   */
  public ItemChoiceMemberPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MemberActionView memberActionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberActionView = memberActionView;
  }

  @NonNull
  public static ItemChoiceMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component so the overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, and the result is typed through inference
    // on the generic return.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoiceMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChoiceMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated root is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choice_member_privilege, null, false, component);
  }

  public static ItemChoiceMemberPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoiceMemberPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_choice_member_privilege; bind here is the
    // inherited static ViewDataBinding.bind.
    return (ItemChoiceMemberPrivilegeBinding)bind(component, view, R.layout.item_choice_member_privilege);
  }
}
