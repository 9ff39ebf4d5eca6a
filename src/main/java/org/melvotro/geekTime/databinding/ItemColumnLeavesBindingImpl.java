/*
 * Implements the list-row binding with a two-bit dirty mask: setItemData marks the entity as
 * changed and requests a rebind, and executeBindings copies the entity's title, subtitle and cover
 * into the two text views and the cover image. Nothing observable is registered, so a row rebinds
 * only when an entity is assigned or the binding is invalidated.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import org.melvotro.geekTime.R;

public class ItemColumnLeavesBindingImpl extends ItemColumnLeavesBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
            sIncludes = null;
            // divider, itemCore and rightArrow are found by id into slots 4 to 6; the bound views
            // take slots 1 to 3 from their binding tags, and slot 0 is the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.divider, 4);
            sViewsWithIds.put(R.id.itemCore, 5);
            sViewsWithIds.put(R.id.rightArrow, 6);
            }

            @NonNull
        private final LinearLayout mboundView0;

            // State Fields
        private long mDirtyFlags = -1L;

        public ItemColumnLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Seven slots in all: the root, three bound views and three id-only views.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
            }

            private ItemColumnLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Zero observable local fields, which is why onFieldChange returns false for every
                // change.
                super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
                    // The tags that located the bound views are cleared once they have been
                    // mapped.
                    this.columnCover.setTag(null);
                        this.mainTitle.setTag(null);
                        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
                        this.subTitle.setTag(null);

                            setRootTag(root);
                // The initial full invalidation makes the first pass run even if setItemData is
                // never called, in which case the views receive null values.
                invalidateAll();
            }

            @Override
            public void invalidateAll() {
                    synchronized(this) {
                        // Bit 0x2 marks full invalidation and bit 0x1 a new item; assigning
                        // replaces the initial -1.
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

    /**
     * Only variable id 25, the id setItemData passes to notifyPropertyChanged, is accepted; any
     * other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (25 == variableId) {
                    setItemData((org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity) variable);
        }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity ItemData) {
                this.mItemData = ItemData;
                synchronized(this) {
                    // Bit 0x1 alone satisfies mask 0x3 in executeBindings, so every assignment,
                    // even of the same entity, re-reads all three fields.
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(25);
                        super.requestRebind();
            }

            @Override
            public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
                    @Override
            public void executeBindings() {
                long dirtyFlags = 0;
                // Copied and cleared under the lock so that a change landing during the pass
                // triggers another pass.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                    org.melvotro.geekTimeKtx.project.columnleave.data.entity.ColumnLeaveEntity itemData = mItemData;
                    java.lang.String itemDataProductTitle = null;
                    java.lang.String itemDataProductSubtitle = null;
                    java.lang.String itemDataProductCover = null;

                    if ((dirtyFlags & 0x3L) != 0) {



                                // A null item leaves all three strings null, so loadDefault gets a
                                // null cover value and both text views are given null text.
                                if (itemData != null) {
                                    // read itemData.product_title
                                    itemDataProductTitle = itemData.getProduct_title();
                                    // read itemData.product_subtitle
                                    itemDataProductSubtitle = itemData.getProduct_subtitle();
                                    // read itemData.product_cover
                                    itemDataProductCover = itemData.getProduct_cover();
                                }
                            }
                        // Both checks use the same mask, so the reads above and the writes here
                        // always run together.
                        if ((dirtyFlags & 0x3L) != 0) {

                                org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadDefault(this.columnCover, itemDataProductCover);
                        // TextViewBindingAdapter.setText skips the update when the new text equals
                        // what the view already shows.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTitle, itemDataProductTitle);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, itemDataProductSubtitle);
                            }
                    }
    }
