/*
 * Implements the member-details binding: one pass over the inflated tree fills a seven-slot array
 * with the root, the included title bar binding and five id-tagged views. One variable, id 96,
 * holds a ToolbarViewModel that executeBindings passes to the title bar binding. Bits in
 * mDirtyFlags record a title bar change (0x1), a new view model (0x2) or a full invalidation
 * (0x4). Setters mark bits under the lock, and executeBindings takes them atomically.
 * Invalidation, pending checks and the lifecycle owner are forwarded to the title bar binding.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ActivityMemberDetailsBindingImpl extends ActivityMemberDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root, at index 0, includes layout_title_bar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_title_bar"}, new int[] {1}, new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-tagged views take slots 2 to 6 in this order, and the constructor casts each slot
        // to its type.
        sViewsWithIds.put(R.id.rv_top, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
        sViewsWithIds.put(R.id.tv_see_all, 4);
        sViewsWithIds.put(R.id.btn_experience_card, 5);
        sViewsWithIds.put(R.id.btn_do_now, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMemberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the title bar binding with local id 0, is observed. Arguments follow
        // the parent's order: btnDoNow comes first but is slot 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (org.melvotro.geekTimeKtx.project.member.widget.BannerLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (org.melvotro.geekTime.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title bar as a child binding so its changes arrive through onFieldChange
        // with local id 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x4 still pushes the view model later, since 0x4 & 0x6 is
                // non-zero. The child is then invalidated separately.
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
        // Unbound changes in the included title bar count as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted, and other ids return false. A value that is not a
        // ToolbarViewModel throws at the cast.
        if (96 == variableId) {
            setToolBarVm((org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarVm(@Nullable org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel ToolBarVm) {
        // The field is written before the bit is set, so any pass that sees 0x2 reads the new
        // model.
        this.mToolBarVm = ToolBarVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is handled, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((org.melvotro.geekTime.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(org.melvotro.geekTime.databinding.LayoutTitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 records the change as bit 0x1. Other field ids are ignored.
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
        // The snapshot and reset happen under one lock, so a concurrent setter's bit lands in the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps this pass on one model even if the setter runs again meanwhile.
        org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel mToolBarVm = this.mToolBarVm;

        // This runs only for 0x2 or 0x4. For example, with dirtyFlags = 0x1 the result 0x1 & 0x6 =
        // 0 skips it, and the title bar is only re-executed below.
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
