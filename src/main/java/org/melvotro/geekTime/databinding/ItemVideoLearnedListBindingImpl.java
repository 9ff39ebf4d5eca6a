/*
 * Binds one LearnedListEntity to a list row and opens that entry when the row is clicked. The row
 * has a title, a progress text whose wording and colour come from isFinished and rate, and a
 * divider view driven by dividerLineShow. setItemData stores the entity, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock, expands them into local branch bits and writes the views. The
 * click listener is attached only on a pass with bit 0x2, and _internalCallbackOnClick reads
 * mItemData when the click happens.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Implementing the callback's Listener lets the single OnClickListener built in the constructor,
 * with id 1, report clicks back to _internalCallbackOnClick.
 */
public class ItemVideoLearnedListBindingImpl extends ItemVideoLearnedListBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public ItemVideoLearnedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, enough for the highest index the private constructor
        // reads, bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoLearnedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.melvotro.geekTimeKtx.project.study.detail.ui.PlantVideoProgress) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvProgress.setTag(null);
        // The setTag(null) calls clear the tags on the views found through mapBindings. setRootTag
        // then records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback56 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with bit 0x2 alone. The first executeBindings
        // therefore attaches the click listener and fills every view from mItemData, which is null
        // until setItemData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. Bit 0x2 alone already reaches every
                // 0x3-guarded block, so earlier bits would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Returns true while any bit still
        // waits for executeBindings.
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
        // Only variable id 44 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the value was not applied.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Sets bit 0x1 under the lock before the rebind request. Bit 0x2 stays clear, so the
            // next pass refreshes the views without attaching the click listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so no observable field is watched and there is
     * no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setItemData that arrives during this
        // pass sets 0x1 again and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItemData once means every view in this pass comes from the same entity.
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity itemData = mItemData;
        int itemDataIsFinishedTvProgressColorRootViewContextColorColor_B2B2B2TvProgressColorRootViewContextColorColor_FA8919180 = 0;
        java.lang.String itemDataTitle = null;
        boolean itemDataDividerLineShow = false;
        java.lang.String stringPositiveDJTvProgressContextObjectGetString = null;
        boolean itemDataIsFinished = false;
        int tvProgressColorTvProgressColorFABA96410 = 0;
        java.lang.String stringPositiveGetPercentItemDataRate = null;
        boolean itemDataRateEquals0 = false;
        int itemDataRate = 0;

        // Bits 0x1 and 0x2 both mean rebuild from the entity. With a null entity, isFinished stays
        // false, title null, dividerLineShow false and, below, rate 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemData != null) {
                    // read itemData.isFinished
                    itemDataIsFinished = itemData.is_finished();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.dividerLineShow
                    itemDataDividerLineShow = itemData.getDividerLineShow();
                }
            // Records the isFinished branch as local bits: 0x20 and 0x200 when finished, 0x10 and
            // 0x100 when not. Only unfinished items reach the rate work below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsFinished) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Only unfinished items get here, since 0x10 and 0x100 are set together on that branch.
        // The rate is read once, and its zero test drives both the colour and the text.
        if ((dirtyFlags & 0x110L) != 0) {



                if (itemData != null) {
                    // read itemData.rate
                    itemDataRate = itemData.getRate();
                }


                // read itemData.rate == 0
                itemDataRateEquals0 = (itemDataRate) == (0);
            if((dirtyFlags & 0x10L) != 0) {
                if(itemDataRateEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x40 marks an unfinished item with a nonzero rate, the only case that needs the
            // percentage text.
            if((dirtyFlags & 0x100L) != 0) {
                if(itemDataRateEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // An unfinished item gets color_B2B2B2 at rate 0 and color_FA8919 otherwise.
                // Finished items skip this and get color_FA8919 just below.
                if ((dirtyFlags & 0x10L) != 0) {
                    // read itemDataRate == 0 ? @color/color_B2B2B2 : @color/color_FA8919
                    tvProgressColorTvProgressColorFABA96410 = ((itemDataRate) == (0)) ? (getColorFromResource(tvProgress, R.color.color_B2B2B2)) : (getColorFromResource(tvProgress, R.color.color_FA8919));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemData.isFinished ? @color/color_FA8919 : tvProgressColorTvProgressColorFABA96410
                itemDataIsFinishedTvProgressColorRootViewContextColorColor_B2B2B2TvProgressColorRootViewContextColorColor_FA8919180 = ((itemDataIsFinished) ? (getColorFromResource(tvProgress, R.color.color_FA8919)) : (tvProgressColorTvProgressColorFABA96410));
        }
        // Example: isFinished false and rate 30 set bits 0x10, 0x100, 0x4 and 0x40. This block
        // then formats learn_plan_article_learning with itemData.getPercent(30), and the colour is
        // color_FA8919.
        if ((dirtyFlags & 0x40L) != 0) {


                // read itemData.getPercent(itemDataRate)
                stringPositiveGetPercentItemDataRate = itemData != null ? itemData.getPercent(itemDataRate) : null;


                // read @string/learn_plan_article_learning
                stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_learning, ((Object)stringPositiveGetPercentItemDataRate));
        }
        if ((dirtyFlags & 0x100L) != 0) {


                // An unfinished item at rate 0 shows learn_plan_article_not_finish. A null entity
                // also ends here, because its rate stays 0.
                if (itemDataRateEquals0) {
                    // read @string/learn_plan_article_not_finish
                    stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_not_finish);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                // A finished item shows learn_plan_article_finish. On any rebind, exactly one of
                // the three text blocks assigns the string.
                if (itemDataIsFinished) {
                    // read @string/learn_plan_article_finish
                    stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_finish);
                }
        }
        // The listener is attached only on a 0x2 pass, that is the first bind or an invalidateAll.
        // It stays valid after later setItemData calls because the callback reads mItemData when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView0, mCallback56, 0l);
        }
        // All four view writes share the 0x3 guard, so title, divider, text and colour always
        // change together. pb is not written here.
        if ((dirtyFlags & 0x3L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView3, itemDataDividerLineShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, stringPositiveDJTvProgressContextObjectGetString);
            this.tvProgress.setTextColor(itemDataIsFinishedTvProgressColorRootViewContextColorColor_B2B2B2TvProgressColorRootViewContextColorColor_FA8919180);
        }
    }
    /**
     * sourceId is not checked, since mCallback56 with id 1 is the only callback. A click while
     * mItemData is null does nothing. Otherwise the entity's aid and productInfo go to
     * PlantDetailClick.learnSubClass with the root view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity itemData = mItemData;
        // null != itemData
        boolean itemDataJavaLangObjectNull = false;
        // itemData.getAid()
        long itemDataAid = 0L;
        itemDataJavaLangObjectNull = (itemData) != (null);
            if(itemDataJavaLangObjectNull) {


                // itemData.getAid()
                itemDataAid = itemData.getAid();
                // itemData.getProductInfo()
                org.melvotro.geekTime.bean.product.ProductInfo itemDataProductInfo = itemData.getProductInfo();
                org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick.learnSubClass(getRoot().getContext(), itemDataAid, itemDataProductInfo);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
