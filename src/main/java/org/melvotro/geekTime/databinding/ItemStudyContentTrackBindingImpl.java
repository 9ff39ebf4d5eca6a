/*
 * Concrete binding for item_study_content_track; it fills the base class's view fields and keeps
 * vLine in step with the entity. Setting the entity or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock, then
 * shows or hides vLine from showDivider. Both flags lead to the same single update, so any pending
 * change redraws only that one view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentItemEntity;

public class ItemStudyContentTrackBindingImpl extends ItemStudyContentTrackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rlContent, 4);
        sViewsWithIds.put(R.id.vSubLine, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.vDividing, 7);
    }

    public ItemStudyContentTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings is the array size, covering slots 0 through 7 used by the
        // casts below. It must grow if the layout gains a bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStudyContentTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[1]
            , (View) bindings[5]
            );
        this.rlRoot.setTag(null);
        this.vLine.setTag(null);
        setRootTag(root);
        // Queues a first binding pass, so vLine gets a state even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the field's all-ones initial value, leaving only the
                // invalidate-all bit 0x2 pending.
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
        // The id 10 is the contentTrackEntity variable and matches the id passed to
        // notifyPropertyChanged below. Any other id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setContentTrackEntity((StudyTrackContentItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentTrackEntity(@Nullable StudyTrackContentItemEntity ContentTrackEntity) {
        this.mContentTrackEntity = ContentTrackEntity;
        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during binding is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 10 before queuing the rebind that updates vLine.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter call that arrives afterwards
        // sets a fresh bit that the next pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyTrackContentItemEntity contentTrackEntity = mContentTrackEntity;
        boolean showDivider = false;

        // The mask 0x3 covers both flags. For example, after invalidateAll the flags are 0x2, so
        // 0x2 & 0x3 is nonzero and the divider is rebound. With a null entity showDivider stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (contentTrackEntity != null) {
                    // read contentTrackEntity.showDivider
                    showDivider = contentTrackEntity.getShowDivider();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The shared adapter decides how true and false map to vLine's visibility.
            ViewBindingAdapterKt.setVisibleOrInvisible(this.vLine, showDivider);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentTrackEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
