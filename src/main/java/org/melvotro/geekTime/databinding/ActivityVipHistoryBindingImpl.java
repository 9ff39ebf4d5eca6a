/*
 * Keeps the VIP history screen in step with its two view models by recording what changed as bits
 * in mDirtyFlags and applying only the affected bindings. Setters and the observed LiveData set
 * bits and request a rebind; executeBindings later takes and clears the mask, reads the page view
 * model's rightsLiveData, hands its current list to the RecyclerView and passes the toolbar view
 * model down to the included title bar. The title bar binding is treated as a child: invalidation,
 * pending checks, the lifecycle owner and a final execution pass are all forwarded to it. Every
 * read or write of mDirtyFlags is done while synchronized on this.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTimeKtx.framework.bingdingadapter.RecyclerViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel;

public class ActivityVipHistoryBindingImpl extends ActivityVipHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root at 0, the RecyclerView at 1, and the title bar included
        // inside the root, whose binding fills slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {2}, new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        // No slot is filled by id lookup; the root and RecyclerView are found through the binding
        // tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVipHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the page view model's rightsLiveData and 1 is the
        // included title bar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes the title bar binding a child of this one, so its rebinds are handled as part of
        // this binding's passes.
        setContainedBinding(this.audioTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left by the layout; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the first executeBindings applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both masks tested in executeBindings, 0x15 and 0x18, so a
                // full invalidation runs every branch.
                mDirtyFlags = 0x10L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
        audioTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this mask is zero.
        if (audioTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 and 4 are the same ids the setters below pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable was not taken.
        if (54 == variableId) {
            setPageViewModel((org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel) variable);
        }
        else if (4 == variableId) {
            setAudioToolbarViewModel((AudioToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel PageViewModel) {
        // The field is written before the bit is set so the pass requested below reads the new
        // model. Bit 0x4 lies inside 0x15 only: 0x4 & 0x15 = 0x4 re-reads rightsLiveData and
        // resets the list, while 0x4 & 0x18 = 0 leaves the title bar alone.
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setAudioToolbarViewModel(@Nullable AudioToolbarViewModel AudioToolbarViewModel) {
        // Bit 0x8 lies inside 0x18 only, so this change updates the title bar but not the list.
        this.mAudioToolbarViewModel = AudioToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData against the same owner as this
        // binding.
        audioTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a field was registered under; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePageViewModelRightsLiveData((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeAudioTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePageViewModelRightsLiveData(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> PageViewModelRightsLiveData, int fieldId) {
        // fieldId 0 is the whole-object change id; bit 0x1 lies inside 0x15, so the next pass
        // pushes the new list to the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAudioTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding AudioTitleBar, int fieldId) {
        // Records bit 0x2 for a whole-object change of the title bar; returning true tells the
        // base class the change was taken.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock means a change that arrives while
            // bindings run sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.mine.viphistory.vm.VipHistoryViewModel pageViewModel = mPageViewModel;
        AudioToolbarViewModel audioToolbarViewModel = mAudioToolbarViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Object>> pageViewModelRightsLiveData = null;
        java.util.List<java.lang.Object> pageViewModelRightsLiveDataGetValue = null;

        if ((dirtyFlags & 0x15L) != 0) {


                if (pageViewModel != null) {
                    // read pageViewModel.rightsLiveData
                    pageViewModelRightsLiveData = pageViewModel.getRightsLiveData();
                }
            // Called even with null, which drops observation of any LiveData registered before; a
            // non-null one is observed as local field 0.
            updateLiveDataRegistration(0, pageViewModelRightsLiveData);


                // With no page view model or no LiveData, the list stays null and null is what
                // setItems receives.
                if (pageViewModelRightsLiveData != null) {
                    // read pageViewModel.rightsLiveData.getValue()
                    pageViewModelRightsLiveDataGetValue = pageViewModelRightsLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs before the child's own pass below, so the title bar binds with the current
            // toolbar model.
            this.audioTitleBar.setToolbarViewModel(audioToolbarViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            RecyclerViewBindingAdapterKt.setItems(this.rv, pageViewModelRightsLiveDataGetValue);
        }
        // Executes the title bar's pending bindings last, after its variable was set above.
        executeBindingsOn(audioTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel.rightsLiveData
        flag 1 (0x2L): audioTitleBar
        flag 2 (0x4L): pageViewModel
        flag 3 (0x8L): audioToolbarViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
