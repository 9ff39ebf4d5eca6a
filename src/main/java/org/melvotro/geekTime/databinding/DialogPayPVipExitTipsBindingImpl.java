/*
 * Binds the views of a dialog layout that has no variables. The constructor collects the views
 * into a slot array, hands them to the superclass and marks the binding dirty; executeBindings
 * later only clears that mark. mapBindings puts the root in slot 0 and puts each view listed in
 * sViewsWithIds in its mapped slot. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogPayPVipExitTipsBindingImpl extends DialogPayPVipExitTipsBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot from 1 to 20; slot 0 is kept for the root, which is why the
        // array size passed below is 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentGuideLine1, 1);
        sViewsWithIds.put(R.id.contentGuideLine2, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.ivContent1, 4);
        sViewsWithIds.put(R.id.tvContent1Line1, 5);
        sViewsWithIds.put(R.id.tvContent1Line2, 6);
        sViewsWithIds.put(R.id.ivContent2, 7);
        sViewsWithIds.put(R.id.tvContent2Line1, 8);
        sViewsWithIds.put(R.id.tvContent2Line2, 9);
        sViewsWithIds.put(R.id.ivContent3, 10);
        sViewsWithIds.put(R.id.tvContent3Line1, 11);
        sViewsWithIds.put(R.id.tvContent3Line2, 12);
        sViewsWithIds.put(R.id.ivContent4, 13);
        sViewsWithIds.put(R.id.tvContent4Line1, 14);
        sViewsWithIds.put(R.id.tvContent4Line2, 15);
        sViewsWithIds.put(R.id.tvExit, 16);
        sViewsWithIds.put(R.id.tvStay, 17);
        sViewsWithIds.put(R.id.startGuideLine, 18);
        sViewsWithIds.put(R.id.endGuideLine, 19);
        sViewsWithIds.put(R.id.bottomGuideLine, 20);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPayPVipExitTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 must stay one larger than the highest slot in sViewsWithIds, or mapping that view
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogPayPVipExitTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Argument order follows the superclass
        // constructor rather than slot order, so bindings[20], the view with id bottomGuideLine,
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps no tag of its own; setRootTag then stores this binding on the root view
        // so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, yet every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the dirty bits, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
