/*
 * Renders a StudyTrackTitleEntity into the title-track item: its num and learnTime go to two text
 * views, its first flag drives a leading view and its showDivider flag a trailing one.
 * setTitleTrackEntity stores the entity, sets dirty bit 0x1 and calls requestRebind.
 * executeBindings then takes and clears the flags under the lock and rewrites the views if bit 0x1
 * or 0x2 was set. invalidateAll forces a full pass through bit 0x2.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemStudyTitleTrackBindingImpl extends ItemStudyTitleTrackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvDate is found by id, at slot 5; slots 1 to 4 are views without ids that
        // executeBindings writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvDate, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public ItemStudyTitleTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStudyTitleTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view taken from the array has its tag cleared before the rebind runs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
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
        // 95 is the same id setTitleTrackEntity passes to notifyPropertyChanged; any other id is
        // refused with false. A null value is passed through, and a value of another type throws
        // ClassCastException in the cast.
        if (95 == variableId) {
            setTitleTrackEntity((org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleTrackEntity(@Nullable org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity TitleTrackEntity) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // entity.
        this.mTitleTrackEntity = TitleTrackEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(95);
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
            // Copying and zeroing the flags under the lock means a setter call made after this
            // point sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleTrackEntityNum = null;
        boolean titleTrackEntityFirst = false;
        java.lang.String titleTrackEntityLearnTime = null;
        boolean axisFirstView = false;
        boolean titleTrackEntityShowDivider = false;
        org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity titleTrackEntity = mTitleTrackEntity;

        // Mask 0x3 covers the entity bit and the invalidateAll bit. Example: after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the entity is read and the views are
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the defaults stay: both texts null and both flags false, so
                // axisFirstView becomes true and mboundView1 is passed true.
                if (titleTrackEntity != null) {
                    // read titleTrackEntity.num
                    titleTrackEntityNum = titleTrackEntity.getNum();
                    // read titleTrackEntity.first
                    titleTrackEntityFirst = titleTrackEntity.isFirst();
                    // read titleTrackEntity.learnTime
                    titleTrackEntityLearnTime = titleTrackEntity.getLearnTime();
                    // read titleTrackEntity.showDivider
                    titleTrackEntityShowDivider = titleTrackEntity.getShowDivider();
                }


                // read !titleTrackEntity.first
                axisFirstView = !titleTrackEntityFirst;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask as above, so the views are written exactly when the values were read.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, axisFirstView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleTrackEntityNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleTrackEntityLearnTime);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrInvisible(this.mboundView4, titleTrackEntityShowDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTrackEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
