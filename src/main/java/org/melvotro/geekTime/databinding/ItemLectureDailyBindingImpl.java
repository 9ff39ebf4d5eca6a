/*
 * Concrete binding for the daily-lecture row that only locates views and binds no data. Every
 * child is found by id through sViewsWithIds into slots 1–15, and the root goes to slot 0. There
 * is a single dirty bit, 0x1: invalidateAll sets it and executeBindings only clears it. After the
 * first pass, hasPendingBindings therefore returns false without any view having been touched.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemLectureDailyBindingImpl extends ItemLectureDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.newColumn, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llSubTitle, 5);
        sViewsWithIds.put(R.id.tvAuthorName, 6);
        sViewsWithIds.put(R.id.tvAuthorIntro, 7);
        sViewsWithIds.put(R.id.spView, 8);
        sViewsWithIds.put(R.id.llSubState, 9);
        sViewsWithIds.put(R.id.tvFree, 10);
        sViewsWithIds.put(R.id.llPrices, 11);
        sViewsWithIds.put(R.id.tvPriceSale, 12);
        sViewsWithIds.put(R.id.tvPriceMarket, 13);
        sViewsWithIds.put(R.id.tvHasSub, 14);
        sViewsWithIds.put(R.id.tvBtn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLectureDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemLectureDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because no child view carries an expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated.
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
