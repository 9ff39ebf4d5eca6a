/*
 * Binds the live-preview item layout to its views without any data variables. The constructor maps
 * the inflated root into an 8-slot array: slot 0 is the root ShadowLayout and slots 1 to 7 are the
 * ids in sViewsWithIds. It then hands seven of those slots to the superclass. invalidateAll sets a
 * dirty flag and requests a rebind, hasPendingBindings reads that flag, and executeBindings clears
 * it without writing to any view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemLivePreBindingImpl extends ItemLivePreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. A slot number must match the index
        // the private constructor casts: ivLiving is slot 3 and goes in as the first view
        // argument, while tvTitle is slot 4 but the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sivCover, 1);
        sViewsWithIds.put(R.id.llLivingStatus, 2);
        sViewsWithIds.put(R.id.ivLiving, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivPreTimeClock, 5);
        sViewsWithIds.put(R.id.tvPreTime, 6);
        sViewsWithIds.put(R.id.rlBtn, 7);
    }

    // views
    @NonNull
    private final com.smallelement.shadow.ShadowLayout mboundView0;

    public ItemLivePreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLivePreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.smallelement.shadow.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone. Any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
