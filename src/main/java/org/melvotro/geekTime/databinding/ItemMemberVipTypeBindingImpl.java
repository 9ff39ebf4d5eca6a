/*
 * Concrete binding for the VIP type item. It resolves every id-bearing view into an array once and
 * hands the array slots to the parent constructor. After that it tracks only a single dirty bit.
 * No variables or observable fields are declared, so executeBindings writes nothing into the views
 * and only clears the flag.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemMemberVipTypeBindingImpl extends ItemMemberVipTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, kept as mboundView0, so the
   * numbering here starts at 1. For example, v_bg goes to slot 1, and the constructor casts slot 1
   * to ConstraintLayout and passes it as vBg.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_bg, 1);
    sViewsWithIds.put(R.id.iv_effect, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_price_symbol, 4);
    sViewsWithIds.put(R.id.tv_price, 5);
    sViewsWithIds.put(R.id.tv_origin_price_symbol, 6);
    sViewsWithIds.put(R.id.tv_original_price, 7);
    sViewsWithIds.put(R.id.v_through_line, 8);
    sViewsWithIds.put(R.id.v_selected, 9);
    sViewsWithIds.put(R.id.v_unselected, 10);
    sViewsWithIds.put(R.id.tv_daily_info, 11);
    sViewsWithIds.put(R.id.tv_first_month, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemMemberVipTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve id slots 1 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemMemberVipTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[9]
        , (View) bindings[8]
        , (View) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass through requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Assigning rather than OR-ing is enough to mark everything dirty.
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
      // Returns true for any id, so callers see every variable as accepted even though nothing is
      // stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
