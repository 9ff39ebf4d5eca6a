/*
 * Shows one OptionTeach as a row: its name and count become tvContent's text, and its selected
 * flag sets both a second view's visibility and tvContent's selection state. State moves through
 * mDirtyFlags. setItemData and invalidateAll set bits and request a rebind, and executeBindings
 * copies the flags, clears them under the lock, and then recomputes and pushes values only if a
 * relevant bit was set. The constructor maps the views before it calls invalidateAll, so the first
 * pass writes to real views.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;

public class ItemLectureOptTeachBindingImpl extends ItemLectureOptTeachBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;

  /**
   * Bit 0x1 means a new item and 0x2 means a full invalidate. The field starts at -1 so that every
   * bit reads as dirty until the constructor resets it to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemLectureOptTeachBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps three slots: index 0 is the root LinearLayout, 1 is tvContent and 2 is the extra View,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLectureOptTeachBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a first pass, so a row that never gets an item still has
    // its text and visibility set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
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
    // Only variable id 44 is handled. Any other id returns false and leaves the binding unchanged.
    if (44 == variableId) {
      setItemData((org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // The OR keeps any pending invalidate bit (0x2), so a single pass covers both changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the same lock the setters use means that a change
    // arriving during a pass sets fresh bits and triggers a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach itemData = mItemData;
    java.lang.String javaLangStringNameKotlinLangStringItemDataCountInt = null;
    int itemDataCount = 0;
    java.lang.String itemDataName = null;
    boolean itemDataSelected = false;

    // The mask 0x3 covers both the item bit and the invalidate bit. For example, after
    // invalidateAll alone the flags are 2, and 2 & 3 = 2, so the values are still recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the defaults remain (name null, count 0, not selected), and the text
        // becomes "null (0)" because Java string concatenation renders null as "null". A name
        // "Math" with count 12 gives "Math (12)".
        if (itemData != null) {
          // read itemData.count
          itemDataCount = itemData.getCount();
          // read itemData.selected
          itemDataSelected = itemData.isSelected();
          // read itemData.name
          itemDataName = itemData.getName();
        }


        // read itemData.name() + " " + "(" + itemData.count + ")"
        javaLangStringNameKotlinLangStringItemDataCountInt = (((((itemDataName) + (" ")) + ("(")) + (itemDataCount)) + (")"));
    }
    // The same mask is tested again before the views are touched, so values are pushed only in a
    // pass that recomputed them.
    if ((dirtyFlags & 0x3L) != 0) {

      // The selected flag is applied twice: once as the extra view's visibility and once as
      // tvContent's selection state.
      ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, itemDataSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringNameKotlinLangStringItemDataCountInt);
      org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvContent, itemDataSelected);
    }
  }
}
