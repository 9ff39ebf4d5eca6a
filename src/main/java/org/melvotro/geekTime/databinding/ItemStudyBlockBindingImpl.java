/*
 * Builds the study-block binding by finding its views in one pass over the inflated tree and
 * handing them to the parent constructor. A static table maps each view id to a slot in the
 * bindings array, and slot 0 holds the root LinearLayout. No variables or observed fields exist,
 * so the dirty flag only records that the first bind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemStudyBlockBindingImpl extends ItemStudyBlockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers index the array given to the private constructor; for example, R.id.ivArrow
    // maps to 4, so bindings[4] becomes the ivArrow argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clPunchGroup, 1);
    sViewsWithIds.put(R.id.ivLine1, 2);
    sViewsWithIds.put(R.id.tvBlockTitle, 3);
    sViewsWithIds.put(R.id.ivArrow, 4);
    sViewsWithIds.put(R.id.rvPunchGroup, 5);
    sViewsWithIds.put(R.id.ivTip, 6);
    sViewsWithIds.put(R.id.rv, 7);
  }
  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemStudyBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 8: the root in slot 0 plus the seven id slots, 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemStudyBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag tags root for this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the first bind as pending and schedules it; until executeBindings runs,
    // hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view takes a value, so this only clears the pending flag, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
