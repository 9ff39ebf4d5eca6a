/*
 * Concrete binding for the course-plan item. The constructor maps the inflated tree into a
 * seven-slot array and hands slots 1 to 6 to the base class, keeping slot 0 as the root
 * shadowLayout. setMakePlanEntity sets bit 0x1 of mDirtyFlags and invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either bit was set, loads the entity's
 * avatar into ivHeader as a circle. Only the avatar is bound here; the title, subtitle and action
 * texts are left untouched.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;

public class ItemMakePlanForCourseBindingImpl extends ItemMakePlanForCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and these slot numbers must
        // match the casts in the private constructor. Slots 0 and 1 have no entry and are filled
        // by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubTitle, 5);
        sViewsWithIds.put(R.id.tvPAction, 6);
    }
    @NonNull
    private final com.smallelement.shadow.ShadowLayout shadowLayout;

    public ItemMakePlanForCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMakePlanForCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags left on the tag-located views once mapping is done.
        this.ivHeader.setTag(null);
        this.shadowLayout = (com.smallelement.shadow.ShadowLayout) bindings[0];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Marks all state dirty and requests a rebind, so the header is loaded once even if
        // setMakePlanEntity is never called.
        invalidateAll();
    }

    /**
     * Starts with every bit set and is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats
                // both bits the same, so the header still reloads.
                mDirtyFlags = 0x2L;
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
        // 15 is the id of the makePlanEntity variable, the same value passed to
        // notifyPropertyChanged below; any other id is rejected with false.
        if (15 == variableId) {
            setMakePlanEntity((org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMakePlanEntity(@Nullable org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity MakePlanEntity) {
        this.mMakePlanEntity = MakePlanEntity;
        synchronized(this) {
            // ORed in so that a pending invalidateAll bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable local fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under one lock, so a setter running during this pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String makePlanEntityAvatar = null;
        org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity makePlanEntity = mMakePlanEntity;

        // 0x3 covers both the entity bit and the invalidate bit. For example, after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 = 2, so the header reloads; a null entity passes a null
        // avatar to loadCircleHeader.
        if ((dirtyFlags & 0x3L) != 0) {
                if (makePlanEntity != null) {
                    // read makePlanEntity.avatar
                    makePlanEntityAvatar = makePlanEntity.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapterKt.loadCircleHeader(this.ivHeader, makePlanEntityAvatar);
        }
    }
}
