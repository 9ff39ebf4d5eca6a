/*
 * Fills the dialog binding by finding nine child views by id plus the root by position, and keeps
 * a one-bit dirty mask because the layout has no expressions or variables. invalidateAll sets the
 * bit and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogBuyThroughGroupBindingImpl extends DialogBuyThroughGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Root is slot 0 and the nine ids take slots 1 to 9, which is why mapBindings is asked for
        // 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.ivHeader, 1);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDialogTitle, 2);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llDialogLeftBtn, 3);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDialogLeftBtn, 4);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDialogLeftBtnPrice, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.llDialogRightBtn, 6);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDialogRightBtn, 7);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tvDialogRightBtnPrice, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.bottomGuideLine, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBuyThroughGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBuyThroughGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot rather than taken in slot order: bottomGuideLine
        // comes first in the parameter list but sits in slot 9, and tvDialogTitle comes last but
        // sits in slot 2. Zero observed fields, since nothing is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which here only clears the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No layout variables exist, so neither the id nor the value is looked at.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply; clearing the bit is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
