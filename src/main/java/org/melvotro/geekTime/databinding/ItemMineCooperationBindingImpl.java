/*
 * Binds a MineCooperationEntity to the cooperation item: the entity's cooperation name goes into
 * tvCooperationName, and a click on the root opens the cooperation center. Two dirty bits drive
 * executeBindings. setItemData sets 0x1 and invalidateAll sets 0x2. The text is rewritten when
 * either bit is set, but the click listener is installed only on a 0x2 pass. A click travels from
 * the OnClickListener created with source id 1 back into _internalCallbackOnClick.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper;
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineCooperationEntity;

public class ItemMineCooperationBindingImpl extends ItemMineCooperationBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 2 to 4 are filled by id. Slot 1, passed as tvCooperationName, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEnterpriseAvrBg, 2);
    sViewsWithIds.put(R.id.ivEnterpriseAvr, 3);
    sViewsWithIds.put(R.id.tvEnterCooperation, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @Nullable
  private final View.OnClickListener mCallback4;

  public ItemMineCooperationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at 0 plus slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemMineCooperationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (View) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCooperationName.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new OnClickListener(this, 1);
    // The click callback is created just above and must exist before this first rebind, because
    // the 0x2 pass installs it on the root.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2. The text still refreshes because executeBindings tests 0x3, and any
        // pending 0x1 is safely overwritten.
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
    // Only id 44 is handled, the same id setItemData passes to notifyPropertyChanged. Other ids
    // return false, and a value that is not a MineCooperationEntity fails the cast.
    if (44 == variableId) {
      setItemData((MineCooperationEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItemData(@Nullable MineCooperationEntity ItemData) {
    // The value is stored first, then its bit is marked, listeners are notified and a pass is
    // scheduled. Null is allowed and leads to a null name.
    this.mItemData = ItemData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }



  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter called during this pass marks a
    // fresh pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MineCooperationEntity itemData = mItemData;
    String itemDataCooperationName = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // With null itemData the name stays null and the text is set to null.
            if (itemData != null) {
                // read itemData.cooperationName
                itemDataCooperationName = itemData.getCooperationName();
            }
    }
    // Example: after invalidateAll the flags are 0x2, so both the listener and the text are set.
    // After setItemData alone they are 0x1, so 0x1 & 0x2 is 0 and the listener is not reattached.
    if ((dirtyFlags & 0x2L) != 0) {
            ViewExtensionKt.singleClick(this.mboundView0, mCallback4, 0L);
    }
    if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCooperationName, itemDataCooperationName);
    }
  }
  // Opens the cooperation center when the item is clicked.
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId and the clicked view are ignored. mCallback4 is the only callback, so any click
    // here uses the root view's context to open the center.
    MinePageClickHelper.openCooperationCenter(getRoot().getContext());
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
