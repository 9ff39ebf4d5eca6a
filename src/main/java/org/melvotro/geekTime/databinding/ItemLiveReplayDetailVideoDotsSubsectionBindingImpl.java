/*
 * Concrete binding for the same layout. It finds the views through mapBindings and hands them to
 * the abstract parent, then tracks rebind state in a single dirty-flag word. The constructor maps
 * eight slots: index 0 is the root ConstraintLayout and 1 to 7 are the ids registered in the
 * static table. It then marks the binding dirty and requests a rebind. There are no variables or
 * observed fields, so executeBindings writes nothing to the views and only clears the flags.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemLiveReplayDetailVideoDotsSubsectionBindingImpl extends ItemLiveReplayDetailVideoDotsSubsectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array; for example, R.id.bottomSpace goes
        // to slot 4, which the private constructor then passes as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 1);
        sViewsWithIds.put(R.id.tvSubsectionTitle, 2);
        sViewsWithIds.put(R.id.tvSubsectionPosition, 3);
        sViewsWithIds.put(R.id.bottomSpace, 4);
        sViewsWithIds.put(R.id.vCircle, 5);
        sViewsWithIds.put(R.id.vTopLine, 6);
        sViewsWithIds.put(R.id.vBottomLine, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveReplayDetailVideoDotsSubsectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLiveReplayDetailVideoDotsSubsectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in index order: 4, 1,
        // 3, 2, 7, 5, 6.
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.legacy.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, which replaces the all-ones starting
                // value with the single bit that marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, because invalidateAll
            // leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock that invalidateAll uses makes
            // hasPendingBindings report false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
