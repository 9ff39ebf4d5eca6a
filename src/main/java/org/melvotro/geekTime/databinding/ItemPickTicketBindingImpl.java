/*
 * Wraps a RelativeLayout item whose two FrameLayouts each hold an included layout, a bottom
 * binding and a top binding, and keeps all three bindings in step. The public constructor has
 * mapBindings fill a six-slot array of views and child bindings. The private constructor passes
 * those slots to the base class and registers both children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * bottomInter and topInter. mDirtyFlags, read and written under synchronized(this), records which
 * part needs a rebind.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

// 结合上下
public class ItemPickTicketBindingImpl extends ItemPickTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the FrameLayouts, 3 and 4 are the included
        // bindings, and 5 is the guide view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout included inside slot 1 is stored as binding slot 3, and the one inside slot 2
        // becomes slot 4.
        sIncludes.setIncludes(1, new String[] {"item_pick_ticket_bottom"}, new int[] {3}, new int[] {R.layout.item_pick_ticket_bottom});
        sIncludes.setIncludes(2, new String[] {"item_pick_ticket_top"}, new int[] {4}, new int[] {R.layout.item_pick_ticket_top});
        sViewsWithIds = new android.util.SparseIntArray();
        // frTopGuide is found by its id rather than by a binding tag, and lands in slot 5.
        sViewsWithIds.put(R.id.frTopGuide, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPickTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill all six slots before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per included binding, matching onFieldChange
        // ids 0 and 1.
        super(bindingComponent, root, 2
            , (org.melvotro.geekTime.databinding.ItemPickTicketBottomBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (org.melvotro.geekTime.databinding.ItemPickTicketTopBinding) bindings[4]
            );
        // Makes bottomInter report to this binding as its container; topInter is registered the
        // same way below.
        setContainedBinding(this.bottomInter);
        this.frBottom.setTag(null);
        this.frTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topInter);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits, including the field's all-ones start
        // value, are replaced by 0x4, the flag with no variable behind it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomInter.invalidateAll();
        topInter.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomInter.hasPendingBindings()) {
            return true;
        }
        if (topInter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and true comes back for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both children keeps them under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        bottomInter.setLifecycleOwner(lifecycleOwner);
        topInter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is bottomInter and id 1 is topInter; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomInter((org.melvotro.geekTime.databinding.ItemPickTicketBottomBinding) object, fieldId);
            case 1 :
                return onChangeTopInter((org.melvotro.geekTime.databinding.ItemPickTicketTopBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeBottomInter(org.melvotro.geekTime.databinding.ItemPickTicketBottomBinding BottomInter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks bottomInter, and the true result tells the caller that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopInter(org.melvotro.geekTime.databinding.ItemPickTicketTopBinding TopInter, int fieldId) {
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
        // Flags are cleared before the children run, so a change that arrives while they bind sets
        // a fresh flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, bottom before top.
        executeBindingsOn(bottomInter);
        executeBindingsOn(topInter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomInter
        flag 1 (0x2L): topInter
        flag 2 (0x4L): null
    flag mapping end*/
}
