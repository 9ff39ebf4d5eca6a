/*
 * Binding base for item_member_combo_type. It exposes no views by field and carries one bindable
 * variable, vm, of type MyMemberIntroResponse.RightPVipInfo. The static overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which bind or inflate with this layout id and cast the result. setVm is abstract, so storing the
 * value and scheduling the view updates fall to a subclass. getVm reads the protected field.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.MyMemberIntroResponse;

public abstract class ItemMemberComboTypeBinding extends ViewDataBinding {
  @Bindable
  protected MyMemberIntroResponse.RightPVipInfo mVm;

  public static ItemMemberComboTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberComboTypeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberComboTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberComboTypeBinding)bind(component, view, R.layout.item_member_combo_type);
  }

  @Deprecated
  @NonNull
  public static ItemMemberComboTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_member_combo_type, passing root and attachToRoot through to inflateInternal
    // unchanged.
    return (ItemMemberComboTypeBinding)inflateInternal(inflater, R.layout.item_member_combo_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberComboTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberComboTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return (ItemMemberComboTypeBinding)inflateInternal(inflater, R.layout.item_member_combo_type, null, false, component);
  }

  public ItemMemberComboTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view references; the arguments only set up ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable MyMemberIntroResponse.RightPVipInfo vm);

  @Nullable
  public MyMemberIntroResponse.RightPVipInfo getVm() {
    // Null until a subclass setter stores a value.
    return mVm;
  }
}
