/*
 * Builds the study-block-content binding: it finds nine views through an id table and casts them,
 * in constructor order, for the parent class. The root FrameLayout in slot 0 becomes rlRoot.
 * setVariable accepts only variable id 90 and passes it to the entity setter. The setter stores
 * the reference, and executeBindings here writes nothing to any view. The dirty flag only tracks a
 * pending bind, set by invalidateAll and cleared by executeBindings.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyBlocksContentEntity;

public class ItemStudyBlockContentBindingImpl extends ItemStudyBlockContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The eight ids take slots 1 to 8; for example, R.id.ivAvr1 maps to 5, so bindings[5] becomes
    // the ivAvr1 argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLine, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvMakePlanNum, 3);
    sViewsWithIds.put(R.id.rlAvrList, 4);
    sViewsWithIds.put(R.id.ivAvr1, 5);
    sViewsWithIds.put(R.id.ivAvr2, 6);
    sViewsWithIds.put(R.id.ivAvr3, 7);
    sViewsWithIds.put(R.id.tvJoinNum, 8);
  }
  private long mDirtyFlags = -1L;

  public ItemStudyBlockContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 9: the root in slot 0 plus eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemStudyBlockContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[5]
        , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[6]
        , (org.melvotro.geekTime.fuction.live.view.HeadView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // rlRoot is the root view itself, bindings[0]; its tag is cleared before setRootTag tags root
    // for this binding.
    this.rlRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value, here bit 0x2, makes hasPendingBindings true until executeBindings
        // runs.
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
    // Any other id returns false and leaves the stored entity as it is. A null variable passes the
    // cast and is stored as null.
    if (90 == variableId) {
      setStudyBlocksContentEntity((StudyBlocksContentEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStudyBlocksContentEntity(@Nullable StudyBlocksContentEntity StudyBlocksContentEntity) {
    // Only stores the reference; no dirty bit is set and no rebind is requested here.
    this.mStudyBlocksContentEntity = StudyBlocksContentEntity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending state; no view is updated from the entity in this pass.
        mDirtyFlags = 0;
    }
  }
}
