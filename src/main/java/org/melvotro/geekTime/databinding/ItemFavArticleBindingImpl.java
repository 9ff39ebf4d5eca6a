/*
 * Concrete binding for item_fav_article. Only tvTitle is ever written, with the entity's title
 * passed through setHtmlHighLight and a colour resource, while tvAuthor, tvProductTitle and v_line
 * are only held for callers. A setter call sets a dirty bit and requests a rebind, and
 * executeBindings takes and clears the bits under the object lock before it writes anything. The
 * constructor calls invalidateAll, so the first pass runs even while no entity is set.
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
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity;

public class ItemFavArticleBindingImpl extends ItemFavArticleBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three views have ids but no expressions, so they take slots 2 to 4, after the root
        // in slot 0 and tvTitle in slot 1.
        sViewsWithIds.put(R.id.tvProductTitle, 2);
        sViewsWithIds.put(R.id.tvAuthor, 3);
        sViewsWithIds.put(R.id.v_line, 4);
    }

    /**
     * Bit 0x1 marks a changed entity and 0x2 a full invalidation; the starting value of -1 sets
     * every bit, so a pass is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public ItemFavArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, tvTitle, tvProductTitle, tvAuthor and v_line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 map to tvAuthor, tvProductTitle and tvTitle, which is the order the
        // superclass parameters expect.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Only the root and tvTitle were found by tag, so only their tags need clearing.
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, but it still matches the 0x3 mask, so
                // the title is written on the next pass.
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
        // 22 is the id this binding answers to; any other id returns false, meaning the variable
        // was not taken.
        if (22 == variableId) {
            setFavInfoQArticleEntity((FavArticleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavInfoQArticleEntity(@Nullable FavArticleEntity FavInfoQArticleEntity) {
        this.mFavInfoQArticleEntity = FavInfoQArticleEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a setter that runs afterwards
            // schedules a fresh pass instead of being swallowed by this one.
            mDirtyFlags = 0;
        }
        FavArticleEntity favInfoQArticleEntity = mFavInfoQArticleEntity;
        // localize variables for thread safety
        // favInfoQArticleEntity != null
        boolean favInfoQArticleEntityJavaLangObjectNull = false;
        // favInfoQArticleEntity.title
        java.lang.String favInfoQArticleEntityTitle = null;

        // A null entity leaves the title null, and that null is still handed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // read favInfoQArticleEntity != null
                favInfoQArticleEntityJavaLangObjectNull = (favInfoQArticleEntity) != (null);
            if (favInfoQArticleEntityJavaLangObjectNull) {

                favInfoQArticleEntityTitle = favInfoQArticleEntity.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit of 0x3, for example 0x1 after setFavInfoQArticleEntity or 0x2
            // after invalidateAll.
            TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, favInfoQArticleEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
}
