/*
 * Fills the product detail row from a ChoiceProductResponse and a show-badges switch. Each setter
 * stores its input, sets its own dirty bit (0x1 for info, 0x2 for the switch) and asks for a
 * rebind, while invalidateAll sets 0x4. executeBindings takes the bits under the lock and
 * recomputes only what depends on them. Info drives the title, the "author | brief" subtitle and
 * the flag text, which is the first badge. The switch drives whether tvFlag is VISIBLE or GONE.
 * Bit 0x4 lies in both masks, 0x5 and 0x6, so a full invalidation redoes every view.
 */
package org.melvotro.geekTime.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.melvotro.geekTime.R;

public class ItemChoiceRecentNewDetailBindingImpl extends ItemChoiceRecentNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the id-only guideline, cover and time views in slots 4 to 6, after the root and the
     * three bound texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideLine, 4);
        sViewsWithIds.put(R.id.iv_cover, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChoiceRecentNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 is tvFlag, 2 is tvTitle, 3 is tvSubTitle, and 4 to
        // 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChoiceRecentNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with expressions carried binding tags to clear; the cover, guideline and time
        // views are left as they are.
        this.tvFlag.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by both the info mask 0x5 and the switch mask 0x6, so the first
                // pass sets the texts and the visibility together.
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
        // 33 and 39 match the ids that setInfo and setIsShowBadges send to notifyPropertyChanged;
        // other ids return false.
        if (33 == variableId) {
            setInfo((org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse) variable);
        }
        else if (39 == variableId) {
            // The value is cast to Boolean and unboxed for the primitive setter.
            setIsShowBadges((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setIsShowBadges(boolean IsShowBadges) {
        this.mIsShowBadges = IsShowBadges;
        synchronized(this) {
            // Bit 0x2 lets a change to the switch alone skip re-reading info; only the visibility
            // is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets under the lock. A setter called during this pass marks new bits
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse info = mInfo;
        java.util.List<java.lang.String> infoBadges = null;
        java.lang.String infoTitle = null;
        java.lang.String infoAuthorNameAuthorBrief = null;
        java.lang.String infoAuthorNameAuthorBriefInfoAuthorBrief = null;
        java.lang.String tvFlagAndroidStringEmpty = null;
        java.lang.String infoAuthorName = null;
        java.lang.String infoBadgesGet0 = null;
        boolean infoBadgesIsEmpty = false;
        boolean isShowBadges = mIsShowBadges;
        java.lang.String infoAuthorBrief = null;
        boolean infoBadgesNotEmpty = false;
        int isShowBadgesTvFlagAndroidVISIBLETvFlagAndroidGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // Feeds the subtitle, which is built by string concatenation, so a null part
                // prints as "null". Author X and brief Y give "X | Y", while a null info gives
                // "null | null".
                if (info != null) {
                    // read info.authorName
                    infoAuthorName = info.getAuthorName();
                    // read info.badges
                    infoBadges = info.getBadges();
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.authorBrief
                    infoAuthorBrief = info.getAuthorBrief();
                }


                // When info or its badge list is null, infoBadgesIsEmpty stays false, so
                // infoBadgesNotEmpty becomes true and the get(0) arm is chosen. The null check
                // there then leaves the flag text null.
                if (infoBadges != null) {
                    // read info.badges.isEmpty()
                    infoBadgesIsEmpty = infoBadges.isEmpty();
                }
                // read (info.authorName) + (" | ")
                infoAuthorNameAuthorBrief = (infoAuthorName) + (" | ");
                // read !info.badges.isEmpty()
                infoBadgesNotEmpty = !infoBadgesIsEmpty;


                // read (info.authorName) + (" | ") + (info.authorBrief)
                infoAuthorNameAuthorBriefInfoAuthorBrief = (infoAuthorNameAuthorBrief) + (infoAuthorBrief);
        // Records in the local copy which arm of the flag-text choice applies: 0x10 when badges
        // are non-empty, 0x8 otherwise. 0x10 gates the get(0) read below.
        if((dirtyFlags & 0x5L) != 0) {
            if(infoBadgesNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        }
        // Runs when the switch changed or on full invalidation. GONE also removes tvFlag's space
        // from the layout, unlike INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isShowBadges ? VISIBLE : GONE
                isShowBadgesTvFlagAndroidVISIBLETvFlagAndroidGONE = ((isShowBadges) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        if((dirtyFlags & 0x6L) != 0) {
            if(isShowBadges) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }
        // Example: badges ["New","Hot"] arrive here with 0x10 set and yield "New". An empty list
        // took 0x8, so get(0) is never called on it.
        if ((dirtyFlags & 0x10L) != 0) {

                if (infoBadges != null) {
                    // read info.badges.get(0)
                    infoBadgesGet0 = infoBadges.get(0);
                }
        }
        // An empty list gives the flag text "", while a null list or null info gives null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !info.badges.isEmpty() ? info.badges.get(0) : ""
                tvFlagAndroidStringEmpty = ((infoBadgesNotEmpty) ? (infoBadgesGet0) : (""));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Texts are written only on info changes or full passes, so toggling the switch keeps
            // the current flag text and only shows or hides it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlag, tvFlagAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, infoAuthorNameAuthorBriefInfoAuthorBrief);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvFlag.setVisibility(isShowBadgesTvFlagAndroidVISIBLETvFlagAndroidGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): isShowBadges
        flag 2 (0x4L): null
        flag 3 (0x8L): !info.badges.isEmpty() ? info.badges.get(0) : "" == false
        flag 4 (0x10L): !info.badges.isEmpty() ? info.badges.get(0) : "" == true
        flag 5 (0x20L): isShowBadges ? VISIBLE : GONE == false
        flag 6 (0x40L): isShowBadges ? VISIBLE : GONE == true
    flag mapping end*/
}
