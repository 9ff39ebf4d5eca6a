/*
 * Fills a course row from a ChoiceProductResponse and a badge-visibility flag: title, video time,
 * an author-and-brief subtitle, a yuan price and the first badge. Setters OR bits into mDirtyFlags
 * (0x1 isShowBadge, 0x2 info, 0x4 full refresh) and request a rebind. executeBindings snapshots
 * and clears them, redoes visibility under mask 0x5 and all texts under 0x6. Further bits are set
 * inside the pass to choose branches: 0x10 allows reading the first badge and 0x40 allows dividing
 * the price. Cover, background and member image views are located but not written.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;

public class ItemChoiceQconCourseBindingImpl extends ItemChoiceQconCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are found by id into slots 6 to 8; slots 1 to 5 hold
        // views marked for binding, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_cover, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.iv_member, 8);
    }
    /**
     * The root and the price text at slot 5 are kept only here, because the base class has no
     * fields for them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ItemChoiceQconCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChoiceQconCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order: cover, member, flag, subtitle, time, title,
        // background.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags are cleared only on the views that bound values are written to, plus the root.
        this.tvFlag.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks, so the next pass redoes every view.
                mDirtyFlags = 0x4L;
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
        // Id 38 goes to setIsShowBadge and 33 to setInfo; other ids change nothing and return
        // false.
        if (38 == variableId) {
            setIsShowBadge((boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((ChoiceProductResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBadge(boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so setter calls during this pass mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBadge = mIsShowBadge;
        ChoiceProductResponse info = mInfo;
        String infoGetAuthorName = null;
        String infoGetTitle = null;
        boolean infoGetBadgesIsEmpty = false;
        String infoGetAuthorBrief = null;
        int infoGetSalePrice = 0;
        String infoGetSalePriceDisplay = null;
        String infoGetVideoTime = null;
        String infoGetAuthorNameInfoGetAuthorBrief = null;
        int tvFlagGetVisibility = 0;
        String firstBadge = null;
        int infoGetSalePrice100 = 0;
        boolean infoSalePriceGt = false;
        List<String> infoGetBadges = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    // 0x100 and 0x80 only record the branch taken; nothing later in this method
                    // reads them.
                    if(isShowBadge) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read isShowBadge ? View.VISIBLE : View.GONE
                    tvFlagGetVisibility = (isShowBadge) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null info every read keeps its default: null strings, price 0 and a null
                // badge list. Otherwise the subtitle becomes name, " | ", then brief, e.g. name
                // "X" and brief "Y" give "X | Y".
                if (info != null) {
                    // read info.getAuthorName()
                    infoGetAuthorName = info.getAuthorName();
                    // read info.getSalePrice()
                    infoGetSalePrice = info.getSalePrice();
                    // read info.getBadges()
                    infoGetBadges = info.getBadges();
                    // read info.getTitle()
                    infoGetTitle = info.getTitle();
                    // read info.getAuthorBrief()
                    infoGetAuthorBrief = info.getAuthorBrief();
                    // read info.getVideoTime()
                    infoGetVideoTime = info.getVideoTime();
                }


                // read info.getAuthorName() + " | "
                infoGetAuthorNameInfoGetAuthorBrief = infoGetAuthorName + " | ";
                // read info.getSalePrice() > 0
                infoSalePriceGt = (infoGetSalePrice) > (0);
                if((dirtyFlags & 0x6L) != 0) {
                    // 0x40 marks a positive price and gates the division below; 0x20 marks zero or
                    // negative.
                    if(infoSalePriceGt) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // A null list leaves infoGetBadgesIsEmpty false, so it takes the 0x10 branch.
                if(infoGetBadges != null) {
                    // read info.getBadges().isEmpty()
                    infoGetBadgesIsEmpty = (infoGetBadges.isEmpty());
                }
                    // read info.getAuthorName() + " | " + info.getAuthorBrief()
                    infoGetAuthorNameInfoGetAuthorBrief = infoGetAuthorNameInfoGetAuthorBrief + infoGetAuthorBrief;
                if((dirtyFlags & 0x6L) != 0) {
                    // 0x8 means an empty list, 0x10 a non-empty or null one; ["Hot"] later gives
                    // firstBadge "Hot", while [] makes tvFlag get "".
                    if(infoGetBadgesIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Checked again because a null list also reaches this branch; firstBadge then
                // stays null.
                if(infoGetBadges != null) {
                    // read info.getBadges().get(0)
                    firstBadge = infoGetBadges.get(0);
                }
        }

        // Integer division truncates: 12950 becomes 129.
        if ((dirtyFlags & 0x40L) != 0) {
                // read info.getSalePrice() / 100
                infoGetSalePrice100 = (infoGetSalePrice / 100);
        }


        // Worked values: 12900 gives "¥129", 0 gives "¥0", and a negative price such as -5 is
        // shown undivided as "¥-5".
        if ((dirtyFlags & 0x6L) != 0) {
                // read "¥" + (info.getSalePrice() > 0 ? info.getSalePrice() / 100 : info.getSalePrice())
                infoGetSalePriceDisplay = "¥" + (infoSalePriceGt ? infoGetSalePrice100 : infoGetSalePrice);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Slot 5 shows the price; all texts are rewritten only when info changed or on a full
            // refresh.
            TextViewBindingAdapter.setText(this.mboundView5, infoGetSalePriceDisplay);
            TextViewBindingAdapter.setText(this.tvFlag, infoGetBadgesIsEmpty ? "" : firstBadge);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoGetAuthorNameInfoGetAuthorBrief);
            TextViewBindingAdapter.setText(this.tvTime, infoGetVideoTime);
            TextViewBindingAdapter.setText(this.tvTitle, infoGetTitle);
        }
        // Visibility is VISIBLE when isShowBadge is true and GONE otherwise, independent of
        // whether the badge text is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvFlag.setVisibility(tvFlagGetVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
