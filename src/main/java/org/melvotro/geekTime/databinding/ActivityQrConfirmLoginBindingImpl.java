/*
 * Concrete binding for activity_qr_confirm_login: it maps the root, the included loading layout
 * and fourteen id-bearing views into a sixteen-slot array, then passes them to the parent
 * constructor. There are no variables of its own, so its main job is to keep the included loading
 * binding in step. Invalidation, pending checks, lifecycle owner and execution are each forwarded
 * to that binding. Bit 0x1 of mDirtyFlags marks a change reported by the loading binding, and 0x2
 * marks a full invalidation.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;

public class ActivityQrConfirmLoginBindingImpl extends ActivityQrConfirmLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: 0 is the root ConstraintLayout, 1 the included loading layout, and 2 to 15
    // the views listed below by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"include_loading"}, new int[] {1}, new int[] {R.layout.include_loading});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlClose, 2);
    sViewsWithIds.put(R.id.ivTip1, 3);
    sViewsWithIds.put(R.id.tvDes1, 4);
    sViewsWithIds.put(R.id.tvDes2, 5);
    sViewsWithIds.put(R.id.vLine, 6);
    sViewsWithIds.put(R.id.gl1, 7);
    sViewsWithIds.put(R.id.tvDeviceTypeDes, 8);
    sViewsWithIds.put(R.id.tvDeviceType, 9);
    sViewsWithIds.put(R.id.tvSystemVersionDes, 10);
    sViewsWithIds.put(R.id.tvSystemVersion, 11);
    sViewsWithIds.put(R.id.tvLoginAddressDes, 12);
    sViewsWithIds.put(R.id.tvLoginAddress, 13);
    sViewsWithIds.put(R.id.btnLogin, 14);
    sViewsWithIds.put(R.id.btnCancel, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityQrConfirmLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityQrConfirmLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, btnCancel
    // comes first but is read from slot 15, and gl1 from slot 7.
    super(bindingComponent, root, 1, (TextView) bindings[15], (TextView) bindings[14], (Guideline) bindings[7], (IncludeLoadingBinding) bindings[1], (AppCompatImageView) bindings[3], (RelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (View) bindings[6]
        );
    // Registers the loading binding as contained, so it is tracked as part of this binding's
    // state.
    setContainedBinding(this.includeLoading);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2, which replaces any earlier bits. The included binding is invalidated
        // separately on the next line.
        mDirtyFlags = 0x2L;
    }
    includeLoading.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the loading binding counts even when this binding's flags are zero.
    if (includeLoading.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included loading binding the same lifecycle owner as this binding.
    this.includeLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeLoading((IncludeLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeLoading(IncludeLoadingBinding IncludeLoading, int fieldId) {
    // Only fieldId 0 marks bit 0x1. Other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing below reads the flags, so they are only cleared. The remaining work is running the
      // loading binding's own bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeLoading);
  }
}
