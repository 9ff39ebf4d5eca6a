/*
 * Concrete binding for item_fav_tag_tab. Its constructor locates the root and tvTitle, marks
 * itself dirty and requests a rebind. setVariable sends id 24 to setFavTagTabEntity, and
 * executeBindings clears the dirty flags without writing to either view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.store.entity.FavTagTabEntity;

public class ItemFavTagTabBindingImpl extends ItemFavTagTabBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // tvTitle is looked up by its R.id and stored in slot 1 of the two-slot array; the root
        // sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
    }


    public ItemFavTagTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFavTagTabBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0],
                (TextView) bindings[1]);
        // Only the root's tag is cleared here; tvTitle, found by id, is left as it is.
        this.rlContent.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true from here until executeBindings zeroes the flags.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but 24 returns false; a non-null value of another type fails the cast.
        if (24 == variableId) {
            this.setFavTagTabEntity((FavTagTabEntity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setFavTagTabEntity(@Nullable FavTagTabEntity FavTagTabEntity) {
        this.mFavTagTabEntity = FavTagTabEntity;
    }

    public void executeBindings() {
        synchronized (this) {
            // Zeroing the flags is the whole binding pass, so hasPendingBindings turns false
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
