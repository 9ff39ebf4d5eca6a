/*
 * Binds a ChoiceMemberDiscountResponse to the member-discount row. setInfo stores the value,
 * raises dirty bit 0x1 and requests a rebind; executeBindings later writes its title, subtitle and
 * data list into tvTitle, tvSubTitle and rvList. The dirty-bit long, read and changed only inside
 * synchronized(this), is the state those calls share. invalidateAll raises bit 0x2 so one pass
 * runs before any info arrives. tvMore is found through its view id and receives no value from the
 * binding pass.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.melvotro.geekTime.R;

public class ItemChoiceMemberDiscountBindingImpl extends ItemChoiceMemberDiscountBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps the tv_more id to slot 4, so mapBindings finds that view by id rather than by a binding
    // tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_more, 4);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1;
  public ItemChoiceMemberDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0, three tagged views, and tv_more at index 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChoiceMemberDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4, 2 and 1 become rvList, tvMore, tvSubTitle and tvTitle, in the parent
    // constructor's parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.rvList.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Makes the first pass clear the texts and the list even if setInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1. The 0x3 mask in executeBindings treats it the same as a pending info
        // change.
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
    // Accepts only id 33, the id notifyPropertyChanged uses below. Other ids return false, and a
    // value of the wrong type fails the cast with ClassCastException.
    if (33 == variableId) {
      setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse Info) {
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind from here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags together under the lock means a setInfo that arrives
      // mid-pass leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountResponse info = mInfo;
    java.lang.String infoTitle = null;
    java.util.List<org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse> infoDataList = null;
    org.melvotro.geekTimeKtx.project.member.data.response.ChoiceMemberDiscountListResponse infoData = null;
    java.lang.String infoSubTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.data
                    infoData = info.getData();
                    // read info.subTitle
                    infoSubTitle = info.getSubTitle();
                }


                // A null data leaves the list null. For example, info with title "Sale" and data
                // null writes "Sale" to tvTitle and hands setItems a null list.
                if (infoData != null) {
                    // read info.data.list
                    infoDataList = infoData.getList();
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt.setItems(this.rvList, infoDataList);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoSubTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
