/*
 * Concrete binding for the hot-course list item. setIsShowBadge and setInfo store their values, OR
 * bit 0x1 or 0x2 into mDirtyFlags and request a rebind, while invalidateAll sets 0x4 for a full
 * pass. executeBindings snapshots and clears the flags, derives the title, subtitle, formatted
 * learn count and first badge from info's head, then applies only the groups whose bits are dirty.
 * The badge's visibility follows the flag alone, while its text follows the badge list.
 */
package org.melvotro.geekTime.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemChoiceHotCourseListBindingImpl extends ItemChoiceHotCourseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression go to slots 5–7; slots 1–4 are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_study_status, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tvChange, 7);
    }

    public ItemChoiceHotCourseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 8-slot array, and slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChoiceHotCourseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on tag-located views; the id-mapped views in slots 5–7 keep
        // theirs.
        this.clContent.setTag(null);
        this.tvFlag.setTag(null);
        this.tvStudyCount.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks 0x5 and 0x6 contain, so every
                // view is rewritten.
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

    /**
     * Unknown ids return false; the badge id casts to a primitive boolean, so a null value throws
     * NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setIsShowBadge((boolean) variable);
        }
        else if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 belongs to mask 0x6, so a new info recomputes all four texts but leaves the badge
     * visibility alone.
     */
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x1 belongs to mask 0x5, so only the badge visibility is re-applied.
     */
    public void setIsShowBadge(boolean IsShowBadge) {
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowBadge = mIsShowBadge;
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceHotCourseItemResponse info = mInfo;
        java.lang.String infoHeadSubtitle = null;
        long infoHeadLearnCount = 0;
        java.util.List<java.lang.String> infoHeadBadges = null;
        java.lang.String numberFormatUtilPlayCountFormatInfoHeadLearnCount = null;
        boolean infoHeadBadgesIsEmpty = false;
        java.lang.String infoHeadTitle = null;
        org.melvotro.geekTimeKtx.project.member.data.response.Head infoHead = null;
        int badgeVisibility = 0;
        java.lang.String infoHeadBadgesGet0 = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Visibility depends only on the flag: a non-empty badge list still stays hidden
                // when the flag is false.
                if (isShowBadge) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read isShowBadge ? android.view.View.VISIBLE : android.view.View.GONE
                badgeVisibility = (isShowBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null info or head leaves title, subtitle and badges null and the learn count
                // at 0, which is still formatted into text.
                if(info != null) {
                    // read info.getHead()
                    infoHead = info.getHead();
                }
                if(infoHead != null) {
                    // read info.getHead().getSubtitle()
                    infoHeadSubtitle = infoHead.getSubtitle();
                    // read info.getHead().getBadges()
                    infoHeadBadges = infoHead.getBadges();
                    // read info.getHead().getLearnCount()
                    infoHeadLearnCount = infoHead.getLearnCount();
                    // read info.getHead().getTitle()
                    infoHeadTitle = infoHead.getTitle();
                }
                if(infoHeadBadges != null) {
                    // read info.getHead().getBadges().isEmpty()
                    infoHeadBadgesIsEmpty = infoHeadBadges.isEmpty();
                }
                // read NumberFormatUtil.playCountFormat(info.getHead().getLearnCount())
                numberFormatUtilPlayCountFormatInfoHeadLearnCount = com.core.util.strformat.NumberFormatUtil.playCountFormat(infoHeadLearnCount);
                // Concatenating with an empty string always yields a String; a null from the
                // formatter would appear as the text "null".
                numberFormatUtilPlayCountFormatInfoHeadLearnCount = "" + (numberFormatUtilPlayCountFormatInfoHeadLearnCount);
                if ((dirtyFlags & 0x6L) != 0) {
                    // 0x10 marks a list not known to be empty, which includes a null list, and
                    // gates reading its first element.
                    if (!infoHeadBadgesIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // get(0) runs only for a non-null list that isEmpty reported as non-empty, so it
                // stays in bounds; a null list leaves the badge text null.
                if(infoHeadBadges != null) {
                    // read info.getHead().getBadges().get(0)
                    infoHeadBadgesGet0 = infoHeadBadges.get(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // An empty badge list shows an empty string rather than null.
                if(infoHeadBadgesIsEmpty) {
                    infoHeadBadgesGet0 = "";
                }
        }
        // All four texts are written together whenever info changes or a full rebind runs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlag, infoHeadBadgesGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudyCount, numberFormatUtilPlayCountFormatInfoHeadLearnCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoHeadSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoHeadTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applied separately from the text, under mask 0x5, so toggling the flag never
            // re-reads info.
            this.tvFlag.setVisibility(badgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
