/*
 * Exposes the avatar, the shadow container and two text views of the item_member_vip_comment
 * layout, plus one bindable variable holding a MemberCommentEntity. Callers create the binding
 * through the static factories, which fill in DataBindingUtil's default component and pass the
 * layout id to the base class. They then hand the entity to setVm. The setter is abstract:
 * ItemMemberVipCommentBindingImpl stores mVm, marks it dirty and requests a rebind, while getVm
 * here only returns the stored value.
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

import com.google.android.material.imageview.ShapeableImageView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity;
import org.melvotro.geekTimeKtx.project.member.widget.shadow.ShadowView;

public abstract class ItemMemberVipCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final ShadowView sl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setVm runs; it is protected so the subclass setter can assign it while getVm reads
   * it here.
   */
  @Bindable
  protected MemberCommentEntity mVm;

  public ItemMemberVipCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView sivAvatar, ShadowView sl, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivAvatar = sivAvatar;
    this.sl = sl;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  /**
   * Null is accepted; the next binding pass then writes null values to the avatar and both text
   * views.
   */
  public abstract void setVm(@Nullable MemberCommentEntity vm);

  @Nullable
  public MemberCommentEntity getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMemberVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the result can be given an entity through setVm before or after
    // it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberVipCommentBinding>inflateInternal(inflater, R.layout.item_member_vip_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<ItemMemberVipCommentBinding>inflateInternal(inflater, R.layout.item_member_vip_comment, null, false, component);
  }

  public static ItemMemberVipCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberVipCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for R.layout.item_member_vip_comment to this type.
    return (ItemMemberVipCommentBinding)bind(component, view, R.layout.item_member_vip_comment);
  }
}
