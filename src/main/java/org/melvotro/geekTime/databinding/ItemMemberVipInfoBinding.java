/*
 * Exposes the type image, the shadow container and the content text of the item_member_vip_info
 * layout, plus a bindable MemberPrivilegeEntity. The static factories add DataBindingUtil's
 * default component when none is given and pass R.layout.item_member_vip_info to the base class.
 * After creation, callers hand an entity to setVm, which the subclass implements; the subclass
 * turns it into an image source and a combined title and subtitle text on its next binding pass.
 */
package org.melvotro.geekTime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity;
import org.melvotro.geekTimeKtx.project.member.widget.shadow.ShadowView;

public abstract class ItemMemberVipInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView sivType;

  @NonNull
  public final ShadowView sl;

  @NonNull
  public final TextView tvContent;

  /**
   * Null until setVm is called; the subclass setter writes it and getVm reads it.
   */
  @Bindable
  protected MemberPrivilegeEntity mVm;

  public ItemMemberVipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView sivType, ShadowView sl, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivType = sivType;
    this.sl = sl;
    this.tvContent = tvContent;
  }

  /**
   * Null is allowed; the binding pass then gives the text view a string built from nulls.
   */
  public abstract void setVm(@Nullable MemberPrivilegeEntity vm);

  @Nullable
  public MemberPrivilegeEntity getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; root may be null, and attachToRoot decides whether the view is added
    // to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberVipInfoBinding>inflateInternal(inflater, R.layout.item_member_vip_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<ItemMemberVipInfoBinding>inflateInternal(inflater, R.layout.item_member_vip_info, null, false, component);
  }

  public static ItemMemberVipInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberVipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ItemMemberVipInfoBinding)bind(component, view, R.layout.item_member_vip_info);
  }
}
