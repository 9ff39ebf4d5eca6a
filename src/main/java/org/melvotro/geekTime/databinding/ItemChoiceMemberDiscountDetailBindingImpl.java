/*
 * Binds one product item to its row: a cover image, title, author subtitle, learn-count line,
 * badge label and two price labels inside the root ConstraintLayout. Each setter stores its value,
 * ORs a bit into mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose inputs changed, and writes them to
 * the views. Bit 0x1 tracks info and 0x2 tracks the badge switch. Bit 0x4 is the full-refresh bit
 * set by invalidateAll, and it makes both groups recompute.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChoiceMemberDiscountDetailBindingImpl extends ItemChoiceMemberDiscountDetailBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 7 come from the layout's binding tags, and slots 8 and 9 come from this id
        // table. That is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.melvotro.geekTime.R.id.guideLine, 8);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.iv_p_vip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Learn-count label; its text comes from a string resource filled in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Badge label; its text follows info's badge list, while its visibility follows isShowBadges
     * alone.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChoiceMemberDiscountDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view of the inflated root into a slot array once, then passes that array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemChoiceMemberDiscountDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers on the views only after they are resolved; setRootTag then
        // links the root to this binding.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the current values (at first null and false)
        // without any setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them. 0x4 alone is enough because both masks 0x5
        // and 0x6 include it, so every view group is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 and 39 are the variable ids that setInfo and setIsShowBadges also report. Any other
        // id returns false, telling the caller this layout lacks that variable. For id 39 the
        // value is unboxed, so it must be a non-null Boolean.
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse) variable);
        }
        else if (39 == variableId) {
            setIsShowBadges((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies listeners of property 33, then requests a rebind;
     * the views change only when executeBindings runs.
     */
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Follows the same pattern with bit 0x2 and property 39; the value only decides the badge
     * label's visibility.
     */
    public void setIsShowBadges(boolean IsShowBadges) {
        this.mIsShowBadges = IsShowBadges;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during binding sets a fresh
        // bit, which causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse info = mInfo;
        java.lang.String infoAuthorName = null;
        java.lang.String infoAuthorBrief = null;
        java.lang.String infoAuthorNameStringInfoAuthorBrief = null;
        long infoLearnCount = 0;
        java.lang.String infoLearnCountFormat = null;
        java.lang.String infoLearnCountString = null;
        java.lang.String infoTitle = null;
        int infoSalePrice = 0;
        int infoMarketPrice = 0;
        boolean infoSalePriceMoreThanZero = false;
        boolean infoMarketPriceMoreThanZero = false;
        int infoSalePriceDiv100 = 0;
        int infoMarketPriceDiv100 = 0;
        java.lang.String infoSalePriceString = null;
        java.lang.String infoMarketPriceString = null;
        java.util.List<java.lang.String> infoBadges = null;
        boolean infoBadgesIsEmpty = false;
        boolean infoBadgesNotEmpty = false;
        java.lang.String infoBadgesGet0 = null;
        java.lang.String infoBadgesText = null;
        org.melvotro.geekTimeKtx.project.member.data.response.Covers infoCovers = null;
        java.lang.String infoCoversHorizontal = null;
        boolean isShowBadges = mIsShowBadges;
        int isShowBadgesViewVISIBLEViewGONE = 0;

        // Mask 0x5 means info changed or a full refresh was requested. With null info every read
        // keeps its default: prices 0, badges null and learn count 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.authorName
                    infoAuthorName = info.getAuthorName();
                    // read info.salePrice
                    infoSalePrice = info.getSalePrice();
                    // read info.badges
                    infoBadges = info.getBadges();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.marketPrice
                    infoMarketPrice = info.getMarketPrice();
                    // read info.authorBrief
                    infoAuthorBrief = info.getAuthorBrief();
                    // read info.learnCount
                    infoLearnCount = info.getLearnCount();
                    // read info.covers
                    infoCovers = info.getCovers();
                }
                // These tests choose between the divided and the raw price. The results are kept
                // in locals and as branch bits 0x100 and 0x400, which gate the divisions below.
                infoMarketPriceMoreThanZero = (infoMarketPrice) > (0);
                infoSalePriceMoreThanZero = (infoSalePrice) > (0);
                infoLearnCountFormat = com.core.util.strformat.NumberFormatUtil.playCountFormat(infoLearnCount);


                if((dirtyFlags & 0x5L) != 0) {
                    if(infoMarketPriceMoreThanZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(infoSalePriceMoreThanZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // A null badge list leaves infoBadgesIsEmpty false, so the list counts as not
                // empty. The later get(0) is then skipped by its own null check, and the badge
                // text ends up null rather than "".
                if (infoBadges != null) {
                    // read info.badges.isEmpty()
                    infoBadgesIsEmpty = infoBadges.isEmpty();
                }
                if (infoCovers != null) {
                    // read info.covers.horizontal
                    infoCoversHorizontal = infoCovers.getHorizontal();
                }
                // This is plain string concatenation, so null author fields print as "null"; for
                // example, a null info gives "null | null".
                infoAuthorNameStringInfoAuthorBrief = infoAuthorName + " | " + infoAuthorBrief;
                // The formatted count fills the format argument of the
                // found_lesson_learn_count_text resource.
                infoLearnCountString = mboundView2.getResources().getString(org.melvotro.geekTime.R.string.found_lesson_learn_count_text, infoLearnCountFormat);
                infoBadgesNotEmpty = !infoBadgesIsEmpty;


                if((dirtyFlags & 0x5L) != 0) {
                    if(infoBadgesNotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

        }
        // Mask 0x6 means the switch changed or a full refresh was requested; only the visibility
        // value depends on it. GONE also removes the label from the layout.
        if ((dirtyFlags & 0x6L) != 0) {



                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowBadges) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read isShowBadges ? View.VISIBLE : View.GONE
                isShowBadgesViewVISIBLEViewGONE = isShowBadges ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs only when marketPrice is above zero. Integer division truncates, so 1999 gives 19.
        if ((dirtyFlags & 0x400L) != 0) {
                // read info.marketPrice / 100
                infoMarketPriceDiv100 = infoMarketPrice / 100;
        }
        // Reached whenever the badges count as not empty, including a null list, which is why
        // get(0) is guarded by a null check.
        if ((dirtyFlags & 0x10L) != 0) {
                if (infoBadges != null) {
                    // read info.badges.get(0)
                    infoBadgesGet0 = infoBadges.get(0);
                }
        }
        // Runs only when salePrice is above zero; for example, 4999 / 100 gives 49.
        if ((dirtyFlags & 0x100L) != 0) {
                // read info.salePrice / 100
                infoSalePriceDiv100 = infoSalePrice / 100;
        }

        // A positive price is shown divided by 100, so salePrice 4999 gives "¥49". Zero or
        // negative prices are shown raw, so 0 gives "¥0". An empty badge list gives "", otherwise
        // the first badge is shown.
        if ((dirtyFlags & 0x5L) != 0) {
                // read infoBadgesNotEmpty ? info.badges.get(0) : ""
                infoBadgesText = infoBadgesNotEmpty ? infoBadgesGet0 : "";
                // read "\u00a5" + (info.salePrice > 0 ? info.salePrice / 100 : info.salePrice)
                infoSalePriceString = "\u00a5" + (infoSalePriceMoreThanZero ? infoSalePriceDiv100 : infoSalePrice);
                // read "\u00a5" + (info.marketPrice > 0 ? info.marketPrice / 100 : info.marketPrice)
                infoMarketPriceString = "\u00a5" + (infoMarketPriceMoreThanZero ? infoMarketPriceDiv100 : infoMarketPrice);
        }
        // All info-derived views are written together whenever info or the full-refresh bit is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadLandscapeResource(this.ivCover, infoCoversHorizontal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoLearnCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoBadgesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrice, infoSalePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, infoMarketPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameStringInfoAuthorBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
        // Visibility is written on its own, so toggling the switch neither rewrites any text nor
        // reloads the image.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(isShowBadgesViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isShowBadges
        flag 2 (0x4L): null
        flag 3 (0x8L): info.badges not empty : false
        flag 4 (0x10L): info.badges not empty : true
        flag 5 (0x20L): isShowBadges : false
        flag 6 (0x40L): isShowBadges : true
        flag 7 (0x80L): info.salePrice > 0 : false
        flag 8 (0x100L): info.salePrice > 0 : true
        flag 9 (0x200L): info.marketPrice > 0 : false
        flag 10 (0x400L): info.marketPrice > 0 : true
    flag mapping end*/
}
