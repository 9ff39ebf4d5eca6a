/*
 * Binds a search-associate block row whose LinearLayout root holds a title, a RecyclerView and a
 * "more" TextView, and only the "more" view is driven by data. setEntity stores the entity, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 and requests one too.
 * executeBindings later takes and clears the flags under the object lock and, if either bit was
 * set, passes the entity's getHaseMore() to setVisibleOrGone for tvMore.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchAssociateBlockBindingImpl extends ItemSearchAssociateBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvTitle goes to slot 2 and rv to slot 3; slots 0 and 1, the root and tvMore, are located
     * through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchAssociateBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAssociateBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order rv, tvMore, tvTitle, hence slot 3 first; the
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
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
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, e.g. 0x2 | 0x1 = 0x3.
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
            // Snapshot and clear happen in one locked step, so a setEntity during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityHaseMore = false;
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity entity = mEntity;
        long entityHaseMoreDirtyFlag = 0;

        // 0x3 covers both bits; with a null entity entityHaseMore stays false and false is still
        // applied.
        if (((dirtyFlags & 0x3L) != 0)) {
                if (entity != null) {
                    entityHaseMore = entity.getHaseMore();
                }
        }
        entityHaseMoreDirtyFlag = dirtyFlags & 0x3L;

        if (entityHaseMoreDirtyFlag != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvMore, entityHaseMore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
