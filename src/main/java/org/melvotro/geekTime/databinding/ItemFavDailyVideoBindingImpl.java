/*
 * Binds a favourite daily-video entity to its list item, but only the cover reaches a view: it is
 * loaded into ivImg as a rounded image. The title, duration and subtitle views are resolved by id
 * and are not written here. Setting the entity or invalidating sets a bit in mDirtyFlags under the
 * lock and requests a rebind. executeBindings then takes and clears the bits before updating
 * ivImg.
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

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity;

public class ItemFavDailyVideoBindingImpl extends ItemFavDailyVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 2 to 8. Slots 0 and 1 (the root LinearLayout and ivImg) are not in
        // the table, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.rlImg, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubTitle, 6);
        sViewsWithIds.put(R.id.tvSubTitle2, 7);
        sViewsWithIds.put(R.id.v_line, 8);
    }

    public ItemFavDailyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots give indices 0 to 8, matching the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFavDailyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: rlItem comes from slot 2 and tvTitle
        // from slot 5. The casts must therefore follow sViewsWithIds, not the field list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        this.ivImg.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning it clears any pending 0x1, which is
                // harmless since both bits fall under the 0x3 mask.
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
        // 20 is the only id handled here, and it is the same id the setter passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setFavDailyVideoEntity((FavDailyVideoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavDailyVideoEntity(@Nullable FavDailyVideoEntity FavDailyVideoEntity) {
        this.mFavDailyVideoEntity = FavDailyVideoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setter running after this point
            // leaves a nonzero flag and schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // favDailyVideoEntity != null
        boolean favDailyVideoEntityJavaLangObjectNull = false;
        // favDailyVideoEntity
        FavDailyVideoEntity favDailyVideoEntity = mFavDailyVideoEntity;
        // favDailyVideoEntity.getCover()
        String favDailyVideoEntityCover = null;

        // Example: setFavDailyVideoEntity(e) leaves flags at 0x1, and 0x1 & 0x3 = 1, so the cover
        // of e is read. If e is null, the cover stays null and loadRound is called with null.
        if ((dirtyFlags & 0x3L) != 0) {
            favDailyVideoEntityJavaLangObjectNull = (favDailyVideoEntity) != (null);
            if (favDailyVideoEntityJavaLangObjectNull) {
                favDailyVideoEntityCover = favDailyVideoEntity.getCover();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The radius is the dp_5 dimension in pixels, and the fourth argument is null.
                ImageViewBindingAdapterKt.loadRound(this.ivImg, favDailyVideoEntityCover, ((float) (ivImg.getResources().getDimension(R.dimen.dp_5))), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favDailyVideoEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
