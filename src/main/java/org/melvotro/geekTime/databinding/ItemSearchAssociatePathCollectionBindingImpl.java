/*
 * Binds the path-and-collection search row. Of its three TextViews only tvTitle is written, by
 * passing the entity's title and the color from R.color.color_FA8919 to setHtmlHighLight, while
 * tvBadge and tvSubTitle are only looked up. setEntity stores the entity, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and re-binds the title if either bit was set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemSearchAssociatePathCollectionBindingImpl extends ItemSearchAssociatePathCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tvBadge and tvSubTitle are found by id in slots 2 and 3; the root in slot 0 and tvTitle in
     * slot 1 are found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBadge, 2);
        sViewsWithIds.put(R.id.tvSubTitle, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchAssociatePathCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSearchAssociatePathCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is tvBadge, tvSubTitle, tvTitle, hence slots 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of only the two tag-located views.
        this.tvTitle.setTag(null);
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
        // Only variable id 14 is handled; any other id returns false and leaves the entity alone.
        if (14 == variableId) {
            setEntity((org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity Entity) {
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
            // Copy and zero under the lock, so a setEntity during this pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity entity = mEntity;
        long entityTitleDirtyFlag = 0;
        int tvTitleColor_color_FA8919 = 0;

        if (((dirtyFlags & 0x3L) != 0)) {
                // With a null entity the title stays null and is still passed to setHtmlHighLight.
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                }
        }
        // E.g. dirtyFlags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, so the title is bound.
        entityTitleDirtyFlag = dirtyFlags & 0x3L;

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
