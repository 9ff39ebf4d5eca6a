/*
 * Concrete binding for the lecture-course row. From a ProductInfo it fills the title, the author's
 * name and intro, a video marker and a subscribed marker. The constructor gathers 18 views into an
 * array. Twelve id-only views take slots 6–17 through sViewsWithIds, and slots 0–5 hold the root
 * and the five views driven by expressions. setItemData and invalidateAll set dirty bits and
 * request a rebind. executeBindings then walks the nullable chain item → author/extra → sub,
 * turning missing parts into null text or false flags before applying text and visibility.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemLectureCourseBindingImpl extends ItemLectureCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.newColumn, 7);
        sViewsWithIds.put(R.id.llSubTitle, 8);
        sViewsWithIds.put(R.id.tvClassInfo, 9);
        sViewsWithIds.put(R.id.spView, 10);
        sViewsWithIds.put(R.id.llSubState, 11);
        sViewsWithIds.put(R.id.tvPromo, 12);
        sViewsWithIds.put(R.id.ivSaleVip, 13);
        sViewsWithIds.put(R.id.llPrices, 14);
        sViewsWithIds.put(R.id.tvPriceSale, 15);
        sViewsWithIds.put(R.id.tvPriceMarket, 16);
        sViewsWithIds.put(R.id.tvBtn, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemLectureCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the 12 ids above plus the root and the five expression views in
        // slots 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemLectureCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: tvHasSub comes from
        // slot 5 and tvTitle from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared only on the six expression views, slots 0–5.
        this.tvHasSub.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; any bit in mask 0x3 makes executeBindings rebind
                // every view.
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
        // 44 matches the id notified in setItemData; other ids return false without touching
        // state.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTime.bean.product.ProductInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTime.bean.product.ProductInfo ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Snapshotting and clearing under the lock keeps a concurrent setItemData bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTime.bean.product.extra.SubBean extraSub = null;
        boolean extraSubHadDone = false;
        java.lang.String authorIntro = null;
        java.lang.String authorName = null;
        boolean authorNameEmpty = false;
        org.melvotro.geekTime.bean.product.ProductInfo itemData = mItemData;
        org.melvotro.geekTime.bean.product.AuthorBean itemDataAuthor = null;
        boolean authorIntroEmpty = false;
        boolean itemDataIsVideo = false;
        org.melvotro.geekTime.bean.product.ExtraBean itemDataExtra = null;
        java.lang.String itemDataTitle1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, author, extra and title stay null and is_video stays false, so
                // each later step sees the null case.
                if (itemData != null) {
                    // read itemData.author
                    itemDataAuthor = itemData.getAuthor();
                    // read itemData.extra
                    itemDataExtra = itemData.getExtra();
                    // read itemData.is_video
                    itemDataIsVideo = itemData.isIs_video();
                    // read itemData.title
                    itemDataTitle1 = itemData.getTitle();
                }

                if (itemDataAuthor != null) {
                    // read itemData.author.intro
                    authorIntro = itemDataAuthor.getIntro();
                    // read itemData.author.name
                    authorName = itemDataAuthor.getName();
                }
                if (itemDataExtra != null) {
                    // read itemData.extra.sub
                    extraSub = itemDataExtra.getSub();
                }

                // read itemData.author.intro != null ? itemData.author.intro.empty : false
                authorIntroEmpty = ((authorIntro != null) ? (authorIntro.isEmpty()) : (false));
                // read itemData.author.name != null ? itemData.author.name.empty : false
                authorNameEmpty = ((authorName != null) ? (authorName.isEmpty()) : (false));
                // A missing extra or sub leaves hadDone false, so tvHasSub is hidden.
                if (extraSub != null) {
                    // read itemData.extra.sub.had_done
                    extraSubHadDone = extraSub.isHad_done();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 is shown only for video products and is gone otherwise.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, itemDataIsVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authorName);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, !authorNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authorIntro);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, !authorIntroEmpty);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.tvHasSub, extraSubHadDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDataTitle1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemData
        flag 1 (0x2L): null
    flag mapping end*/
}
