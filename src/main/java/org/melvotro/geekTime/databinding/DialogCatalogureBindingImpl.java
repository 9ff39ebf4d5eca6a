/*
 * Binds dialog_catalogure when the layout has no variables and no observed fields. The constructor
 * maps the tree into an eight-slot array, passes slots 1 to 7 to the parent's view fields and
 * keeps slot 0 as the root layout. Dirty-flag state starts with every bit set. invalidateAll
 * narrows it to one bit and requests a rebind, and executeBindings only clears it because there is
 * no data to push. hasPendingBindings reports true until executeBindings has run.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogCatalogureBindingImpl extends DialogCatalogureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.flListContainer fills
     * bindings[7], which the constructor passes as flListContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llDialogTitle, 1);
        sViewsWithIds.put(R.id.llChaptersBtn, 2);
        sViewsWithIds.put(R.id.headerRightIcon, 3);
        sViewsWithIds.put(R.id.llClassSort, 4);
        sViewsWithIds.put(R.id.ivSortIcon, 5);
        sViewsWithIds.put(R.id.tvSortType, 6);
        sViewsWithIds.put(R.id.flListContainer, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogCatalogureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 counts the root at slot 0 plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogCatalogureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root layout has no entry in sViewsWithIds, so it occupies slot 0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so that a first binding pass is scheduled.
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
        // Accepts every id and stores nothing, because this binding declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change never
        // marks this binding dirty.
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
