/*
 * Fills the learning-path row. setItemData stores a ListBean, sets a dirty bit and asks for a
 * rebind. executeBindings later reads the item's name and product count and writes them into the
 * title and subtitle. The dirty bits are copied and cleared under the object lock, so a change
 * that lands while a bind runs sets a fresh bit for the next pass. setVariable accepts only
 * variable id 44.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.melvotro.geekTime.R;

public class ItemLectureLearnPathBindingImpl extends ItemLectureLearnPathBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the image view in slot 3 of the bindings array; the private constructor's casts
        // read the root from slot 0, the title from 1 and the subtitle from 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLectureLearnPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 4, one slot for each of indexes 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLectureLearnPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers no observable local fields, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the views that receive bound values once they have been located.
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 instead of ORing; a pending bit 0 is dropped, but
                // executeBindings tests the 0x3 mask and rereads mItemData anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work; the field starts with every bit set, so
            // a new object reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 44 returns false, telling the caller the value was not taken.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0 is set under the lock, so a running executeBindings either copies it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 44 at once; the views change only when executeBindings runs.
        notifyPropertyChanged(44);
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
            // Copying and clearing in one locked step means changes made during the rest of the
            // method set new bits rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemDataProductCount = 0;
        java.lang.String tvSubTitleAndroidStringLectureHowManyCourseItemDataProductCount = null;
        org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean.ListBean itemData = mItemData;
        java.lang.String ItemDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the count at 0 and the name null, so the title gets null and
                // the subtitle is formatted with 0.
                if (itemData != null) {
                    // read itemData.product_count
                    androidxDatabindingViewDataBindingSafeUnboxItemDataProductCount = itemData.getProduct_count();
                    // read itemData.name
                    ItemDataName = itemData.getName();
                }


                // Passes the count as the single format argument of lecture_how_many_course, for
                // example the int 5 for an item with five products.
                tvSubTitleAndroidStringLectureHowManyCourseItemDataProductCount = tvSubTitle.getResources().getString(R.string.lecture_how_many_course, androidxDatabindingViewDataBindingSafeUnboxItemDataProductCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 test as the reads, so either bit refreshes both views.
            TextViewBindingAdapter.setText(this.tvSubTitle, tvSubTitleAndroidStringLectureHowManyCourseItemDataProductCount);
            TextViewBindingAdapter.setText(this.tvTitle, ItemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
