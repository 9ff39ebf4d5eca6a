/*
 * Binding for item_note_filter that renders the bound filter as a label made of the title, a space
 * and the count in parentheses. setItemData raises flag 0x1 and requests a rebind, and
 * invalidateAll raises 0x2. executeBindings takes and clears the flags under the lock, builds the
 * label and writes it to the private text view. The two image views go to the base class and are
 * never changed here.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemNoteFilterBindingImpl extends ItemNoteFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image views get slots 2 and 3; slots 0 and 1, the root and the label text view, are
        // not listed here.
        sViewsWithIds.put(R.id.ivNoteFilter, 2);
        sViewsWithIds.put(R.id.ivFilterSelect, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 1, and the only view this binding writes to.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;
    public ItemNoteFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the label text, and 2 and 3 the image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNoteFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone passes the 0x3 masks below, so the label is written on the first
                // pass even with no item set.
                mDirtyFlags = 2L;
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
        // 44 matches the id that setItemData reports; other ids return false and change nothing.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTime.fuction.note.bean.NoteFilterList.NoteFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTime.fuction.note.bean.NoteFilterList.NoteFilter ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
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
            // The copy and the reset happen together under the lock, so a setItemData call during
            // this pass leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTime.fuction.note.bean.NoteFilterList.NoteFilter itemData = mItemData;
        java.lang.String javaLangStringItemDataTitleJavaLangString2 = null;
        // Defaults used when no item is set: a count of 0 and a null title.
        int countInt = 0;
        java.lang.String javaLangStringItemDataTitle = null;
        // Example: title Java with count 3 yields "Java (3)", with the int appended as decimal
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.count
                    countInt = itemData.getCount();
                    // read itemData.title
                    javaLangStringItemDataTitle = itemData.getTitle();
                }


                // read (itemData.title) + (" ")
                javaLangStringItemDataTitleJavaLangString2 = (javaLangStringItemDataTitle) + (" ");
                // read ((itemData.title) + (" ")) + ("(")
                javaLangStringItemDataTitleJavaLangString2 = (javaLangStringItemDataTitleJavaLangString2) + ("(");
                // read (((itemData.title) + (" ")) + ("(")) + (countInt)
                javaLangStringItemDataTitleJavaLangString2 = (javaLangStringItemDataTitleJavaLangString2) + (countInt);
                // read ((((itemData.title) + (" ")) + ("(")) + (countInt)) + (")")
                javaLangStringItemDataTitleJavaLangString2 = (javaLangStringItemDataTitleJavaLangString2) + (")");
        }
        // Same mask as above, so the text is written exactly when the label was rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringItemDataTitleJavaLangString2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
