/*
 * Builds the concrete binding for the read-more tips layout. Construction walks the inflated view
 * tree once through mapBindings and fills a 22-slot array. Slot 0 holds the root ConstraintLayout
 * and slots 1 to 21 hold the views listed in sViewsWithIds; the slots are then cast and passed to
 * the parent constructor. The layout has no variables or observable fields, so the dirty flag only
 * records whether a rebind is pending, and executeBindings changes no view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class DialogReadMoreTipsBindingImpl extends DialogReadMoreTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts that need mapping.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots must stay unique and below
        // the array size, e.g. R.id.bottomGuideLine goes to slot 21, which the constructor casts
        // to FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.llTitle, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvFreeCount, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.llBuyButtons, 6);
        sViewsWithIds.put(R.id.llBuyPVip, 7);
        sViewsWithIds.put(R.id.tvBuyPVip, 8);
        sViewsWithIds.put(R.id.llLPrice, 9);
        sViewsWithIds.put(R.id.tvLPrice, 10);
        sViewsWithIds.put(R.id.tvLPriceEnd, 11);
        sViewsWithIds.put(R.id.llBuySingle, 12);
        sViewsWithIds.put(R.id.tvBuyGroupOrVip, 13);
        sViewsWithIds.put(R.id.llRPrice, 14);
        sViewsWithIds.put(R.id.tvRPrice, 15);
        sViewsWithIds.put(R.id.tvRPriceEnd, 16);
        sViewsWithIds.put(R.id.llBuy, 17);
        sViewsWithIds.put(R.id.tvBuyContent, 18);
        sViewsWithIds.put(R.id.tvBuyPrice, 19);
        sViewsWithIds.put(R.id.tvBuyPriceEnd, 20);
        sViewsWithIds.put(R.id.bottomGuideLine, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReadMoreTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is slot 0 for the root plus one slot for each of the 21 mapped ids; adding a mapped
        // view requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogReadMoreTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing observable is tracked; each cast must match its
        // slot's view type, e.g. bindings[21] becomes bottomGuideLine and bindings[1] becomes
        // ivHeader.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces the all-ones starting value with the single
            // flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set without storing or applying anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so no change ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written during a bind pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
