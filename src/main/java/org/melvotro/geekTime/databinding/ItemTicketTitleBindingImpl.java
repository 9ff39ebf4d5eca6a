/*
 * Binds a PickTicketTitleEntity and its list position onto the item_ticket_title views. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the flags in one locked
 * step and updates only the views whose inputs changed: the position bit drives the header's
 * visibility, and the item bit drives the title text. invalidateAll, called from the constructor,
 * sets a bit covered by both masks, so the first pass fills both views.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;

public class ItemTicketTitleBindingImpl extends ItemTicketTitleBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the three
     * tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTicketTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 bound views in tag order: index 0 is the root, 1 the header
        // and 2 the title, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTicketTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags now that the views are captured.
        this.mboundView0.setTag(null);
        this.textTitleHeader.setTag(null);
        this.tvTextTitle.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. It falls inside both the 0x5 position mask and the 0x6 item
                // mask, so the next pass refreshes the header and the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 and 44 are the binding ids for position and itemData, the same ids passed to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // the cast with ClassCastException.
        if (56 == variableId) {
            setPosition((Integer) variable);
        }
        else if (44 == variableId) {
            setItemData((org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // OR keeps a pending position change (0x1) while adding the item bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks position dirty without clearing other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        org.melvotro.geekTime.project.columnIntro.columndialog.data.PickTicketTitleEntity itemData = mItemData;
        java.lang.String tvTextTitleItemDataTitleMsg = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        boolean itemDataTitleMsgNull = false;
        boolean positionNotNull = false;

        // 0x5 is the position bit 0x1 plus the all bit 0x4. safeUnbox turns null into 0, so null
        // and 0 both give false, while position 2 gives true.
        if ((dirtyFlags & 0x5L) != 0) {

                // read safeUnbox(position) != 0
                androidxDatabindingViewDataBindingSafeUnboxPosition = ViewDataBinding.safeUnbox(position);
                positionNotNull = androidxDatabindingViewDataBindingSafeUnboxPosition != 0;
        }
        // 0x6 is the item bit 0x2 plus the all bit 0x4. A null itemData leaves the title null, so
        // it takes the same fallback as a null titleMsg.
        if ((dirtyFlags & 0x6L) != 0) {


                if (itemData != null) {
                    // read itemData.titleMsg
                    tvTextTitleItemDataTitleMsg = itemData.titleMsg;
                }


                // read itemData.titleMsg == null
                itemDataTitleMsgNull = (tvTextTitleItemDataTitleMsg) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemDataTitleMsgNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemData.titleMsg == null ? @string/default_empty_text : itemData.titleMsg
                tvTextTitleItemDataTitleMsg = ((itemDataTitleMsgNull) ? (tvTextTitle.getResources().getString(R.string.default_empty_text)) : (tvTextTitleItemDataTitleMsg));
        }

        // This runs only when position or the all bit changed, so an item-only update leaves the
        // header's visibility as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGone(this.textTitleHeader, positionNotNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The text is never null here, because a null title was replaced with the
            // default_empty_text string above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextTitle, tvTextTitleItemDataTitleMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): itemData
        flag 2 (0x4L): null
        flag 3 (0x8L): itemData.titleMsg != null
        flag 4 (0x10L): itemData.titleMsg == null
    flag mapping end*/
}
