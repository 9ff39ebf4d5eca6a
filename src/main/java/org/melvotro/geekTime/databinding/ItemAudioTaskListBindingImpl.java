/*
 * Binds one audio task row to a TaskListEntity and sends its taps on to PlantDetailClick.
 * setItemData stores the entity, sets dirty bit 0x1 and requests a rebind; executeBindings later
 * reads the entity once and writes the title, the progress text and colour, the points badge, the
 * audio click area and the divider into the views. mDirtyFlags is the only state the setters and
 * the binding pass share, and every read or write of it holds synchronized(this). The constructor
 * ends with invalidateAll, so the first pass is a full one even before any entity is set.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.melvotro.geekTime.R;

/**
 * Implementing Listener lets the click callback built in the constructor with id 1 route taps back
 * to _internalCallbackOnClick.
 */
public class ItemAudioTaskListBindingImpl extends ItemAudioTaskListBinding implements org.melvotro.geekTime.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress view R.id.pb has no expression, so it is found by its id and put in binding
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ItemAudioTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (indexes 0 to 6) with the views found under root
        // before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (org.melvotro.geekTimeKtx.project.study.detail.ui.PlantAudioProgress) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views leaves the tags free for
        // other use.
        this.consAudioClickArea.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFirePoints.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvProgress.setTag(null);
        // setRootTag ties the root view back to this binding, so the binding can later be looked
        // up from the view.
        setRootTag(root);
        // listeners
        mCallback38 = new org.melvotro.geekTime.generated.callback.OnClickListener(this, 1);
        // Called last so that every view field and the click callback exist before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone forces the full pass, which also
                // installs the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 (itemData) is accepted; any other id changes nothing and returns
        // false.
        if (44 == variableId) {
            setItemData((org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemData(@Nullable org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity ItemData) {
        // Null is allowed; executeBindings then falls back to its default values.
        this.mItemData = ItemData;
        synchronized(this) {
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemData
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity itemData = mItemData;
        // itemData != null
        boolean itemDataJavaLangObjectNull = false;



        // Reading mItemData at tap time means the listener, installed once, always acts on the
        // latest entity; with no entity a tap does nothing.
        itemDataJavaLangObjectNull = (itemData) != (null);
        if (itemDataJavaLangObjectNull) {
            // itemData.getAid()
            long itemDataAid = itemData.getAid();
            // itemData.getProductInfo()
            org.melvotro.geekTime.bean.product.ProductInfo itemDataProductInfo = itemData.getProductInfo();



            org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick.learnSubClass(getRoot().getContext(), itemDataAid, itemDataProductInfo);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setItemData that arrives during
        // this pass sets 0x1 again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTitle = null;
        org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity itemData = mItemData;
        org.melvotro.geekTimeKtx.network.response.study.ResponseRace itemDataRace = null;
        boolean itemDataIs_finished = false;
        boolean itemDataIs_finishedForPoints = false;
        boolean itemDataRaceIs_join = false;
        boolean itemDataRaceNotJoined = false;
        long itemDataAudio_size = 0;
        boolean itemDataAudio_sizeLong0 = false;
        int itemDataPoints = 0;
        boolean itemDataDividerLineShow = false;
        int tvFirePointsTextColor = 0;
        android.graphics.drawable.Drawable tvFirePointsBackground = null;
        java.lang.String tvFirePointsText = null;

        // 0x3 means the entity changed or a full rebind was asked for. The higher bits are only
        // ever set on the local copy, to record which branch was chosen so later blocks can test
        // it.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null entity every value keeps its default: no title, unfinished, rate 0, no
            // race and audio size 0. The row then shows the not-finished text in color_B2B2B2 and
            // hides the points badge.
            if (itemData != null) {
                // read itemData.getRace()
                itemDataRace = itemData.getRace();
                // read itemData.is_finished()
                itemDataIs_finished = itemData.is_finished();
                // read itemData.getAudio_size()
                itemDataAudio_size = itemData.getAudio_size();
                // read itemData.is_finished()
                itemDataIs_finishedForPoints = itemData.is_finished();
                // read itemData.getTitle()
                itemDataTitle = itemData.getTitle();
                // read itemData.getDividerLineShow()
                itemDataDividerLineShow = itemData.getDividerLineShow();
                // read itemData.getPoints()
                itemDataPoints = itemData.getPoints();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // A finished item sets 0x200 and 0x8000; an unfinished one sets 0x100 and 0x4000.
                // The combined mask 0x4100 later limits reading the rate to unfinished items.
                if (itemDataIs_finished) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }


            if ((dirtyFlags & 0x3L) != 0) {
                    if (itemDataIs_finishedForPoints) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
            }


            // read (itemData.getRace() != null) && (itemData.getRace().is_join())
            itemDataRaceIs_join = itemDataRace != null ? itemDataRace.is_join() : false;
            // read itemData.getAudio_size() > 0
            itemDataAudio_sizeLong0 = (itemDataAudio_size) > (0);


            // The badge uses color_FA8919 with the shape_solid_fbf5ee_half background when the
            // item is finished, and color_B2B2B2 with shape_f6f7fb_half otherwise.
            tvFirePointsTextColor = itemDataIs_finishedForPoints ? androidx.databinding.ViewDataBinding.getColorFromResource(tvFirePoints, R.color.color_FA8919) : androidx.databinding.ViewDataBinding.getColorFromResource(tvFirePoints, R.color.color_B2B2B2);
            tvFirePointsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFirePoints.getContext(), itemDataIs_finishedForPoints ? R.drawable.shape_solid_fbf5ee_half : R.drawable.shape_f6f7fb_half);
            // The badge text is always formatted from the points value, even when the badge ends
            // up hidden.
            tvFirePointsText = tvFirePoints.getResources().getString(R.string.learn_plan_points, itemDataPoints);


            // A null race counts as not joined. Bit 0x8 (not joined) or 0x4 (joined) is then
            // recorded.
            itemDataRaceNotJoined = !itemDataRaceIs_join;
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDataRaceNotJoined) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // points badge is only shown for joined races with points
        int itemDataPointsVisibility = 0;
        // Bit 0x4 is set only for a joined race, so the points count is tested only in that case.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean itemDataPointsInt0 = (itemDataPoints) > (0);
            if ((dirtyFlags & 0x4L) != 0) {
                if (itemDataPointsInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            itemDataPointsVisibility = itemDataPointsInt0 ? View.VISIBLE : View.GONE;
        }

        int itemDataRate = 0;
        boolean itemDataRateInt0 = false;
        int tvProgressTextColor = 0;

        // Runs only for unfinished items, because 0x4100 is set only by the unfinished branch.
        if ((dirtyFlags & 0x4100L) != 0) {

            if (itemData != null) {
                    // read itemData.getRate()
                    itemDataRate = itemData.getRate();
            }
            // read itemData.getRate() == 0
            itemDataRateInt0 = (itemDataRate) == (0);

            if ((dirtyFlags & 0x4000L) != 0) {
                if (itemDataRateInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (itemDataRateInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            if ((dirtyFlags & 0x4000L) != 0) {
                // An unfinished item with rate 0 gets color_B2B2B2; any other rate gets
                // color_FA8919.
                tvProgressTextColor = itemDataRateInt0 ? androidx.databinding.ViewDataBinding.getColorFromResource(tvProgress, R.color.color_B2B2B2) : androidx.databinding.ViewDataBinding.getColorFromResource(tvProgress, R.color.color_FA8919);
            }
        }

        int tvFirePointsVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: joined race with 5 points shows the badge; joined with 0 points hides it;
            // not joined hides it whatever the points.
            tvFirePointsVisibility = itemDataRaceNotJoined ? View.GONE : itemDataPointsVisibility;
            if (itemDataIs_finished) {
                // A finished item overrides the colour to color_FA8919 whatever its rate, which
                // was never read for it.
                tvProgressTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(tvProgress, R.color.color_FA8919);
            }
        }
        else {
            // Reached only when neither 0x1 nor 0x2 was set; no view is written in that case.
            tvProgressTextColor = 0;
        }

        java.lang.String tvProgressText = null;
        // Example: unfinished with rate 40 sets 0x100, 0x4000 and 0x10000, so the text is
        // learn_plan_article_learning formatted with getPercent(40) and the colour is
        // color_FA8919.
        if ((dirtyFlags & 0x10000L) != 0) {
            java.lang.String itemDataPercent = itemData != null ? itemData.getPercent(itemDataRate) : null;
            tvProgressText = tvProgress.getResources().getString(R.string.learn_plan_article_learning, itemDataPercent);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (itemDataRateInt0) {
                // An unfinished item with rate 0 shows learn_plan_article_not_finish instead of a
                // percent.
                tvProgressText = tvProgress.getResources().getString(R.string.learn_plan_article_not_finish);
            }
        }
        else {
            // Only finished items and passes with nothing to bind get here; finished items receive
            // their text just below.
            tvProgressText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemDataIs_finished) {
                tvProgressText = tvProgress.getResources().getString(R.string.learn_plan_article_finish);
            }
        }
        else {
            tvProgressText = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The audio click area is passed true only when audio_size is above 0; the divider
            // follows getDividerLineShow.
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.consAudioClickArea, itemDataAudio_sizeLong0);
            org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView5, itemDataDividerLineShow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFirePoints, tvFirePointsBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirePoints, tvFirePointsText);
            this.tvFirePoints.setTextColor(tvFirePointsTextColor);
            this.tvFirePoints.setVisibility(tvFirePointsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, itemDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressText);
            this.tvProgress.setTextColor(tvProgressTextColor);
        }
        // The click listener is installed only on a full rebind (0x2). It does not need resetting
        // for each new entity because the callback reads mItemData when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            org.melvotro.geekTimeKtx.framework.extension.ViewExtensionKt.singleClick(this.mboundView0, mCallback38, 0L);
        }
    }
    // dirty flag: bit 0 (0x1L) itemData changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
