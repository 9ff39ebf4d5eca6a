/*
 * Keeps the nick name edit screen's included title bar in step with its toolbarVm. A long dirty
 * mask tracks three causes: the setter, a change reported by the include, and invalidateAll.
 * executeBindings swaps the mask out under the lock and forwards toolbarVm to the include only
 * when the setter or a full invalidation is recorded. It then always runs the include's pending
 * bindings. The EditText and clear icon are only located and stored here.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNickNameEditBindingImpl extends ActivityNickNameEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the title bar include at 1, the EditText at 2 and the clear
        // icon at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {org.melvotro.geekTime.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.mNickNameEdit, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.mIvClear, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNickNameEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNickNameEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are passed in the superclass's parameter order, clear icon before edit
        // text, not in index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the include observed field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4, which makes the first pass push toolbarVm,
        // still null unless set, into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone covers everything that
                // executeBindings does.
                mDirtyFlags = 0x4L;
        }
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
        // The include's pending work also counts, because executeBindings runs it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; it is the same id that the setter announces.
        if (98 == variableId) {
            setToolbarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolbarVm) {
        this.mToolbarVm = ToolbarVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the id that setVariable matches.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the include observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Any fieldId other than 0 leaves the mask untouched and returns false.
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
        // Taking and clearing the mask together keeps a concurrent change as a fresh bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel toolbarVm = mToolbarVm;
        // For example, invalidateAll leaves 0x4, and 0x4 & 0x6 = 0x4, so toolbarVm is pushed; a
        // lone include change gives 0x1 & 0x6 = 0, so it is not pushed.
        if ((dirtyFlags & 0x6L) != 0) {

            titleBar.setToolbarViewModel(toolbarVm);
        }
        // Unconditional, so the include's own dirty state is processed on every pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): toolbarVm
        flag 2 (0x4L): null
    flag mapping end*/
}
