/*
 * Shows a MemberPrivilegeEntity in the privilege item. The cover-square URL goes to the type
 * image, and the title and subtitle, joined by a newline, go to one text view. setVm marks bit 0x1
 * and invalidateAll marks bit 0x2. executeBindings copies and clears the flags under the lock, and
 * if either bit lies in the 0x3 mask it reads the entity and writes both views. The shadow view is
 * found by id and kept only as a field; nothing is bound to it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemMemberVipInfoBindingImpl extends ItemMemberVipInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // sl is found by its id and stored in slot 3; the root, the image and the text fill slots 0 to
    // 2 as the layout's bound views.
    sViewsWithIds.put(R.id.sl, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMemberVipInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root ConstraintLayout, the image, the text and the shadow view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemMemberVipInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (org.melvotro.geekTimeKtx.project.member.widget.shadow.ShadowView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sivType.setTag(null);
    // Clears the binding tags of the views that mapBindings located by tag; sl, found by id, is
    // left unchanged.
    this.tvContent.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first pass runs even if setVm is never called.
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
    // Only id 106 is accepted, the one setVm reports; the cast fails at runtime if the object is
    // not a MemberPrivilegeEntity.
    if (106 == variableId) {
      setVm((org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORing keeps a pending 0x2 bit from invalidateAll.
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
      // Copy and reset happen together under the lock, so no setVm bit is lost between them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTitleVmCoverSquareVmSubTitleJavaLangString = null;
    java.lang.String vmTitleVmCoverSquare = null;
    org.melvotro.geekTimeKtx.project.member.data.entity.MemberPrivilegeEntity Vm = mVm;
    java.lang.String vmTitle = null;
    java.lang.String vmTitleJavaLangString = null;
    java.lang.String vmSubTitle = null;
    java.lang.String vmCoverSquare = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null entity, title, cover and subtitle all stay null.
                if (Vm != null) {
                    // read vm.title
                    vmTitle = Vm.getTitle();
                    // read vm.coverSquare
                    vmCoverSquare = Vm.getCoverSquare();
                    // read vm.subTitle
                    vmSubTitle = Vm.getSubTitle();
                }


                // read ((vm.title) + ("\n"))
                vmTitleJavaLangString = (vmTitle) + ("\n");
                // read ((((vm.title) + ("\n"))) + (vm.subTitle))
                vmTitleVmCoverSquareVmSubTitleJavaLangString = (vmTitleJavaLangString) + (vmSubTitle);
            // Example: title "Gold" and subtitle "Free delivery" give "Gold\nFree delivery"; Java
            // string concatenation turns a null part into the text "null", so a null entity yields
            // "null\nnull".
            vmTitleVmCoverSquare = vmTitleVmCoverSquareVmSubTitleJavaLangString;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The cover-square string is the image source; it is written on the same passes as the
        // text.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.sivType, vmCoverSquare);
        // One text view shows both lines, so the title and subtitle cannot be styled apart here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmTitleVmCoverSquare);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
