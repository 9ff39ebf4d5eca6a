/*
 * Concrete binding for activity_punch_group: it maps the views into slots, passes the toolbar view
 * model to the included title bar, and records pending work in a bit mask. In mDirtyFlags, 0x1
 * means the title bar binding reported a change, 0x2 means a new toolbar model and 0x4 means a
 * full invalidation. Setters and change callbacks set bits under the object's lock, and
 * executeBindings reads and clears them in one locked step before acting. The title bar is
 * registered as a contained binding, and invalidation, pending checks, lifecycle owner and
 * execution are all forwarded to it.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

public class ActivityPunchGroupBindingImpl extends ActivityPunchGroupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root ConstraintLayout, 1 the included title bar, and 2 and 3 the tab
    // and pager found by id. The include entry says that slot 0 holds layout_title_bar in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1L leaves every bit set until the constructor's invalidateAll replaces the value
   * with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityPunchGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a 4-element array using the slot numbers from the
    // static block. The private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPunchGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the title bar binding, which onFieldChange handles as local field 0.
    super(bindingComponent, root, 1, (SlidingTabLayout) bindings[2], (LayoutTitleBarBinding) bindings[1], (ViewPager) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Runs last, so the first executeBindings passes mToolBarVm to the title bar even while it is
    // still null.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, because 0x4 alone already passes the 0x6 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title bar also counts, even when this binding's own flags are
    // clear.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 96 is recognised. Any other id returns false and leaves the binding
    // unchanged.
    if (96 == variableId) {
      setToolBarVm((AudioToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setToolBarVm(@Nullable AudioToolbarViewModel ToolBarVm) {
    this.mToolBarVm = ToolBarVm;
    synchronized(this) {
      // Only marks bit 0x2. The model reaches the title bar at the next executeBindings, not here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title bar uses the same lifecycle owner as this binding.
    this.titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(LayoutTitleBarBinding TitleBar, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Any other field id is ignored and returns false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked block means a setter that runs after this point sets
      // bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AudioToolbarViewModel toolBarVm = mToolBarVm;
    // 0x6 covers a new model (0x2) or a full invalidation (0x4). For example, flags 0x2 give 0x2 &
    // 0x6 = 0x2, so the model is pushed. A title-bar-only change, 0x1, gives 0x1 & 0x6 = 0, so the
    // push is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleBar.setToolbarViewModel(toolBarVm);
    }
    // Runs on every pass, whatever the flags, so the title bar's own pending bindings are executed
    // too.
    executeBindingsOn(titleBar);
  }
}
