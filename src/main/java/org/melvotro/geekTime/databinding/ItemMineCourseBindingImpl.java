/*
 * Gives the concrete binding for item_mine_course: a static table gives each view id its slot in
 * the array that mapBindings fills from the inflated tree, and the private constructor passes
 * those slots to the base-class fields. The layout binds no variables, so the dirty flag only
 * records whether a rebind is pending. invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings clears it without touching any view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemMineCourseBindingImpl extends ItemMineCourseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which is why
   * the numbering starts at 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cbDelete, 1);
    sViewsWithIds.put(R.id.rlAllContent, 2);
    sViewsWithIds.put(R.id.rl_img, 3);
    sViewsWithIds.put(R.id.iv_study_item_column_thumb, 4);
    sViewsWithIds.put(R.id.iv_study_item_isvideo, 5);
    sViewsWithIds.put(R.id.tv_study_item_daily_video_time, 6);
    sViewsWithIds.put(R.id.rlContent, 7);
    sViewsWithIds.put(R.id.llTitle, 8);
    sViewsWithIds.put(R.id.tv_study_item_title, 9);
    sViewsWithIds.put(R.id.tvStage, 10);
    sViewsWithIds.put(R.id.tv_study_item_info, 11);
    sViewsWithIds.put(R.id.tvRenewal, 12);
    sViewsWithIds.put(R.id.llProgressLearning, 13);
    sViewsWithIds.put(R.id.rlProgress, 14);
    sViewsWithIds.put(R.id.pb_learning_progress, 15);
    sViewsWithIds.put(R.id.tv_study_percent, 16);
    sViewsWithIds.put(R.id.tvExpireTime, 17);
    sViewsWithIds.put(R.id.clCashBackUnFinished, 18);
    sViewsWithIds.put(R.id.bgCashBackUnFinished, 19);
    sViewsWithIds.put(R.id.tvCashBackUnFinished, 20);
    sViewsWithIds.put(R.id.clCashBackFinished, 21);
    sViewsWithIds.put(R.id.bgCashBackFinished, 22);
    sViewsWithIds.put(R.id.tvCashBackFinished, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMineCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 slots are the root plus the 23 ids in sViewsWithIds. mapBindings walks the view tree
    // under root and puts each matched view in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemMineCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. Each index matches the table:
    // bgCashBackFinished, for example, takes bindings[22] because R.id.bgCashBackFinished was put
    // at 22.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[22]
      , (android.view.View) bindings[19]
      , (android.widget.CheckBox) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ProgressBar) bindings[15]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[16]
      );
    // Slot 0 holds the root ConstraintLayout, which has no entry in the id table.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that was used to find the root during mapping, so the tag is free for other
    // use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the rebind it requests sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag to 1 under the lock marks a pending rebind, which hasPendingBindings
        // then reports.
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
    // Returns true for any id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so a rebind only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
