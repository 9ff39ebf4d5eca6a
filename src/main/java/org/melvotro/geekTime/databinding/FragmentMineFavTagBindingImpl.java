/*
 * Keeps the tag-count text, the view-type icon and label and their visibility in step with three
 * LiveData of MineFavTagListViewModel, and routes taps on the label to the model's
 * onChangeTypeClick. Each LiveData is registered under its own slot from 0 to 2. A value change
 * arrives in onFieldChange, which sets that slot's dirty bit, and the next executeBindings redoes
 * only the views whose mask holds that bit. A new model or a full invalidation sets bits that
 * every mask includes.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentMineFavTagBindingImpl extends FragmentMineFavTagBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the app bar and container are found by id; the root and slots 1 to 3 (count text, icon,
    // label) are absent here and have their tags cleared in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.flContainer, 5);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  public FragmentMineFavTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the three bound views at 1 to 3 and the id-mapped views at 4 and
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentMineFavTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves one observation slot for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.ivViewType.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTagNumbers.setTag(null);
    this.tvViewType.setTag(null);
    setRootTag(root);
    mCallback19 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x10, which is in every mask executeBindings tests, so the next pass redoes
        // all bindings, the click listener included.
        mDirtyFlags = 0x10L;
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
    if (106 == variableId) {
      setVm((org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 lies in the 0x19, 0x1a and 0x1c masks, so a new model re-reads all three LiveData; the
      // click listener, which needs 0x10, is not reinstalled.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmTagNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeVmIsListViewLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeVmChangeTypeShowLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTagNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTagNumberLiveData, int fieldId) {
    // Only field id 0, a whole-value change, marks the count dirty; any other id returns false, so
    // no rebind is scheduled.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsListViewLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsListViewLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmChangeTypeShowLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmChangeTypeShowLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel vm = mVm;
    boolean vmChangeTypeShowLiveDataGetValue = false;
    java.lang.String tagNumberDes = null;
    int viewTypeIcon = 0;
    java.lang.String viewTypeDes = null;

    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: if only the count changed, dirtyFlags is 0x1, so this block and the
        // tvTagNumbers setText run while the 0x1a and 0x1c blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
                // read vm.tagNumberLiveData
                androidx.lifecycle.LiveData<java.lang.Integer> vmTagNumberLiveData = null;
                if (vm != null) {
                    vmTagNumberLiveData = vm.getTagNumberLiveData();
                }
                // Registering again on each pass points slot 0 at whichever LiveData the current
                // model returns, or at null when there is no model.
                updateLiveDataRegistration(0, vmTagNumberLiveData);
                java.lang.Integer vmTagNumberLiveDataGetValue = vmTagNumberLiveData != null ? vmTagNumberLiveData.getValue() : null;
                tagNumberDes = tvTagNumbers.getResources().getString(org.melvotro.geekTime.R.string.mine_fav_tag_number_des, vmTagNumberLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                // read vm.isListViewLiveData
                androidx.lifecycle.LiveData<java.lang.Boolean> vmIsListViewLiveData = null;
                if (vm != null) {
                    vmIsListViewLiveData = vm.isListViewLiveData();
                }
                updateLiveDataRegistration(1, vmIsListViewLiveData);
                // safeUnbox turns a missing value into false, so a null model or an unset LiveData
                // picks the cloud icon and cloud label.
                boolean vmIsListViewLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsListViewLiveData != null ? vmIsListViewLiveData.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsListViewLiveDataGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                viewTypeIcon = ((vmIsListViewLiveDataGetValue) ? (org.melvotro.geekTime.R.mipmap.ic_fav_tag_type_list) : (org.melvotro.geekTime.R.mipmap.ic_fav_tag_type_cloud));
                viewTypeDes = ((vmIsListViewLiveDataGetValue) ? ((tvViewType.getResources().getString(org.melvotro.geekTime.R.string.mine_fav_tag_type_list))) : ((tvViewType.getResources().getString(org.melvotro.geekTime.R.string.mine_fav_tag_type_cloud))));
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                // read vm.changeTypeShowLiveData
                androidx.lifecycle.LiveData<java.lang.Boolean> vmChangeTypeShowLiveData = null;
                if (vm != null) {
                    vmChangeTypeShowLiveData = vm.getChangeTypeShowLiveData();
                }
                updateLiveDataRegistration(2, vmChangeTypeShowLiveData);
                // A null value likewise becomes false, and that false is passed to
                // setVisibleOrGone for both the icon and the label.
                vmChangeTypeShowLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmChangeTypeShowLiveData != null ? vmChangeTypeShowLiveData.getValue() : null);
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        // Visibility depends on the 0x1c bits alone, apart from the icon and text, so toggling it
        // does not reload the image.
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivViewType, vmChangeTypeShowLiveDataGetValue);
        org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvViewType, vmChangeTypeShowLiveDataGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadResource(this.ivViewType, viewTypeIcon, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewType, viewTypeDes);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagNumbers, tagNumberDes);
    }
    if ((dirtyFlags & 0x10L) != 0) {

        // Installed only on full invalidation; the callback reads mVm when tapped, so a later
        // setVm still reaches the new model.
        org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvViewType, mCallback19, 0L);
    }
  }


  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A tap while no model is set does nothing.
    org.melvotro.geekTimeKtx.project.store.vm.MineFavTagListViewModel vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {




      vm.onChangeTypeClick();
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.tagNumberLiveData
      flag 1 (0x2L): vm.isListViewLiveData
      flag 2 (0x4L): vm.changeTypeShowLiveData
      flag 3 (0x8L): vm
      flag 4 (0x10L): null
      flags 5-8 (0x20L-0x100L): vm.isListViewLiveData.getValue() branches
    flag mapping end*/
}
