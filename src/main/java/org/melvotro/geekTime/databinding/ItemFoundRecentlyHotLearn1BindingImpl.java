/*
 * Concrete binding for item_found_recently_hot_learn1: a ConstraintLayout root with a title, a
 * preference text view and a RecyclerView, each found through a map from view id to slot. It
 * declares no variables or observed fields. Its only state is a dirty flag, which construction and
 * invalidateAll set, executeBindings clears and hasPendingBindings reads, each inside a block
 * synchronized on this instance.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;

public class ItemFoundRecentlyHotLearn1BindingImpl extends ItemFoundRecentlyHotLearn1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots: tvTitle to 1, tvSetLearnPreference to 2 and rv to 3. Slot 0 is
        // the root, so mapBindings is asked for 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSetLearnPreference, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemFoundRecentlyHotLearn1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 must equal the largest slot plus one; a smaller count would give an array
        // too short for rv in slot 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFoundRecentlyHotLearn1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3], [2] and [1] feed rv, tvSetLearnPreference and tvTitle, in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag below then attaches this binding to the root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Last step of construction: it sets the dirty bit and requests a pass, so the flag is
        // 0x1L until executeBindings runs.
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
            // Any non-zero value, including the initial -1L, counts as pending.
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
        // No observable field is registered, because the super constructor was given 0, so there
        // is never a change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to these views, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
