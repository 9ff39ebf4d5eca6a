/*
 * Binds one candy result product row to its views. The constructor maps the inflated layout into
 * ten view slots and marks everything dirty. setProductEntity or setVariable stores the entity,
 * sets a dirty bit and asks for a rebind. executeBindings then walks the entity through
 * productInfo, author and cover, and sends each value it finds to an image, a visibility or a text
 * adapter. A lock on this object guards mDirtyFlags, which is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemCandyResultProductBindingImpl extends ItemCandyResultProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reached only by id go into fixed slots of the bindings array. rl_img goes
        // to slot 8 and tv_action to slot 9, matching the bindings[8] and bindings[9] casts in the
        // private constructor, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 8);
        sViewsWithIds.put(R.id.tv_action, 9);
    }

    /**
     * Bit 0x1 means productEntity changed and bit 0x2 means invalidate everything; executeBindings
     * tests both through the mask 0x3. The start value of -1 has every bit set, so the binding
     * counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCandyResultProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, slots 0 to 9. It must cover the highest slot
        // used, which is 9 for tv_action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCandyResultProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to find these eight views. Slots 8 and 9 were
        // found by id, so their tags are left untouched.
        this.ivItemColumnThumb.setTag(null);
        this.ivVideo.setTag(null);
        this.rlContent.setTag(null);
        this.tvItemAuthor.setTag(null);
        this.tvItemAuthorInfo.setTag(null);
        this.tvItemHassub.setTag(null);
        this.tvItemInfo.setTag(null);
        this.tvItemTitle.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is set, because it schedules the first
        // executeBindings pass that writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x2 still falls inside the 0x3 mask, so
                // a full rebind writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports false for any id other than 57, so a caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // 57 is the generated id of the productEntity variable
        if (57 == variableId) {
            setProductEntity((org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductEntity(@Nullable org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity ProductEntity) {
        // The field is written before the dirty bit, so a rebind triggered by the bit reads the
        // new entity.
        this.mProductEntity = ProductEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed field by field, so a field change never forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside one lock. A setter that runs during binding therefore
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTime.bean.product.AuthorBean productEntityProductInfoAuthor = null;
        org.melvotro.geekTime.bean.product.CoverBean productEntityProductInfoCover = null;
        java.lang.String productEntityProductInfoAuthorIntro = null;
        boolean productEntityProductInfoIsVideo = false;
        java.lang.String productEntityProductInfoAuthorName = null;
        java.lang.String productEntityProductInfoCoverRectangle = null;
        org.melvotro.geekTime.bean.product.ProductInfo productEntityProductInfo = null;
        org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity productEntity = mProductEntity;
        java.lang.String productEntityProductInfoIntro = null;
        java.lang.String productEntityExpireTimeStr = null;
        java.lang.String productEntityProductInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each level is read only when its parent is non-null. With a null entity every
                // string stays null and isVideo stays false, so the views are cleared instead of
                // throwing.
                if (productEntity != null) {
                    // read productEntity.productInfo
                    productEntityProductInfo = productEntity.getProductInfo();
                    // read productEntity.expireTimeStr
                    productEntityExpireTimeStr = productEntity.getExpireTimeStr();
                }


                if (productEntityProductInfo != null) {
                    // read productEntity.productInfo.author
                    productEntityProductInfoAuthor = productEntityProductInfo.getAuthor();
                    // read productEntity.productInfo.cover
                    productEntityProductInfoCover = productEntityProductInfo.getCover();
                    // read productEntity.productInfo.intro
                    productEntityProductInfoIntro = productEntityProductInfo.getIntro();
                    // read productEntity.productInfo.title
                    productEntityProductInfoTitle = productEntityProductInfo.getTitle();
                    // read productEntity.productInfo.is_video
                    productEntityProductInfoIsVideo = productEntityProductInfo.isIs_video();
                }


                if (productEntityProductInfoAuthor != null) {
                    // read productEntity.productInfo.author.intro
                    productEntityProductInfoAuthorIntro = productEntityProductInfoAuthor.getIntro();
                    // read productEntity.productInfo.author.name
                    productEntityProductInfoAuthorName = productEntityProductInfoAuthor.getName();
                }


                if (productEntityProductInfoCover != null) {
                    // read productEntity.productInfo.cover.rectangle
                    productEntityProductInfoCoverRectangle = productEntityProductInfoCover.getRectangle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The corner radius is the dp_5 dimension read in pixels and boxed as a Float. With no
            // cover, a null rectangle URL is passed to loadRound.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadRound(this.ivItemColumnThumb, productEntityProductInfoCoverRectangle, java.lang.Float.valueOf(this.ivItemColumnThumb.getResources().getDimension(R.dimen.dp_5)), null);
            // isVideo defaults to false when productInfo is null, so ivVideo gets false in that
            // case.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.ivVideo, (productEntityProductInfoIsVideo));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthor, productEntityProductInfoAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemAuthorInfo, productEntityProductInfoAuthorIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemHassub, productEntityExpireTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemInfo, productEntityProductInfoIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, productEntityProductInfoTitle);
        }
    }
}
