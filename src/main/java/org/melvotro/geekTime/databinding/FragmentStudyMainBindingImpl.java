/*
 * Fills the main-screen handle with real views. The static table maps nine view ids to slots 1 to
 * 9, mapBindings returns a ten-slot array with the root at slot 0, and the private constructor
 * casts each slot into the parent's fields. No variables or observed fields exist, so the only
 * state is one pending-rebind bit, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class FragmentStudyMainBindingImpl extends FragmentStudyMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is the bindings index the private constructor casts; for example,
        // flRight at 4 becomes bindings[4], so a renumbered slot needs the matching cast changed.
        sViewsWithIds.put(R.id.studyMainFragmentContainer, 1);
        sViewsWithIds.put(R.id.title_default, 2);
        sViewsWithIds.put(R.id.rl_title_content, 3);
        sViewsWithIds.put(R.id.flRight, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.rl_history, 6);
        sViewsWithIds.put(R.id.iv_history, 7);
        sViewsWithIds.put(R.id.rl_playing, 8);
        sViewsWithIds.put(R.id.iv_playing, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStudyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStudyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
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
            // Stays true from construction until the first executeBindings, because invalidateAll
            // sets 0x1.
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
            mDirtyFlags = 0;
        }
    }
}
