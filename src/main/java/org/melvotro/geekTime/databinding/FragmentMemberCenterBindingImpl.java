/*
 * Locates the member-center views, attaches one click callback to the search row and forwards taps
 * to the bound fragment's toSearch. Changes are tracked in mDirtyFlags under the binding's lock.
 * Setters and invalidateAll set bits and request a rebind. executeBindings takes and clears the
 * bits in one synchronized step before applying them, so a change flagged during a pass is kept
 * for the next one.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentMemberCenterBindingImpl extends FragmentMemberCenterBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array; slots 0 and 1, the root and rlSearch,
    // are not listed here, and their tags are cleared in the constructor once mapped.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.tabBg, 3);
    sViewsWithIds.put(R.id.clContainer, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.viewFlipper, 7);
    sViewsWithIds.put(R.id.iv_playing, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback65;

  public FragmentMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields: nothing here is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.view.View) bindings[3]
        , (org.melvotro.geekTimeKtx.framework.widget.tablayout.FreeTabLayout) bindings[5]
        , (android.widget.ViewFlipper) bindings[7]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlSearch.setTag(null);
    setRootTag(root);
    // Built once with this binding as its Listener and source id 1, so each click lands in
    // _internalCallbackOnClick.
    mCallback65 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is replaced by only the bit that
        // executeBindings tests.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      setFragment((org.melvotro.geekTimeKtx.project.member.MemberCenterFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable org.melvotro.geekTimeKtx.project.member.MemberCenterFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
      // executeBindings does not test 0x1, so a new fragment updates no view; it still takes
      // effect because the click handler reads mFragment when it runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets 0x2, so the click listener is installed on the first pass and not
    // again after setFragment.
    if ((dirtyFlags & 0x2L) != 0) {

        org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rlSearch, mCallback65, 0L);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reading the field once means the null check and the call use the same value; a tap before
    // any fragment is set does nothing.
    org.melvotro.geekTimeKtx.project.member.MemberCenterFragment fragment = mFragment;
    // fragment != null
    boolean fragmentJavaLangObjectNull = false;



    fragmentJavaLangObjectNull = (fragment) != (null);
    if (fragmentJavaLangObjectNull) {




      fragment.toSearch();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragment
      flag 1 (0x2L): null
    flag mapping end*/
}
