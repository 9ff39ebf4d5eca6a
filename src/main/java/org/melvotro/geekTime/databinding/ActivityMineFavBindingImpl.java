/*
 * Implements ActivityMineFavBinding by mapping the layout's views into a six-slot array, wiring
 * the included title bar as a child binding, and tracking changes as bits in mDirtyFlags. Setters
 * and title bar changes set bits, and the setters request a rebind. executeBindings later takes
 * the bits out under the lock and passes the toolbar model to the title bar when bit 0x4 or 0x8 is
 * set. Only the toolbar model reaches the views; setViewModel just stores its argument.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;

public class ActivityMineFavBindingImpl extends ActivityMineFavBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots match the count given to mapBindings. The include sits in the LinearLayout at slot
    // 1, and its binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_bar"},
        new int[] {2},
        new int[] {R.layout.layout_title_bar});
    // Views with ids but no bound expressions get slots 3 to 5, which the constructor reads back
    // with casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.v_line, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before invalidateAll runs. Bits
   * used: 0x1 means the title bar changed, 0x4 means the toolbar model was set, and 0x8 means a
   * full invalidate.
   */
  private long mDirtyFlags = -1L;

  public ActivityMineFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills the array using the slot numbers in sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMineFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the title bar, which is observed as local field 0.
    super(bindingComponent, root, 1
        , (com.flyco.tablayout.AverageTabLayout) bindings[3]
        , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[2]
        , (android.view.View) bindings[4]
        , (com.smallelement.viewpager.RollCtrlViewPager) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the title bar so its changes arrive in onFieldChange.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Queues the first bind, so the views are filled even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving 8 alone, which the 0xc mask in executeBindings still
        // matches.
        mDirtyFlags = 8L;
    }
    // The child is invalidated too, so its own views refresh along with this one.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar also counts as pending here.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // For example, setVariable(103, model) calls setViewModel and returns true. An unknown id
    // returns false and the variable is ignored.
    if (103 == variableId) {
      setViewModel((org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel) variable);
    }
    else if (96 == variableId) {
      setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable org.melvotro.geekTimeKtx.project.store.vm.MineFavMainViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so the views do not change when this is called.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel ToolBarVm) {
    this.mToolBarVm = ToolBarVm;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings pass hand the model to the title bar.
      mDirtyFlags |= 0x4L;
    }
    // Lets observers of property 96 on this binding react to the new value.
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
    // Only field id 0 marks bit 0x1, and other ids report no change. Bit 0x1 lies outside the 0xc
    // mask, so it alone does not pass the toolbar model again.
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
    // Taking and resetting under the lock means a setter that runs during binding sets bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel toolBarVm = mToolBarVm;
    // For example, after only setToolBarVm, dirtyFlags is 0x4. Since 0x4 & 0xc is nonzero, the
    // model is passed on.
    if ((dirtyFlags & 0xcL) != 0) {
      titleBar.setToolbarViewModel(toolBarVm);
    }
    // Runs the title bar's pending bindings in the same pass.
    executeBindingsOn(titleBar);
  }
}
