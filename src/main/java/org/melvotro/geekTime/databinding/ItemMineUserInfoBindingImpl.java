/*
 * Binds the user info header of the mine page. It copies the avatar, nickname and the student and
 * cooperation badges from a MineUserInfoEntity into views, shows the candy tip from a FreeCard's
 * canGet and the entity's login state, and routes taps on five views to MinePageClickHelper.
 * Setters store a variable, set its bit in mDirtyFlags and request a rebind; executeBindings then
 * takes and clears those bits under the lock and touches only the views whose inputs changed. Bit
 * 0x1 marks itemData, 0x2 freeCard and 0x4 a full rebind, while 0x8 and 0x10 live only inside one
 * pass to record which canGet branch was taken.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemMineUserInfoBindingImpl extends ItemMineUserInfoBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id are stored at slots 7 to 12 of the bindings array; slots 1 to 6
        // hold the views whose tags the constructor clears, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.avrBg, 8);
        sViewsWithIds.put(R.id.ivVipTag, 9);
        sViewsWithIds.put(R.id.llUserName, 10);
        sViewsWithIds.put(R.id.llUserTags, 11);
        sViewsWithIds.put(R.id.tvCandyTip, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener per clickable view, each carrying the source id that _internalCallbackOnClick
     * switches on: 1 avatar, 2 name, 3 candy tip, 4 cooperation badge, 5 right arrow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ItemMineUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 13 covers indices 0 to 12: the root, the six tagged views and the six
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemMineUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that mapBindings filled for the matching constructor parameter,
        // so an index that drifts from the layout would cast the wrong view; a local field count
        // of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (org.melvotro.geekTimeKtx.framework.widget.SingleLineTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views once they are
        // stored in fields.
        this.candyTipVIew.setTag(null);
        this.ivAvr.setTag(null);
        this.ivCooperation.setTag(null);
        this.ivStudent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightArrow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 3);
        mCallback94 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        mCallback98 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 5);
        mCallback97 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 4);
        mCallback95 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every check in executeBindings
                // (0x4, 0x5, 0x7) includes bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 44 and 29 are not handled and are reported with false.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity) variable);
        }
        else if (29 == variableId) {
            setFreeCard((org.melvotro.geekTimeKtx.network.response.misc.FreeCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setFreeCard(@Nullable org.melvotro.geekTimeKtx.network.response.misc.FreeCard FreeCard) {
        this.mFreeCard = FreeCard;
        synchronized(this) {
            // Same pattern as setItemData, with bit 0x2 for the free card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; copying
        // mFreeCard into a local means a handler uses one value even if setFreeCard runs
        // meanwhile, and that value may be null when passed on.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // freeCard
                org.melvotro.geekTimeKtx.network.response.misc.FreeCard freeCard = mFreeCard;
                // context
                android.content.Context context = getRoot().getContext();

                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.enterMineUserCenter(context, freeCard);
                break;
            }
            // The cooperation tap needs only a context, not the free card.
            case 4: {
                // context
                android.content.Context context = getRoot().getContext();

                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.clickCooperationTag(context);
                break;
            }
            case 1: {
                // localize variables for thread safety
                // freeCard
                org.melvotro.geekTimeKtx.network.response.misc.FreeCard freeCard = mFreeCard;
                // context
                android.content.Context context = getRoot().getContext();

                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.personalInfoAvatar(context, freeCard);
                break;
            }
            case 2: {
                // localize variables for thread safety
                // freeCard
                org.melvotro.geekTimeKtx.network.response.misc.FreeCard freeCard = mFreeCard;
                // context
                android.content.Context context = getRoot().getContext();

                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.personalInfoName(context, freeCard);
                break;
            }
            case 3: {
                // localize variables for thread safety
                // freeCard
                org.melvotro.geekTimeKtx.network.response.misc.FreeCard freeCard = mFreeCard;
                // context
                android.content.Context context = getRoot().getContext();

                org.melvotro.geekTimeKtx.project.mine.minefragment.clickhelper.MinePageClickHelper.candyInfoAvatar(context, freeCard);
                break;
            }
        }
    }
    // Binding Impl
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setter that runs after this point sets
        // fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field itemData
        org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity itemData = mItemData;
        // freeCard
        org.melvotro.geekTimeKtx.network.response.misc.FreeCard freeCard = mFreeCard;
        // field itemData.nickName
        java.lang.String itemDataNickName = null;
        // field itemData.avatar
        java.lang.String itemDataAvatar = null;
        // field itemData.student
        boolean itemDataStudent = false;
        // field itemData.cooperation
        boolean itemDataCooperation = false;
        // !freeCard.canGet
        boolean freeCardCanGetNot = false;
        // candy tip is shown only when the card can be taken and the user is not logged in
        boolean candyTipVisible = false;

        // Entity fields are read only when itemData or a full rebind is pending; with a null
        // itemData the defaults stay, so the avatar loads with null, the name is cleared and both
        // badges are hidden.
        if ((dirtyFlags & 0x5L) != 0 && itemData != null) {
            // read itemData.student
            itemDataStudent = itemData.isStudent();
            // read itemData.nickName
            itemDataNickName = itemData.getNickName();
            // read itemData.cooperation
            itemDataCooperation = itemData.isCooperation();
            // read itemData.avatar
            itemDataAvatar = itemData.getAvatar();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null Boolean, including the one used for a null freeCard, into
            // false, so a missing card counts as not gettable; bits 0x10 and 0x8 then record which
            // branch applied.
            freeCardCanGetNot = !androidx.databinding.ViewDataBinding.safeUnbox(freeCard != null ? freeCard.isCanGet() : null);
            if (freeCardCanGetNot) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // !itemData.login, only read when the card can be taken
        boolean itemDataLoginNot = (dirtyFlags & 0x8L) != 0 ? !(itemData != null ? itemData.isLogin() : false) : false;
        // Example: canGet true and itemData null sets bit 0x8, so isLogin is never called and the
        // fallback false negates to true, making candyTipVisible true; with canGet false, bit 0x10
        // is set and the tip stays hidden whatever the login state.
        if ((dirtyFlags & 0x7L) != 0 && !freeCardCanGetNot) {
            candyTipVisible = itemDataLoginNot;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs when either variable or a full rebind is pending, since the tip's visibility
            // depends on both.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.candyTipVIew, candyTipVisible);
        }
        // Only a full rebind attaches the listeners; they read mFreeCard at tap time, so later
        // setter calls need not rebind them.
        if ((dirtyFlags & 0x4L) != 0) {
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.candyTipVIew, mCallback96, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.ivAvr, mCallback94, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.ivCooperation, mCallback97, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.rightArrow, mCallback98, 0L);
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.tvName, mCallback95, 0L);
        }
        // A change to freeCard alone skips this block, since none of these views depend on it.
        if ((dirtyFlags & 0x5L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadMineCircleHeader(this.ivAvr, itemDataAvatar);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivCooperation, itemDataCooperation);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivStudent, itemDataStudent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemDataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
