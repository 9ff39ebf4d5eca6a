/*
 * Concrete binding for the scan layout, with the include_loading layout as a nested binding.
 * mapBindings fills a 12-slot array: slot 0 is the root ConstraintLayout, slot 1 the nested
 * IncludeLoadingBinding, and slots 2 through 11 the views with ids. Invalidation, the pending
 * check, the lifecycle owner and execution are all passed on to the nested binding. A
 * whole-binding change reported by it sets bit 0x1 in mDirtyFlags, while bit 0x2 stands for this
 * layout's own state. No variables are declared.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.melvotro.geekTime.R;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the bindings array. setIncludes(0, ...) places the include under the
        // view at index 0, the root, tags it include_loading and puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading"},
            new int[] {1},
            new int[] {R.layout.include_loading});
        // Id slots start at 2 because slot 0 holds the root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.viewfinderView, 3);
        sViewsWithIds.put(R.id.ivFlashlight, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.rlBack, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.tvBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.rlPhotoAlbum, 10);
        sViewsWithIds.put(R.id.tvPhotoAlbum, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = one root slot + one include slot + ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the nested binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (org.melvotro.geekTime.databinding.IncludeLoadingBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.king.view.viewfinderview.ViewfinderView) bindings[3]
            );
        // Registers includeLoading as a nested binding of this one, so the two are linked for
        // rebinding.
        setContainedBinding(this.includeLoading);
        // The root is kept in a private field, since the parent class has no field for it; its
        // identifying tag is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks this layout's own state dirty; the nested binding is invalidated
                // separately by the next call.
                mDirtyFlags = 0x2L;
        }
        // Without this, a full invalidation would leave the included views unrebound.
        includeLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are clear.
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the included layout observes the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding reserved by the constructor's field count.
            case 0 :
                return onChangeIncludeLoading((org.melvotro.geekTime.databinding.IncludeLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeLoading(org.melvotro.geekTime.databinding.IncludeLoadingBinding IncludeLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Sets bit 0x1 so hasPendingBindings sees the change; for any other fieldId the method
            // returns false and leaves the flags alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the nested binding is executed right away so its views
            // update in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
