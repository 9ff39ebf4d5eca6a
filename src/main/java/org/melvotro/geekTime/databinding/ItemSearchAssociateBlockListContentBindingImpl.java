/*
 * Binds the block list-content row: the entity's badge goes to tvBadge through
 * TextViewBindingAdapter.setText, and its title goes to tvTitle through setHtmlHighLight along
 * with the color from R.color.color_FA8919. setEntity stores the entity, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears the bits
 * under the lock and rewrites both views whenever either bit was set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchAssociateBlockListContentBindingImpl extends ItemSearchAssociateBlockListContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all three views are found through binding tags: the root in slot 0, tvTitle
     * in slot 1 and tvBadge in slot 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchAssociateBlockListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchAssociateBlockListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes tvBadge then tvTitle, hence slot 2 before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBadge.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views even with no entity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 14 is handled; any other id returns false and changes nothing.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Flags are copied and zeroed together under the lock, so bits set by a concurrent
            // setEntity survive to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        java.lang.String entityBadge = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity entity = mEntity;
        long entityTitleDirtyFlag = 0;
        long entityBadgeDirtyFlag = 0;
        int tvTitleColor_color_FA8919 = 0;

        if (((dirtyFlags & 0x3L) != 0)) {
                // A null entity leaves both strings null, and null is still passed to both
                // adapters.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.badge
                    entityBadge = entity.getBadge();
                }
        }
        // Both masks are the same 0x3, so badge and title always refresh together; after setEntity
        // alone dirtyFlags is 0x1 and both masks are nonzero.
        entityTitleDirtyFlag = dirtyFlags & 0x3L;
        entityBadgeDirtyFlag = dirtyFlags & 0x3L;

        if (entityBadgeDirtyFlag != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, entityBadge);
            }
        if (entityTitleDirtyFlag != 0) {
            // highlight color resolved from tvTitle's resources
            tvTitleColor_color_FA8919 = getColorFromResource(tvTitle, R.color.color_FA8919);

            org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, entityTitle, tvTitleColor_color_FA8919);

            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
