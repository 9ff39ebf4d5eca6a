/*
 * Renders a StudyTrackMoreBtnItemEntity into the more-button item: its more flag goes to
 * setVisibleOrGone for tvMore, and its showDivider flag goes to setVisibleOrInvisible for vLine.
 * setMoreBtnEntity stores the entity, sets dirty bit 0x1 and calls requestRebind; executeBindings
 * takes and clears the flags under the lock and writes both views if bit 0x1 or 0x2 was set.
 * invalidateAll forces a full pass through bit 0x2.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemStudyTrackMoreBtnBindingImpl extends ItemStudyTrackMoreBtnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only space is found by id, at slot 3; vLine and tvMore sit at slots 1 and 2, and the
        // root RelativeLayout at slot 0.
        sViewsWithIds.put(R.id.space, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemStudyTrackMoreBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyTrackMoreBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags of tvMore and vLine are cleared; the tag on space is left untouched.
        this.tvMore.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 50 is the same id setMoreBtnEntity passes to notifyPropertyChanged; any other id returns
        // false. A value of another type throws ClassCastException in the cast.
        if (50 == variableId) {
            setMoreBtnEntity((org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreBtnEntity(@Nullable org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity MoreBtnEntity) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // entity.
        this.mMoreBtnEntity = MoreBtnEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call made after this point sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity moreBtnEntity = mMoreBtnEntity;
        boolean moreBtnEntityShowDivider = false;
        boolean moreBtnEntityMore = false;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so both views
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both flags stay false, so tvMore and vLine are each passed
                // false.
                if (moreBtnEntity != null) {
                    // read moreBtnEntity.showDivider
                    moreBtnEntityShowDivider = moreBtnEntity.getShowDivider();
                    // read moreBtnEntity.more
                    moreBtnEntityMore = moreBtnEntity.getMore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tvMore follows the more flag and vLine the showDivider flag.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvMore, moreBtnEntityMore);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.vLine, moreBtnEntityShowDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreBtnEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
