/*
 * Binds a favourite article entity to a list-item layout by writing the entity's title into
 * tvTitle. The constructor maps the inflated view tree into an array, hands its four views to the
 * superclass and schedules a first rebind. setVariable or setFavInfoQArticleEntity store the
 * entity, raise a dirty bit and request a rebind. executeBindings later takes the dirty bits under
 * the lock and writes the title when either bit is set. Bit 0x1 marks a new entity and 0x2 marks a
 * full invalidation, so the mask 0x3 covers both.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

public class ItemFavInfoqArticleBindingImpl extends ItemFavInfoqArticleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots 2 and 3 of the bindings
        // array; slots 0 and 1 hold the tagged root and title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAuthor, 2);
        sViewsWithIds.put(R.id.v_line, 3);
    }

    public ItemFavInfoqArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFavInfoqArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with the
                // full-invalidation bit; executeBindings still catches that bit through the 0x3
                // mask.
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
        // 22 is the variable id for this entity; any other id returns false so the caller can tell
        // the value was not taken.
        if (22 == variableId) {
            setFavInfoQArticleEntity((org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavInfoQArticleEntity(@Nullable org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity FavInfoQArticleEntity) {
        this.mFavInfoQArticleEntity = FavInfoQArticleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entity is held as the base type because only getTitle is read. A null entity leaves
        // the title null, so tvTitle gets null text.
        org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity favInfoQArticleEntity = mFavInfoQArticleEntity;
        java.lang.String favInfoQArticleEntityTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (favInfoQArticleEntity != null) {
                    // read favInfoQArticleEntity.title
                    favInfoQArticleEntityTitle = favInfoQArticleEntity.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, favInfoQArticleEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favInfoQArticleEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
