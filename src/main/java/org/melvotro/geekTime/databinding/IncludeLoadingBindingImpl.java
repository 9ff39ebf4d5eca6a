/*
 * Drives the include_loading root FrameLayout from a LoadingViewModel: its visibility follows
 * showOrHideLoadingLiveData, and its clicks go to onContentClick. setLoadingVm and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings clears those bits,
 * re-reads the LiveData, re-registers its observer in slot 0 and updates visibility. The click
 * listener is attached only on a full invalidation, and the view model is looked up when the click
 * arrives.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt;

public class IncludeLoadingBindingImpl extends IncludeLoadingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found by id; the root is the only bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public IncludeLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, holding the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for showOrHideLoadingLiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 1);
        // Sets only the invalidate-all bit. Masks 0x7 and 0x4 both include it, so the first bind
        // updates visibility and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 45 is the one setLoadingVm notifies, and any other id returns false.
        if (45 == variableId) {
            setLoadingVm((org.melvotro.geekTimeKtx.common.base.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingVm(@Nullable org.melvotro.geekTimeKtx.common.base.LoadingViewModel LoadingVm) {
        this.mLoadingVm = LoadingVm;
        synchronized(this) {
            // Bit 0x2 re-reads the LiveData but does not re-attach the click listener, which reads
            // mLoadingVm when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingVmShowOrHideLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingVmShowOrHideLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingVmShowOrHideLoadingLiveData, int fieldId) {
        // Only fieldId 0 marks the value dirty.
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
        // Copying and clearing under the lock keeps a change that arrives mid-pass for the next
        // bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.common.base.LoadingViewModel loadingVm = mLoadingVm;
        LiveData<java.lang.Boolean> loadingVmShowOrHideLoadingLiveData = null;
        java.lang.Boolean loadingVmShowOrHideLoadingLiveDataGetValue = null;
        boolean loadingVmShowOrHideLoadingLiveDataGetValue1 = false;

        // Any of the three bits re-reads the value. Example: a new loadingVm sets 0x2, and 0x2 &
        // 0x7 is non-zero, so slot 0 moves to the new LiveData and visibility updates. Since 0x2 &
        // 0x4 is zero, the listener stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (loadingVm != null) {
                    // read loadingVm.showOrHideLoadingLiveData
                    loadingVmShowOrHideLoadingLiveData = loadingVm.getShowOrHideLoadingLiveData();
                }

            // Runs even when the LiveData is null, which leaves slot 0 unobserved once the vm is
            // cleared.
            updateLiveDataRegistration(0, loadingVmShowOrHideLoadingLiveData);


            // A missing vm, LiveData or value ends up as false after safeUnbox below.
            if (loadingVmShowOrHideLoadingLiveData != null) {
                // read loadingVm.showOrHideLoadingLiveData.getValue()
                loadingVmShowOrHideLoadingLiveDataGetValue = loadingVmShowOrHideLoadingLiveData.getValue();
            }


            // read android.databinding.ViewDataBinding.safeUnbox(loadingVm.showOrHideLoadingLiveData.getValue())
            loadingVmShowOrHideLoadingLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(loadingVmShowOrHideLoadingLiveDataGetValue);
        }
        // Uses the same mask as the read block, so visibility is written whenever the value was
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                ViewBindingAdapterKt.setVisibleOrGone(this.mboundView0, loadingVmShowOrHideLoadingLiveDataGetValue1);
        }
        if ((dirtyFlags & 0x4L) != 0) {

                ViewExtensionKt.singleClick(this.mboundView0, this.mCallback64, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loadingVm != null
        boolean loadingVmJavaLangObjectNull = false;
        // loadingVm
        org.melvotro.geekTimeKtx.common.base.LoadingViewModel loadingVm = mLoadingVm;



        // sourceId is not checked because mCallback64 is the only listener. A click that arrives
        // before setLoadingVm, or after it is set to null, is dropped.
        loadingVmJavaLangObjectNull = (loadingVm) != (null);
        if (loadingVmJavaLangObjectNull) {



            loadingVm.onContentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingVm.showOrHideLoadingLiveData
        flag 1 (0x2L): loadingVm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
