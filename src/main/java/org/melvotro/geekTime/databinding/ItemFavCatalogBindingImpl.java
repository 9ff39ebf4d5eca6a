/*
 * Concrete binding for item_fav_catalog that switches views on and off from the entity's expand
 * and hasMore values and writes its title as plain text. A setter call sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock, reads
 * expand, records which branch it took as a local bit, and reads hasMore only on the expanded
 * branch. Finally it passes each resulting boolean to setVisibleOrGone for five views and sets the
 * title.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity;

public class ItemFavCatalogBindingImpl extends ItemFavCatalogBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no expressions, so they take slots 7 to 10, after the tagged
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.rl_item, 7);
        sViewsWithIds.put(R.id.llCount, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.vLine, 10);
    }
    /**
     * These three views carry expressions but have no id, so they are kept only in private fields
     * and receive visibility values in executeBindings.
     */
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final View mboundView6;

    /**
     * Bit 0x1 marks a changed entity and 0x2 a full invalidation; 0x4 and 0x8 appear only in the
     * local copy inside executeBindings, where they mark the collapsed and expanded branches.
     */
    private long mDirtyFlags = -1L;

    public ItemFavCatalogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: seven tagged views in 0 to 6 and four id-only views in 7 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFavCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots are root 0, tvTitle 1, the two images 2 and 3, rvContent 4, tvMore 5
        // and the plain view 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (View) bindings[10]
            );
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.rootView.setTag(null);
        this.rvContent.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending bits but still matches the 0x3 mask, so every
                // view is recomputed.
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
        // 16 is the id this binding answers to; other ids return false, meaning the variable was
        // not taken.
        if (16 == variableId) {
            setFavCatalogEntity((FavCatalogEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavCatalogEntity(@Nullable FavCatalogEntity FavCatalogEntity) {
        this.mFavCatalogEntity = FavCatalogEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the @Bindable property are told about the change before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside the entity are not observed and only a
        // setter call or invalidateAll updates the views.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared in one locked step, so a setter that runs during the
            // rest of this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavCatalogEntity favCatalogEntity = mFavCatalogEntity;
        // localize variables for thread safety
        // favCatalogEntity.hasMore
        boolean favCatalogEntityHasMore = false;
        // !favCatalogEntity.expand
        boolean favCatalogEntityNotExpand = false;
        // favCatalogEntity.expand
        boolean favCatalogEntityExpand = false;
        // favCatalogEntity.title
        java.lang.String favCatalogEntityTitle = null;
        // favCatalogEntity != null
        boolean favCatalogEntityJavaLangObjectNull = false;

        // A null entity leaves expand false and the title null, so it follows the collapsed
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {

                // read favCatalogEntity != null
                favCatalogEntityJavaLangObjectNull = (favCatalogEntity) != (null);
            if (favCatalogEntityJavaLangObjectNull) {

                favCatalogEntityTitle = favCatalogEntity.getTitle();

                    favCatalogEntityExpand = favCatalogEntity.isExpand();
            }
            // Records the branch in the local copy only, 0x8 when expanded and 0x4 otherwise,
            // because mDirtyFlags has already been cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(favCatalogEntityExpand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !favCatalogEntity.expand
                favCatalogEntityNotExpand = !favCatalogEntityExpand;
        }

        // hasMore is only read when the entity is expanded
        if ((dirtyFlags & 0x8L) != 0) {
            // 0x8 is set only when a non-null entity reported expand true, so this read happens
            // only on the expanded branch.
            if (favCatalogEntity != null) {
                // read favCatalogEntity.hasMore
                favCatalogEntityHasMore = favCatalogEntity.getHasMore();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: with expand true and hasMore true, mboundView2 receives false, while
                // mboundView3, mboundView6, rvContent and tvMore receive true. With expand false
                // or a null entity, mboundView2 receives true and the other four receive false,
                // whatever hasMore holds.
                ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, favCatalogEntityNotExpand);
                ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, favCatalogEntityExpand);
                ViewBindingAdapterKt.setVisibleOrGone(this.mboundView6, favCatalogEntityExpand);
                ViewBindingAdapterKt.setVisibleOrGone(this.rvContent, favCatalogEntityExpand);
                ViewBindingAdapterKt.setVisibleOrGone(this.tvMore, favCatalogEntityHasMore);
            // The title goes through the standard TextViewBindingAdapter rather than the
            // highlighting adapter, so it is set without the colour resource the other item
            // bindings pass.
            TextViewBindingAdapter.setText(this.tvTitle, favCatalogEntityTitle);
        }
    }
}
