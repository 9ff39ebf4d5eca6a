/*
 * Concrete binding for item_study_hot_underline; it fills the base class's view fields and puts
 * two texts from the entity into tvLineNums and tvTitle. The setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the object
 * lock and, if either bit was set, copies the entity's tips and note into the two text views. The
 * ShadowLayout root is kept privately and is not exposed to callers.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smallelement.shadow.ShadowLayout;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineContentEntity;

public class ItemStudyHotUnderlineBindingImpl extends ItemStudyHotUnderlineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only llHotLine and tvSubTitle are found by id. Slots 0, 1 and 2 hold the root,
        // tvLineNums and tvTitle, whose tags the constructor clears.
        sViewsWithIds.put(R.id.llHotLine, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;

    public ItemStudyHotUnderlineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings sizes the array for slots 0 through 4, matching the casts in
        // the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStudyHotUnderlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLineNums.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues an initial pass, so both text views are set (to null if no entity was given)
        // before the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value with only the invalidate-all bit 0x2.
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
        // The id 91 is the studyUnderLineContentEntity variable, the same id sent to
        // notifyPropertyChanged. Other ids return false, and a value of the wrong type fails at
        // the cast.
        if (91 == variableId) {
            setStudyUnderLineContentEntity((StudyUnderLineContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudyUnderLineContentEntity(@Nullable StudyUnderLineContentEntity StudyUnderLineContentEntity) {
        this.mStudyUnderLineContentEntity = StudyUnderLineContentEntity;
        // The flag is set under the lock that executeBindings uses, so a value set during a pass
        // is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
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
            // The flags are copied and reset under the lock. Bits set after this line wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyUnderLineContentEntity studyUnderLineContentEntity = mStudyUnderLineContentEntity;
        java.lang.String note = null;
        java.lang.String tips = null;

        // For example, a call to the setter leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // both texts are re-read. A null entity leaves note and tips null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (studyUnderLineContentEntity != null) {
                    // read studyUnderLineContentEntity.note
                    note = studyUnderLineContentEntity.getNote();
                    // read studyUnderLineContentEntity.tips
                    tips = studyUnderLineContentEntity.getTips();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // tips goes to tvLineNums and note goes to tvTitle. tvSubTitle is not bound here.
            TextViewBindingAdapter.setText(this.tvLineNums, tips);
            TextViewBindingAdapter.setText(this.tvTitle, note);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studyUnderLineContentEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
