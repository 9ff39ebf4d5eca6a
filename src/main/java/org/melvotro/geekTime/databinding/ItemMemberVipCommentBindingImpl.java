/*
 * Binds a MemberCommentEntity to the comment item. setVm stores the entity, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later reads the avatar URL, user name and content from the
 * entity and writes them to the image and text views. invalidateAll sets bit 0x2 instead, and both
 * bits fall inside the 0x3 mask that executeBindings tests, so either path refreshes all three
 * views. The flags are read and cleared under the object's lock, while the view writes happen
 * outside it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMemberVipCommentBindingImpl extends ItemMemberVipCommentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings places views only at the indices the layout gives its bound
    // views, which the private constructor reads as slots 0 to 3.
    sViewsWithIds = null;
  }

  public ItemMemberVipCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMemberVipCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // sl takes slot 0, the slot the sibling bindings give to their root layout, so the shadow view
    // is this layout's root; avatar, name and content take slots 1, 2 and 3.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (org.melvotro.geekTimeKtx.project.member.widget.shadow.ShadowView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings read to locate each bound view.
    this.sivAvatar.setTag(null);
    this.sl.setTag(null);
    this.tvContent.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the views receive null values even before setVm is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 106 is the same id setVm passes to notifyPropertyChanged; any other id returns false so the
    // caller knows the variable does not belong to this binding.
    if (106 == variableId) {
      setVm((org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORs the bit, so a pending 0x2 from invalidateAll survives, e.g. 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing together means a setVm that arrives during the view writes sets a
      // fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmAvatarFace = null;
    org.melvotro.geekTimeKtx.project.member.data.entity.MemberCommentEntity vm = mVm;
    java.lang.String vmName = null;
    java.lang.String vmContent = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // When vm is null all three strings stay null, yet they are still written below.
                if (vm != null) {
                    // read vm.userAvatar
                    vmAvatarFace = vm.getUserAvatar();
                    // read vm.userName
                    vmName = vm.getUserName();
                    // read vm.content
                    vmContent = vm.getContent();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The same 0x3 mask gates the writes, so they run exactly when the reads above ran.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.sivAvatar, vmAvatarFace);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
