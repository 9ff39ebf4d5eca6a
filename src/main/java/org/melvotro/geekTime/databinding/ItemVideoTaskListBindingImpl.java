/*
 * Binds a TaskListEntity to a task row and opens that entry when the row is clicked. The row has a
 * title, a progress text whose wording and colour follow isFinished and rate, a divider, and a
 * points badge. The badge's colour and background follow isFinished, and its visibility follows
 * race.is_join and points. setItemData sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, expands them into local branch bits
 * in two chains, one for the progress text and one for the badge, and then writes the views.
 * Clicks read mItemData when they happen.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

/**
 * Implementing the callback's Listener lets mCallback5, id 1, report clicks back to
 * _internalCallbackOnClick.
 */
public class ItemVideoTaskListBindingImpl extends ItemVideoTaskListBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Puts R.id.pb in slot 5. Slots 1 to 4 are tvMainTitle, tvProgress, tvFirePoints and the
        // divider view, and slot 0 is the root, as the private constructor casts them.
        sViewsWithIds.put(R.id.pb, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemVideoTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the highest index read, bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.melvotro.geekTimeKtx.project.study.detail.ui.PlantVideoProgress) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFirePoints.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 0x2 alone, so the first pass attaches the
        // click listener and fills every view.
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
        // Only id 44 is accepted. Other ids return false and change nothing.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so the next pass refreshes the views without attaching
            // the listener again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps a concurrent setItemData for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity itemData = mItemData;
        org.melvotro.geekTimeKtx.network.response.study.ResponseRace itemDataRace = null;
        boolean itemDataRaceIsJoin = false;
        boolean itemDataRateEquals0 = false;
        int itemDataRace_Points = 0;
        int itemDataRate = 0;
        boolean itemDataIsFinished1 = false;
        boolean itemDataDividerLineShow = false;
        java.lang.String stringPositiveDJTvProgressContextObjectGetString = null;
        android.graphics.drawable.Drawable tvFirePointsIsItemsIsFinishedTvFirePointsContextContextDrawableContextColor2Drawable94tvFirePointsContextAppcompatResourcesGetDrawableTvFirePointsContextContextDrawableShape_solid_fbf5ee_half = null;
        java.lang.String stringPositiveDFTvFirePointsContextObjectGetString = null;
        boolean itemDataRaceEquals0Items_is_finished4180 = false;
        int tvProgressColorTvProgressColorFABA96410 = 0;
        boolean itemsIsFinished = false;
        boolean itemDataRace_PointsGtInt0 = false;
        java.lang.String itemDataTitle = null;
        int tvFirePointsColorTvFirePointsCOLOR_B2B2B2TvFirePointsCOLOR_FA8919184 = 0;
        java.lang.String stringPositiveGetPercentItemDataRate = null;
        int itemDataPointsGtInt0ViewVISIBLEViewGONE = 0;
        int itemDataRaceIsJoinViewGONEItemDataPointsGtInt0ViewVISIBLEViewGONE = 0;
        int itemsIsFinishedTvProgressColorFA8919TvProgressColorTvProgressColorFABA96410 = 0;

        // For a null entity, race stays null, points 0, isFinished false and title null.
        if ((dirtyFlags & 0x3L) != 0) {



                // isFinished is read into two locals. itemsIsFinished drives the progress text and
                // colour, and itemDataIsFinished1 drives the badge colour and background.
                if (itemData != null) {
                    // read itemData.race
                    itemDataRace = itemData.getRace();
                    // read itemData.isFinished
                    itemsIsFinished = itemData.is_finished();
                    // read itemData.isFinished
                    itemDataIsFinished1 = itemData.is_finished();
                    // read itemData.title
                    itemDataTitle = itemData.getTitle();
                    // read itemData.dividerLineShow
                    itemDataDividerLineShow = itemData.getDividerLineShow();
                    // read itemData.points
                    itemDataRace_Points = itemData.getPoints();
                }
            // An unfinished item sets 0x100 and 0x4000, which gate the rate work below. A finished
            // item sets 0x200 and 0x8000 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemsIsFinished) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsFinished1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


                // A missing race counts as not joined.
                if (itemDataRace != null) {
                    // read itemData.race.is_join
                    itemDataRaceIsJoin = itemDataRace.is_join();
                }


                // read itemData.isFinished ? @color/color_FA8919 : @color/color_B2B2B2
                tvFirePointsColorTvFirePointsCOLOR_B2B2B2TvFirePointsCOLOR_FA8919184 = ((itemDataIsFinished1) ? (getColorFromResource(tvFirePoints, R.color.color_FA8919)) : (getColorFromResource(tvFirePoints, R.color.color_B2B2B2)));
                // read itemData.isFinished ? @drawable/shape_solid_fbf5ee_half : @drawable/shape_f6f7fb_half
                tvFirePointsIsItemsIsFinishedTvFirePointsContextContextDrawableContextColor2Drawable94tvFirePointsContextAppcompatResourcesGetDrawableTvFirePointsContextContextDrawableShape_solid_fbf5ee_half = ((itemDataIsFinished1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFirePoints.getContext(), R.drawable.shape_solid_fbf5ee_half)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFirePoints.getContext(), R.drawable.shape_f6f7fb_half)));
                // read @string/learn_plan_points
                stringPositiveDFTvFirePointsContextObjectGetString = tvFirePoints.getResources().getString(R.string.learn_plan_points, ((java.lang.Object)(itemDataRace_Points)));


                // read itemData.race.is_join == false
                itemDataRaceEquals0Items_is_finished4180 = (itemDataRaceIsJoin) == (false);
            // Bit 0x4 marks a joined race, the only case where points decide the badge's
            // visibility. Bit 0x8 marks not joined.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataRaceEquals0Items_is_finished4180) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: joined with points 5 gives VISIBLE, and joined with points 0 gives GONE. Not
        // joined skips this block, and the badge is set to GONE below.
        if ((dirtyFlags & 0x4L) != 0) {


                // read itemData.points > 0
                itemDataRace_PointsGtInt0 = (itemDataRace_Points) > (0);
            if((dirtyFlags & 0x4L) != 0) {
                if(itemDataRace_PointsGtInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read itemData.points > 0 ? View.VISIBLE : View.GONE
                itemDataPointsGtInt0ViewVISIBLEViewGONE = ((itemDataRace_PointsGtInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bits 0x100 and 0x4000 are set together only for unfinished items. The rate is read just
        // then and stays 0 for finished ones.
        if ((dirtyFlags & 0x4100L) != 0) {


                if (itemData != null) {
                    // read itemData.rate
                    itemDataRate = itemData.getRate();
                }


                // read itemData.rate == 0
                itemDataRateEquals0 = (itemDataRate) == (0);
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemDataRateEquals0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Bit 0x10000 marks an unfinished item with a nonzero rate, the case for the
            // percentage text. Bit 0x20000 marks rate 0.
            if((dirtyFlags & 0x100L) != 0) {
                if(itemDataRateEquals0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // An unfinished item gets color_B2B2B2 at rate 0 and color_FA8919 otherwise.
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read itemDataRate == 0 ? @color/color_B2B2B2 : @color/color_FA8919
                    tvProgressColorTvProgressColorFABA96410 = ((itemDataRate) == (0)) ? (getColorFromResource(tvProgress, R.color.color_B2B2B2)) : (getColorFromResource(tvProgress, R.color.color_FA8919));
                }
        }
        // Joins the two chains. A race that is not joined forces GONE, otherwise the points result
        // stands. The progress colour is color_FA8919 when finished, else the rate-based colour.
        if ((dirtyFlags & 0x3L) != 0) {

                // read itemData.race.is_join == false ? View.GONE : (itemData.points > 0 ? View.VISIBLE : View.GONE)
                itemDataRaceIsJoinViewGONEItemDataPointsGtInt0ViewVISIBLEViewGONE = ((itemDataRaceEquals0Items_is_finished4180) ? (android.view.View.GONE) : (itemDataPointsGtInt0ViewVISIBLEViewGONE));
                // read itemData.isFinished ? @color/color_FA8919 : tvProgressColorTvProgressColorFABA96410
                itemsIsFinishedTvProgressColorFA8919TvProgressColorTvProgressColorFABA96410 = ((itemsIsFinished) ? (getColorFromResource(tvProgress, R.color.color_FA8919)) : (tvProgressColorTvProgressColorFABA96410));
        }
        // Example: unfinished with rate 40 sets 0x100, 0x4000 and 0x10000, so this block formats
        // learn_plan_article_learning with itemData.getPercent(40).
        if ((dirtyFlags & 0x10000L) != 0) {


                // read itemData.getPercent(itemDataRate)
                stringPositiveGetPercentItemDataRate = itemData != null ? itemData.getPercent(itemDataRate) : null;


                // read @string/learn_plan_article_learning
                stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_learning, ((java.lang.Object)(stringPositiveGetPercentItemDataRate)));
        }
        if ((dirtyFlags & 0x100L) != 0) {


                // An unfinished item at rate 0, which includes a null entity, shows
                // learn_plan_article_not_finish.
                if (itemDataRateEquals0) {
                    // read @string/learn_plan_article_not_finish
                    stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_not_finish);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {


                // A finished item shows learn_plan_article_finish. Exactly one of the three text
                // blocks assigns the string on each rebind.
                if (itemsIsFinished) {
                    // read @string/learn_plan_article_finish
                    stringPositiveDJTvProgressContextObjectGetString = tvProgress.getResources().getString(R.string.learn_plan_article_finish);
                }
        }
        // The listener is attached only on a 0x2 pass. It does not need to be attached again,
        // because the callback reads mItemData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView0, mCallback5, 0l);
        }
        // The badge's text, colour and background are written on every 0x3 pass, even when the
        // visibility computed above hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, itemDataDividerLineShow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFirePoints, tvFirePointsIsItemsIsFinishedTvFirePointsContextContextDrawableContextColor2Drawable94tvFirePointsContextAppcompatResourcesGetDrawableTvFirePointsContextContextDrawableShape_solid_fbf5ee_half);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirePoints, stringPositiveDFTvFirePointsContextObjectGetString);
            this.tvFirePoints.setTextColor(tvFirePointsColorTvFirePointsCOLOR_B2B2B2TvFirePointsCOLOR_FA8919184);
            this.tvFirePoints.setVisibility(itemDataRaceIsJoinViewGONEItemDataPointsGtInt0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, stringPositiveDJTvProgressContextObjectGetString);
            this.tvProgress.setTextColor(itemsIsFinishedTvProgressColorFA8919TvProgressColorTvProgressColorFABA96410);
        }
    }
    /**
     * sourceId is ignored, since mCallback5 is the only callback. A null mItemData makes the click
     * do nothing. Otherwise aid and productInfo go to PlantDetailClick.learnSubClass with the root
     * view's context.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity itemData = mItemData;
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
