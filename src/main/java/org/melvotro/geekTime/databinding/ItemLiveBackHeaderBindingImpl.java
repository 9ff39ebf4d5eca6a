/*
 * Fills the ItemLiveBackHeaderBinding fields from an inflated item_live_back_header tree without
 * any data binding logic. sViewsWithIds assigns each view id a slot from 1 to 16, slot 0 holds the
 * root, and mapBindings fills a 17-slot array that the private constructor casts into the base
 * class fields. Because no variables exist, setVariable accepts any id, invalidateAll only marks
 * one bit, and executeBindings just clears the flags.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemLiveBackHeaderBindingImpl extends ItemLiveBackHeaderBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers decide which array index each view lands in. They must match the indices read
    // in the private constructor; for example, tvInformationTitle goes to slot 1, which becomes
    // the tvInformationTitle argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvInformationTitle, 1);
    sViewsWithIds.put(R.id.tvDownload, 2);
    sViewsWithIds.put(R.id.tvErDes, 3);
    sViewsWithIds.put(R.id.ivErCode, 4);
    sViewsWithIds.put(R.id.erGroup, 5);
    sViewsWithIds.put(R.id.dividerInformation, 6);
    sViewsWithIds.put(R.id.tvSummaryTitle, 7);
    sViewsWithIds.put(R.id.tvSummaryContent, 8);
    sViewsWithIds.put(R.id.vSummaryContentCover, 9);
    sViewsWithIds.put(R.id.clExtend, 10);
    sViewsWithIds.put(R.id.tvExpand, 11);
    sViewsWithIds.put(R.id.ivExtend, 12);
    sViewsWithIds.put(R.id.dividerSummary, 13);
    sViewsWithIds.put(R.id.summaryGroup, 14);
    sViewsWithIds.put(R.id.tvSubsectionTitle, 15);
    sViewsWithIds.put(R.id.tvSubsectionDes, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemLiveBackHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is slot 0 for the root plus the sixteen slots listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemLiveBackHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices follow the parameter order of the base constructor. For example,
    // bindings[10] is clExtend because sViewsWithIds maps R.id.clExtend to 10.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root has its tag cleared here; the other views are captured as they are.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With nothing to bind, one bit is enough to mark the binding as pending until the next
      // executeBindings.
      mDirtyFlags = 0x1L;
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
      // Returns true for any id, so a caller setting a variable on this binding is never told that
      // the variable was rejected, even though nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, so hasPendingBindings turns false once it runs.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
