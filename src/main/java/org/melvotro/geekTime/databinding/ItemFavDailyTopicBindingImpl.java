/*
 * Binds one favourite daily-topic entity to a list-item layout: its cover goes into ivImg as a
 * rounded image, and its title goes into tvTitle through an HTML highlight adapter. Setting the
 * entity or calling invalidateAll sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. Later, executeBindings takes and clears those bits in one locked step and pushes the
 * values to the views. The constructor resolves seven view slots, clears the tags of the three
 * views not looked up by id, and calls invalidateAll so the first pass finds a dirty bit.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.TextViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity;

public class ItemFavDailyTopicBindingImpl extends ItemFavDailyTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 3 to 6 of the bindings array. Slots 0 to 2 are not listed here;
        // they hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlImg, 3);
        sViewsWithIds.put(R.id.tvInfo, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }

    public ItemFavDailyTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, so the valid indices are 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavDailyTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.ivImg.setTag(null);
        this.rootView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because executeBindings masks with 0x3, and either bit alone triggers the same
                // full update.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Any other id returns false without touching state, and an
        // object of another type passed with this id fails the cast with a ClassCastException.
        if (19 == variableId) {
            setFavDailyTopicEntity((FavDailyTopicEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavDailyTopicEntity(@Nullable FavDailyTopicEntity FavDailyTopicEntity) {
        this.mFavDailyTopicEntity = FavDailyTopicEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. It is set under the same lock that
            // executeBindings uses to read and reset the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copying and clearing under the lock means a change made during the pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favDailyTopicEntity
        FavDailyTopicEntity favDailyTopicEntity = mFavDailyTopicEntity;
        // favDailyTopicEntity != null
        boolean favDailyTopicEntityJavaLangObjectNull = false;
        // favDailyTopicEntity.getTitle()
        String favDailyTopicEntityTitle = null;
        // favDailyTopicEntity.getCover()
        String favDailyTopicEntityCover = null;

        // Example: after construction the flags are 0x2, and a later setFavDailyTopicEntity makes
        // them 0x3. Since 0x3 & 0x3 is nonzero, both views update. With a null entity the title
        // and cover stay null, and the adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            favDailyTopicEntityJavaLangObjectNull = (favDailyTopicEntity) != (null);
            if (favDailyTopicEntityJavaLangObjectNull) {
                favDailyTopicEntityTitle = favDailyTopicEntity.getTitle();
                favDailyTopicEntityCover = favDailyTopicEntity.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // getDimension returns the dp_5 resource in pixels, cast to float for the corner
                // radius. The last argument is passed as null.
                ImageViewBindingAdapterKt.loadRound(this.ivImg, favDailyTopicEntityCover, ((float) (ivImg.getResources().getDimension(R.dimen.dp_5))), null);
                TextViewBindingAdapterKt.setHtmlHighLight(this.tvTitle, favDailyTopicEntityTitle, getColorFromResource(tvTitle, R.color.color_FA8919));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favDailyTopicEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
