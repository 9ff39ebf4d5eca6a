/*
 * Concrete binding for the mobile play tip layout, whose root is a LinearLayout with three
 * TextViews and one dialog variable. The public constructor has mapBindings fill a four-slot
 * array, and the private constructor passes the three text views to the base class, tags the root
 * and marks the binding dirty. setVariable routes one variable id to setDialog, and setDialog only
 * keeps the reference. The dirty flags are read and written under a lock on this binding:
 * invalidateAll sets them, and executeBindings clears them without touching any view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogMobilePlayTipBindingImpl extends DialogMobilePlayTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; tvOnlyTime, tvAllow and tvCancel take slots 1 to 3.
        sViewsWithIds.put(R.id.tvOnlyTime, 1);
        sViewsWithIds.put(R.id.tvAllow, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogMobilePlayTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogMobilePlayTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as tvAllow (2), tvCancel (3), tvOnlyTime (1) to match the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1, so after construction the flags read 0x2 and
                // hasPendingBindings returns true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id of the "dialog" variable
        if (12 == variableId) {
            // A null variable passes the cast and clears mDialog; a non-null object of another
            // type throws ClassCastException.
            setDialog((org.melvotro.geekTimeKtx.funtion.audio.common.ui.MobilePlayTipDialog) variable);
        }
        else {
            // Any other id leaves mDialog unchanged and tells the caller the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable org.melvotro.geekTimeKtx.funtion.audio.common.ui.MobilePlayTipDialog Dialog) {
        // Sets no dirty bit and requests no rebind, so a new dialog alone does not make
        // hasPendingBindings true.
        this.mDialog = Dialog;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
