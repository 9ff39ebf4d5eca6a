/*
 * Binds a SearchUserEntity to one search-result row, but only its avatar is used: it reaches ivAvr
 * through loadCircleHeader. The other eight views are looked up by id and left for callers to
 * fill. The setter and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and pushes the avatar when either bit was set. The
 * constructor ends with invalidateAll so the first pass runs.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to slots 2 to 9; slot 1 is ivAvr, found through its binding tag, and
     * slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAvatar, 2);
        sViewsWithIds.put(R.id.avrBg, 3);
        sViewsWithIds.put(R.id.ivVipTag, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.tvUserInfo, 7);
        sViewsWithIds.put(R.id.tvAttention, 8);
        sViewsWithIds.put(R.id.v_line, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root, one tagged view and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 3 is avrBg, 2 clAvatar, 1 ivAvr, 4 the VIP tag, 8 attention, 6 description,
        // 7 user info, 5 user name and 9 the line. The local field count is 0, so onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.ivAvr.setTag(null);
        // Keeps the RelativeLayout root privately, because the base class has no field for it, so
        // that its binding tag can be cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mask with 0x2, which passes the 0x3 test in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1, but 0x2 alone already
                // causes the avatar to be read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 84 is handled. Any other id returns false with no change, and a value of the
        // wrong type throws ClassCastException.
        if (84 == variableId) {
            setSearchUserEntity((org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchUserEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity SearchUserEntity) {
        this.mSearchUserEntity = SearchUserEntity;
        synchronized(this) {
            // ORs so that a pending 0x2 is kept; invalidateAll followed by this setter leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 84 that setVariable accepts.
        notifyPropertyChanged(84);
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
            // Copies and clears the flags in one locked step, so a setter racing with the update
            // sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchUserEntityAvatar = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity searchUserEntity = mSearchUserEntity;

        // Either bit triggers the update: 0x1 & 0x3 = 1 after the setter, 0x2 & 0x3 = 2 after
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the avatar stays null, and that null is still passed to
                // loadCircleHeader.
                if (searchUserEntity != null) {
                    // read searchUserEntity.avatar
                    searchUserEntityAvatar = searchUserEntity.getAvatar();
                }

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadCircleHeader(this.ivAvr, searchUserEntityAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchUserEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
