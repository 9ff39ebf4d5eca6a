/*
 * Renders one OptionVip as a selectable row: the name and count form tvContent's text, and the
 * selected flag controls a second view's visibility and tvContent's selection state. Changes are
 * tracked in mDirtyFlags. setItemData ORs in 0x1 and invalidateAll sets 0x2, and each of them
 * requests a rebind. executeBindings then takes and clears the flags under the lock, reads the
 * item once, and pushes all three values when either bit is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip;

public class ItemLectureOptVipBindingImpl extends ItemLectureOptVipBinding  {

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
   * Starts at -1, so every bit counts as dirty before the constructor calls invalidateAll, which
   * narrows the value to 2.
   */
  private long mDirtyFlags = -1L;

  public ItemLectureOptVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three view slots: 0 is the root LinearLayout, 1 is tvContent, 2 is the plain View captured
    // as mboundView2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLectureOptVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // The views are captured before invalidation, so the pass that invalidateAll requests has
    // targets to write to.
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
    // Accepts only variable id 44 and casts the value to OptionVip. Other ids return false with no
    // change.
    if (44 == variableId) {
      setItemData((OptionVip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemData(@Nullable OptionVip ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // The OR preserves an outstanding invalidate bit. If the flags were 2, they become 3, and
      // one pass handles both.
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
    // The snapshot and reset share the setters' lock, so updates made during the pass are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OptionVip itemData = mItemData;
    java.lang.String javaLangStringNameKotlinLangStringItemDataCountInt = null;
    boolean itemDataSelected = false;
    int itemDataCount = 0;
    java.lang.String itemDataName = null;

    // Either dirty bit triggers recomputation. For example, flags of 1 after setItemData give 1 &
    // 3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null item leaves the defaults, giving the text "null (0)" and a selected value of false.
      // An item named "Pro" with count 5 yields "Pro (5)".
      if (itemData != null) {
        // read itemData.count
        itemDataCount = itemData.getCount();
        // read itemData.selected
        itemDataSelected = itemData.isSelected();
        // read itemData.name
        itemDataName = itemData.getName();
      }


      // read itemData.name() + " " + "(" + itemData.count + ")"
      javaLangStringNameKotlinLangStringItemDataCountInt = (((((itemDataName) + (" ")) + ("("))
          + (itemDataCount)) + (")"));
    }
    // The views are updated only in passes that recomputed values, using the locals computed
    // above.
    if ((dirtyFlags & 0x3L) != 0) {

      // The same selected value drives the visibility of mboundView2 and the selection of
      // tvContent.
      ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, itemDataSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, javaLangStringNameKotlinLangStringItemDataCountInt);
      ViewExtensionKt.setSelect(this.tvContent, itemDataSelected);
    }
  }
}
