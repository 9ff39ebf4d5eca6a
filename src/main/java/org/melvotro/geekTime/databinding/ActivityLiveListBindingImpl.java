/*
 * Connects the live-list screen's layout to its data: a root ConstraintLayout, an included title
 * bar with its own binding, and a RollCtrlViewPager found by id. It holds one variable, id 96, a
 * toolbar view model, and hands it to the title bar binding when bindings run. A three-bit dirty
 * mask records pending work: 0x1 when the title bar reports a change, 0x2 when the view model is
 * set, and 0x4 for a full invalidation. Setters mark bits under the lock and request a rebind, and
 * executeBindings reads and clears the mask. Invalidation, pending checks and the lifecycle owner
 * all reach the title bar binding too.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding  {

    /**
     * The root, at index 0, includes layout_title_bar, and that binding goes into slot 1 of a
     * three-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        // The view with R.id.rvp is put into slot 2, which the constructor casts to the view
        // pager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvp, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array: slot 0 is the root ConstraintLayout, slot 1 the title bar
        // binding, slot 2 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar binding, which has local id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.smallelement.viewpager.RollCtrlViewPager) bindings[2]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This runs last, after all views and the child are set, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits. That is harmless here: 0x4 & 0x6 is
                // non-zero, so the next executeBindings still pushes the view model.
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
        // The screen counts as pending if either it or the included title bar has unbound changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 96 returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel ToolBarVm) {
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that id 96 changed.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1. Other ids return false and mark nothing.
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during binding sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.framework.mvvm.vm.AudioToolbarViewModel mToolBarVm = this.mToolBarVm;

        // Mask 0x6 covers the view-model bit and the full-invalidation bit. A title-bar-only
        // change (0x1 & 0x6 = 0) skips this and only re-executes the child below.
        if ((dirtyFlags & 0x6L) != 0) {
                    titleBar.setToolbarViewModel(mToolBarVm);
        }
        // batch finished
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): toolBarVm
        flag 2 (0x4L): null
    flag mapping end*/
}
