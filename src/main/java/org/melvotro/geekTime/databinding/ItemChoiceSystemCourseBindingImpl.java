/*
 * Concrete binding for the course card: it locates the views once, records which inputs changed in
 * a bit mask, and recomputes only the affected views. setInfo sets bit 0x1, setIsShowBadges sets
 * 0x2 and invalidateAll sets 0x8, and the first two call requestRebind so that the runtime later
 * runs executeBindings. executeBindings copies and clears the mask under a lock. Mask 0x9 then
 * selects every view fed by the course, and 0xa selects the badge visibility. Bits 0x10 to 0x80
 * are only set on the local copy, to record which side of a condition was taken.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import org.melvotro.geekTime.R;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.framework.bingdingadapter.ViewBindingAdapterKt;
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse;
import org.melvotro.geekTimeKtx.project.member.data.response.Covers;

public class ItemChoiceSystemCourseBindingImpl extends ItemChoiceSystemCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression get slots 8 to 10, which is where the
        // private constructor reads ivMember, tvPromo and tvSalePrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_member, 8);
        sViewsWithIds.put(R.id.tv_promo, 9);
        sViewsWithIds.put(R.id.tv_sale_price, 10);
    }
    /**
     * Root layout at slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge label at slot 2; it has no public field, so only executeBindings writes its text and
     * visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChoiceSystemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, indexes 0 to 10, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChoiceSystemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must be the slot mapBindings used for that view; a mismatch puts a view in
        // the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find the views this binding writes; the
        // three views that are never written keep their tags.
        this.ivCover.setTag(null);
        this.llPrices.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvHasSub.setTag(null);
        this.tvMarketPrice.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8 rather than OR-ing it in, and both the 0x9 and 0xa
                // tests match 0x8.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable id to its typed setter: 33 goes to setInfo, 39 to setIsShowBadges and 105
     * to setVipInfoData. Any other id returns false so the caller knows it was not handled, and a
     * value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse) variable);
        }
        else if (39 == variableId) {
            setIsShowBadges((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setVipInfoData((org.melvotro.geekTimeKtx.funtion.vip.VipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is set before the rebind request so the pass that follows sees the course as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsShowBadges(@Nullable java.lang.Boolean IsShowBadges) {
        this.mIsShowBadges = IsShowBadges;
        synchronized(this) {
            // Bit 0x2 drives only the badge visibility step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setVipInfoData(@Nullable org.melvotro.geekTimeKtx.funtion.vip.VipInfo VipInfoData) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so no view
        // changes.
        this.mVipInfoData = VipInfoData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so every change event is
        // reported as unhandled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter running during this pass sets
            // bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the whole pass works from one consistent set of values.
        ChoiceProductResponse info = mInfo;
        java.lang.Boolean isShowBadges = mIsShowBadges;

        int isShowBadgesVisibility = 0;
        String infoCoversSquare = null;
        boolean infoMarketPriceAboveSalePrice = false;
        boolean notInfoHadSub = false;
        boolean infoHadSub = false;
        boolean notInfoBadgesEmpty = false;
        List<String> infoBadges = null;
        String infoBadgesLabel = null;
        String infoTitle = null;
        String infoSubTitle = null;

        // With info null, both prices stay 0 and hadSub stays false, so the price row shows, the
        // market price hides, tvHasSub hides and the title is null.
        if ((dirtyFlags & 0x9L) != 0) {
                String infoAuthorName = null;
                int infoSalePrice = 0;
                int infoMarketPrice = 0;
                String infoAuthorBrief = null;
                Covers infoCovers = null;

                if (info != null) {
                    infoAuthorName = info.getAuthorName();
                    infoSalePrice = info.getSalePrice();
                    infoBadges = info.getBadges();
                    infoTitle = info.getTitle();
                    infoMarketPrice = info.getMarketPrice();
                    infoHadSub = info.getHadSub();
                    infoAuthorBrief = info.getAuthorBrief();
                    infoCovers = info.getCovers();
                }

                // Example: a market price of 199 and a sale price of 99 gives true and shows
                // tvMarketPrice; equal prices hide it.
                infoMarketPriceAboveSalePrice = infoMarketPrice > infoSalePrice;
                notInfoHadSub = !infoHadSub;
                // A null list counts as not empty, so it takes the first-badge branch, where the
                // null guard leaves the label null.
                boolean infoBadgesEmpty = infoBadges != null ? infoBadges.isEmpty() : false;
                infoCoversSquare = infoCovers != null ? infoCovers.getSquare() : null;
                // Java string concatenation writes null parts as the text null, so a null info
                // gives null | null.
                infoSubTitle = infoAuthorName + " | " + infoAuthorBrief;
                notInfoBadgesEmpty = !infoBadgesEmpty;
            // Records which side of the badge condition applies: 0x20 for the first badge, 0x10
            // for an empty label.
            if((dirtyFlags & 0x9L) != 0) {
                if(notInfoBadgesEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox maps a null Boolean to false.
                boolean safeUnboxIsShowBadges = ViewDataBinding.safeUnbox(isShowBadges);
            if((dirtyFlags & 0xaL) != 0) {
                if(safeUnboxIsShowBadges) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                isShowBadgesVisibility = safeUnboxIsShowBadges ? View.VISIBLE : View.GONE;
        }

        // first badge when the list is not empty, otherwise an empty label
        if ((dirtyFlags & 0x20L) != 0 && infoBadges != null) {
                infoBadgesLabel = infoBadges.get(0);
        }
        // An empty list gives an empty label; when the course is not dirty the label is set to
        // null, but the setText below is skipped in that case as well.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!notInfoBadgesEmpty) {
                    infoBadgesLabel = "";
            }
        }
        else {
            infoBadgesLabel = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // All course-driven views update together, and only when bit 0x1 or 0x8 was set.
            ImageViewBindingAdapterKt.loadRound(this.ivCover, infoCoversSquare, null, null);
            ViewBindingAdapterKt.setVisibleOrGone(this.llPrices, notInfoHadSub);
            TextViewBindingAdapter.setText(this.mboundView2, infoBadgesLabel);
            ViewBindingAdapterKt.setVisibleOrGone(this.tvHasSub, infoHadSub);
            ViewBindingAdapterKt.setVisibleOrGone(this.tvMarketPrice, infoMarketPriceAboveSalePrice);
            TextViewBindingAdapter.setText(this.tvSubTitle, infoSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
        // Visibility is applied on its own so that changing only isShowBadges leaves the label
        // text untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setVisibility(isShowBadgesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
