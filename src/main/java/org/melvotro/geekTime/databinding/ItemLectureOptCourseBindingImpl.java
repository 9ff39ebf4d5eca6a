/*
 * Fills an option row from an OptionCourse. setItemData stores the option, sets dirty bit 0 and
 * requests a rebind. executeBindings then builds the label from the name and count and applies the
 * selected flag to both the label and a second view. The dirty bits are copied and cleared under
 * the object lock, so a change during a bind is handled on the next pass. Only variable id 44 is
 * accepted.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLectureOptCourseBindingImpl extends ItemLectureOptCourseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all three slots are views that take bound values.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public ItemLectureOptCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 3, for the root, the content text at slot 1 and the view at
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLectureOptCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 instead of ORing; a pending bit 0 is dropped, but
                // the 0x3 mask in executeBindings still rereads mItemData.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so a new object reports pending work until its
            // first bind.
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
            setItemData((org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Bit 0 is set under the lock, so a running executeBindings either copies it or leaves
            // it for the next pass.
            mDirtyFlags |= 0x1L;
        }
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
        int androidxDatabindingViewDataBindingSafeUnboxItemDataCount = 0;
        boolean itemDataIsSelected = false;
        java.lang.String itemDataNameItemDataCount = null;
        org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse itemData = mItemData;
        java.lang.String itemDataNameItemDataCountItemDataCount = null;
        java.lang.String itemDataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the count 0, selection false and the name null.
                if (itemData != null) {
                    // read itemData.count
                    androidxDatabindingViewDataBindingSafeUnboxItemDataCount = itemData.getCount();
                    // read itemData.isSelected
                    itemDataIsSelected = itemData.isSelected();
                    // read itemData.name
                    itemDataName = itemData.getName();
                }


                // read (itemData.name + " ")
                itemDataNameItemDataCount = (itemDataName) + (" ");
                // read ((itemData.name + " ") + "(") + itemData.count
                itemDataNameItemDataCountItemDataCount = ((itemDataNameItemDataCount) + ("(")) + (androidxDatabindingViewDataBindingSafeUnboxItemDataCount);


                // read (((itemData.name + " ") + "(") + itemData.count) + (")")
                itemDataNameItemDataCountItemDataCount = ((itemDataNameItemDataCountItemDataCount) + (")"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, itemDataIsSelected);
            // The label is name, a space, then the count in parentheses; for example the name
            // "Java" with count 12 gives "Java (12)", and a null option gives "null (0)" by Java
            // string concatenation.
            TextViewBindingAdapter.setText(this.tvContent, itemDataNameItemDataCountItemDataCount);
            // The same selected flag drives mboundView2's visibility and the label's selection, so
            // both change together.
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.setSelect(this.tvContent, itemDataIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
