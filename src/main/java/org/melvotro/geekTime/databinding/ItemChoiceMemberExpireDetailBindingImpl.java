/*
 * Fills an expire-detail row from a product response: cover image, title, author subtitle and a
 * badge label, with the label shown or hidden by a boolean switch. Setters record bit 0x1 for info
 * or 0x2 for the switch in mDirtyFlags under the lock, then request a rebind. executeBindings
 * takes and clears the bits, recomputes only the values whose inputs changed, and writes them to
 * the views. invalidateAll sets bit 0x4, which both masks 0x5 and 0x6 include, so every view is
 * rewritten.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChoiceMemberExpireDetailBindingImpl extends ItemChoiceMemberExpireDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 come from the layout's binding tags, and slots 5 and 6 come from this id
        // table, hence the 7 slots passed to mapBindings.
        sViewsWithIds.put(org.melvotro.geekTime.R.id.guideLine, 5);
        sViewsWithIds.put(org.melvotro.geekTime.R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Badge label; its text comes from info's badge list, and its visibility from isShowBadges.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemChoiceMemberExpireDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's views into a slot array once and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChoiceMemberExpireDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding markers after the views are resolved, then ties the root to this
        // binding and schedules the first bind.
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both masks include it and so every view
                // recomputes.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 maps to info and 39 to the switch, and unknown ids return false. The value for 39
        // is unboxed, so it must be a non-null Boolean.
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
     * The views change only once executeBindings runs after the requested rebind.
     */
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsShowBadges(boolean IsShowBadges) {
        this.mIsShowBadges = IsShowBadges;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a setter that runs during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse info = mInfo;
        java.lang.String infoAuthorName = null;
        java.lang.String infoAuthorBrief = null;
        java.lang.String infoAuthorNameStringInfoAuthorBrief = null;
        java.lang.String infoTitle = null;
        java.util.List<java.lang.String> infoBadges = null;
        boolean infoBadgesIsEmpty = false;
        boolean infoBadgesNotEmpty = false;
        java.lang.String infoBadgesGet0 = null;
        java.lang.String infoBadgesText = null;
        org.melvotro.geekTimeKtx.project.member.data.response.Covers infoCovers = null;
        java.lang.String infoCoversHorizontal = null;
        boolean isShowBadges = mIsShowBadges;
        int mboundView2VISIBLEMboundView2GONE = 0;

        // Computes the info-derived values. With null info every read stays null, and string
        // concatenation turns the subtitle into "null | null".
        if ((dirtyFlags & 0x5L) != 0) {



                if (info != null) {
                    // read info.authorName
                    infoAuthorName = info.getAuthorName();
                    // read info.badges
                    infoBadges = info.getBadges();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.authorBrief
                    infoAuthorBrief = info.getAuthorBrief();
                    // read info.covers
                    infoCovers = info.getCovers();
                }
                // A null list keeps isEmpty false, so it counts as not empty. get(0) is then
                // skipped and the badge text is null, whereas an empty list yields "".
                if (infoBadges != null) {
                    // read info.badges.isEmpty()
                    infoBadgesIsEmpty = infoBadges.isEmpty();
                }
                if (infoCovers != null) {
                    // read info.covers.horizontal
                    infoCoversHorizontal = infoCovers.getHorizontal();
                }
                infoAuthorNameStringInfoAuthorBrief = infoAuthorName + " | " + infoAuthorBrief;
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
        if ((dirtyFlags & 0x6L) != 0) {



                // GONE also frees the label's space in the layout.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isShowBadges) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read isShowBadges ? View.VISIBLE : View.GONE
                mboundView2VISIBLEMboundView2GONE = isShowBadges ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs only when the badges count as not empty; the null check covers the null-list case.
        if ((dirtyFlags & 0x10L) != 0) {
                if (infoBadges != null) {
                    // read info.badges.get(0)
                    infoBadgesGet0 = infoBadges.get(0);
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read infoBadgesNotEmpty ? info.badges.get(0) : ""
                infoBadgesText = infoBadgesNotEmpty ? infoBadgesGet0 : "";
        }
        // All info-dependent views are written together. The visibility block below runs on its
        // own, so toggling the switch rewrites nothing else.
        if ((dirtyFlags & 0x5L) != 0) {

            org.melvotro.geekTimeKtx.framework.bingdingadapter.ImageViewBindingAdapterKt.loadLandscapeResource(this.ivCover, infoCoversHorizontal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoBadgesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameStringInfoAuthorBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(mboundView2VISIBLEMboundView2GONE);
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
    flag mapping end*/
}
