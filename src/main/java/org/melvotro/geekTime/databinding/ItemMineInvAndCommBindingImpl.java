/*
 * Provides the concrete binding for the invite-and-share row, which clicks two LinearLayoutCompat
 * rows to open invite or share-reward pages. The constructor maps five views into an array, hands
 * four to the base class, clears their tags and creates two numbered click callbacks. It then
 * marks the binding dirty. The first executeBindings attaches the callbacks. Clicks come back
 * through _internalCallbackOnClick, where the callback number chooses the page to open, using the
 * root view's Context. The dirty flags are the only mutable state and are read and written under
 * the object's own lock.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.generated.callback.OnClickListener;
import org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper;

public class ItemMineInvAndCommBindingImpl extends ItemMineInvAndCommBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider and the invite label need id lookups; llInvite and llShareReward are
        // found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.inviteAwardLabel, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemMineInvAndCommBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 binding slots: the root, llInvite and llShareReward by tag, divider and inviteAwardLabel by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots: 0 the root LinearLayout, 1 llInvite, 2 llShareReward, 3 divider, 4
     * inviteAwardLabel; localFieldCount is 0 because nothing observable is tracked.
     */
    private ItemMineInvAndCommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Tags used to find views during mapping are cleared once they are no longer needed.
        this.llInvite.setTag(null);
        this.llShareReward.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last so the dirty bit is set only after every view and listener exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 0x2, the only bit
                // executeBindings tests; requestRebind then schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as 0x2 right after construction, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted; any other id returns false and changes nothing.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineInvAndCommEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineInvAndCommEntity ItemData) {
        // Stores the entity only; it sets no dirty bit and requests no rebind.
        this.mItemData = ItemData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, no field change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an invalidateAll that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item data is read by no expression; only the two click listeners are bound.
        if ((dirtyFlags & 0x2L) != 0) {
            // With flags 0x2, 0x2 & 0x2 is nonzero and both listeners are set; later passes see 0
            // and leave them as they are.
            this.llInvite.setOnClickListener(mCallback1);
            this.llShareReward.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 opens the invite page and 2 the share-reward page; any other id does
        // nothing, and the clicked view is not used.
        switch(sourceId) {
            case 1: {
                MinePageClickHelper.enterInviteUser(getRoot().getContext());
                break;
            }
            case 2: {
                MinePageClickHelper.enterShareReward(getRoot().getContext());
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
