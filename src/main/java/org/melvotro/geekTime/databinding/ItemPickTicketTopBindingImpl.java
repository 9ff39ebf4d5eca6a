/*
 * Concrete binding for the top ticket layout; it binds no expressions and only gathers views. The
 * public constructor has mapBindings fill a seventeen-slot array, with the root ShadowLayout at
 * slot 0 and sixteen views found by id at slots 1 to 16. The private constructor then casts each
 * slot into the base class's parameter order. A single dirty flag is set by invalidateAll and
 * cleared by executeBindings, which does nothing else.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;

public class ItemPickTicketTopBindingImpl extends ItemPickTicketTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view other than the root is located by id alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot its view is stored in; slot 0 is left for the root.
        sViewsWithIds.put(R.id.clTop, 1);
        sViewsWithIds.put(R.id.mainPriceGuide1, 2);
        sViewsWithIds.put(R.id.tvMainPriceUnit, 3);
        sViewsWithIds.put(R.id.tvMainPrice, 4);
        sViewsWithIds.put(R.id.tvMainPriceLimit, 5);
        sViewsWithIds.put(R.id.mainPriceGuide2, 6);
        sViewsWithIds.put(R.id.nameGuide, 7);
        sViewsWithIds.put(R.id.tvTicketTitle, 8);
        sViewsWithIds.put(R.id.tvTicketRange, 9);
        sViewsWithIds.put(R.id.llTicketDetail, 10);
        sViewsWithIds.put(R.id.tvTicketDetail, 11);
        sViewsWithIds.put(R.id.ivTicketDetail, 12);
        sViewsWithIds.put(R.id.clPickTicketBtn, 13);
        sViewsWithIds.put(R.id.tvPickTicketBtn, 14);
        sViewsWithIds.put(R.id.tvPickTicketSubTitle, 15);
        sViewsWithIds.put(R.id.ivPickedTag, 16);
    }

    public ItemPickTicketTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least 17, because the ids above map to slots up to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemPickTicketTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first,
        // clPickTicketBtn, comes from slot 13, and the last, tvTicketTitle, from slot 8.
        // tvMainPrice, tvMainPriceLimit and tvMainPriceUnit take slots 4, 5 and 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root has no entry in sViewsWithIds; after its tag is cleared, setRootTag stores this
        // binding on it.
        this.topShadow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's one flag and marks everything for a rebind; this assignment
                // also replaces the field's all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there are no changes to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag completes the rebind; no view values are set.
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
